package com.fenvetro.aurora.mobile.crashreports.crashlytics

import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashlyticsSdk
import com.google.firebase.crashlytics.ktx.setCustomKeys

/**
 * Delegates Errors Reporting to the [CrashlyticsSdk]
 */
class CrashlyticsReporter : Reporter {

    /**
     * Attributes are set as custom keys before recording, so the exception report carries them.
     */
    override fun nonFatalError(e: Throwable, attributes: Map<String, String>) {
        CrashlyticsSdk.getInstance().setCustomKeys {
            attributes.forEach(this::key)
        }
        CrashlyticsSdk.getInstance().recordException(e)
    }

    /**
     * The attributes go on as custom keys and the error is rethrown: left uncaught, Crashlytics
     * records it as a crash.
     */
    override fun fatalError(e: Throwable, attributes: Map<String, String>) {
        CrashlyticsSdk.getInstance().setCustomKeys {
            attributes.forEach(this::key)
        }
        throw e
    }

    override fun setCustomAttribute(key: String, value: String) {
        CrashlyticsSdk.getInstance().setCustomKey(key, value)
    }
}
