package com.fenvetro.aurora.mobile.crashreports.crashlytics

import app.ui.CrashlyticsSdk
import shared.ErrorReporter
import shared.setCustomKeys

/**
 * Delegates Errors Reporting to the [CrashlyticsSdk]
 */
class CrashlyticsReporter : ErrorReporter {

    /**
     * Attributes are set as custom keys before recording, so the exception report carries them.
     */
    override fun nonFatalError(e: Throwable, attributes: Map<String, String>) {
        CrashlyticsSdk.getInstance().setCustomKeys {
            attributes.forEach(this::key)
        }
        CrashlyticsSdk.getInstance().recordException(e)
    }

    override fun setCustomKey(key: String, value: String) {
        CrashlyticsSdk.getInstance().setCustomKey(key, value)
    }
}
