/*
 * Turns a caught Throwable into a pair of user-facing text and an optional detail, and the detail
 * is always null here. Known app exception types map to localized strings read from the
 * application context. A PipeErrorException is further split by its code. Any other error falls
 * back to its own message, or "ERROR" when the message is null.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.errors

import android.content.Context

import androidx.annotation.StringRes

import com.fenvetro.aurora.mobile.android.errors.BiometricException
import com.fenvetro.aurora.mobile.android.errors.NoBiometricHardwareException
import com.fenvetro.aurora.mobile.android.errors.NoConnectionException
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException
import com.fenvetro.aurora.mobile.pipes.errors.PipeErrorException
import com.fenvetro.dxmarket.library.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ErrorI18NImpl @Inject constructor(@ApplicationContext private val ctx: Context) : ErrorI18n {
    /**
     * Branches are tried top to bottom, so when an exception matches several listed types, the
     * earlier branch wins.
     */
    override fun map(e: Throwable, attributes: Map<String, String>): Pair<String, String?> =
            when (e) {
                is PipeErrorException -> pipeError(e)
                is NoConnectionException -> Pair(tos(R.string.login_no_connection), null)
                is SessionExpiredException -> Pair(tos(R.string.server_code_error_session_expired), null)
                is NoBiometricHardwareException -> Pair(tos(R.string.bio_error_no_hardware), null)
                is BiometricException -> Pair(e.message!!, null)
                is NavigationChromeException -> when (e) {
                    is NavigationChromeException.ChromeActivityNotFoundException ->
                        Pair(tos(R.string.error_chrome_activity_not_found), null)
                }
                else -> Pair(e.message ?: "ERROR", null)
            }

    /**
     * Only the code "error_session_expired" is localized. For any other code the exception's
     * message is shown, or the raw code when the message is null: code "x" with a null message
     * gives ("x", null).
     */
    private fun pipeError(e: PipeErrorException): Pair<String, String?> {
        return when (e.code) {
            "error_session_expired" -> Pair(tos(R.string.server_code_error_session_expired), null)
            else -> Pair(e.message ?: e.code, null)
        }
    }

    /**
     * Reads the string from the injected application context's resources.
     */
    private fun tos(@StringRes id: Int): String = ctx.getString(id)

}
