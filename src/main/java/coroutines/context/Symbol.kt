package coroutines.context

/** A named marker value, compared by identity. */
class Symbol(@JvmField val symbol: String) {
  override fun toString(): String = "<$symbol>"
}
