/*
 * Identifier whose value the constructor rejects if null, with equality based on that value.
 */
package app.listener2;

import java.util.Objects;

/**
 * An {@link Identifier} holding a non-null value.
 */
public final class NonNullIdentifier extends Identifier {

  public final Object mValue;

  public NonNullIdentifier(Object value) {
    this.mValue = Objects.requireNonNull(value, "Null value");
  }

  @Override
  public Object getValue() {
    return mValue;
  }

  /**
   * Matches any Identifier subtype whose value equals this one, not just another
   * NonNullIdentifier.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Identifier) {
      Identifier that = (Identifier) o;
      return this.mValue.equals(that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (1 * 1000003) XOR the value's hash, so a value hashing to 5 gives 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.mValue.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Identifier{value=" + mValue + "}";
  }

}
