package app.ui

import com.lanviza.global.bean.Version
import com.lanviza.global.ui.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending form of the static MainActivity.checkUpgrade, which takes a raw Continuation: true
 * when the upgrade dialog was shown and taken, false otherwise.
 */
suspend fun MainActivity.checkUpgrade(version: Version): Boolean =
    suspendCoroutineUninterceptedOrReturn { continuation -> MainActivity.checkUpgrade(this, version, continuation) }
