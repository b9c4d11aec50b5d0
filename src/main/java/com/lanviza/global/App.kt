package com.lanviza.global

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.work.Configuration
import app.data.prefs.UserPrefs
import app.data.prefs.UserReader
import app.logging.DisabledLogTree
import app.logging.ErrorLogTree
import cn.jpush.android.api.JPushInterface
import com.lanviza.global.bean.graphql.User
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

/**
 * The application. It keeps the signed-in user and the list of running activities, and starts
 * the logger and push and sets up PayPal checkout at launch. It gives WorkManager its
 * configuration, so WorkManager starts on first use (SplashService enqueues the splash downloads).
 */
class App : Application(), Configuration.Provider {

    /**
     * The signed-in user, or null when signed out. It is restored from the "user" prefs at
     * launch. Code that signs in or out writes UserPrefs itself and then sets this.
     */
    var user: User? = null

    val isLoggedIn: Boolean
        get() = user != null

    /**
     * True when the installed package is not debuggable.
     */
    val isReleaseBuild: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

    /**
     * Registered in onCreate, so it sees every activity of the process.
     */
    @JvmField
    val mLifeCallback = ActivityTracker()

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(mLifeCallback)
        user = UserPrefs.INSTANCE.read(UserReader.INSTANCE)
        initLogger()
        JPushInterface.init(this)
        initPayPal()
    }

    /**
     * The library's own start-up would pass the default configuration; this process, named after
     * the package, is the one that runs the work.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * PayPal checkout needs its config before PaypalOrderCoroutine starts it. The client id is a
     * placeholder (as is the Adyen client key in PaymentObserver); the store sells in USD, and the
     * approved order is authorized at once by the app's backend, so the sheet says "Pay Now".
     */
    private fun initPayPal() {
        PayPalCheckout.setConfig(
            CheckoutConfig(
                application = this,
                clientId = "PAYPAL_CLIENT_ID_PLACEHOLDER",
                environment = Environment.SANDBOX,
                currencyCode = CurrencyCode.USD,
                userAction = UserAction.PAY_NOW,
                returnUrl = "$packageName://paypalpay"
            )
        )
    }

    /**
     * Console logging only in debuggable builds; errors also go to the disk log. Adapters left by
     * an earlier App in the same process (tests create one per test) are dropped first.
     */
    private fun initLogger() {
        Logger.clearLogAdapters()
        val format = PrettyFormatStrategy.newBuilder().build()
        Logger.addLogAdapter(if (isReleaseBuild) DisabledLogTree(format) else AndroidLogAdapter(format))
        Logger.addLogAdapter(ErrorLogTree())
    }

    /**
     * Keeps the activities that are created and not yet destroyed, oldest first.
     */
    class ActivityTracker : ActivityLifecycleCallbacks {

        @JvmField
        val activities: MutableList<Activity> = ArrayList()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
