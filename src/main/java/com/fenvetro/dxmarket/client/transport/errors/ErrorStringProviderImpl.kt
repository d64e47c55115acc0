/*
 * Resolves a server error to display text by matching its error code against a fixed set of known
 * codes and loading the matching Android string resource. Codes it does not recognize fall back to
 * the message text carried by the error itself, so new server codes still show something without a
 * client change.
 */
package com.fenvetro.dxmarket.client.transport.errors

import android.content.res.Resources
import com.fenvetro.dxmarket.library.R
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * Holds the Resources it reads from, so returned strings follow that object's current locale and
 * configuration.
 */
class ErrorStringProviderImpl(
        private val resources: Resources
) : ErrorStringProvider {

    /**
     * Matching is exact, case-sensitive string equality on errorCode; for example
     * error_invalid_credentials yields the localized resource, while error_foo returns
     * error.message unchanged.
     */
    override fun getErrorMessage(error: ErrorTO): String = when (error.errorCode) {
        "error_session_expired" -> resources.getString(R.string.server_code_error_session_expired)

        "error_select_account" -> resources.getString(R.string.server_code_error_select_account)

        "error_system_is_down" -> resources.getString(R.string.server_code_error_system_is_down)

        "error_code_auth_require_steps" -> resources.getString(R.string.server_code_error_code_auth_require_steps)

        "" -> resources.getString(R.string.server_code_)

        "error_action_send_email" -> resources.getString(R.string.server_code_error_action_send_email)

        "error_action_sign_up" -> resources.getString(R.string.server_code_error_action_sign_up)

        "error_invalid_credentials" -> resources.getString(R.string.server_code_error_invalid_credentials)

        "error_order_validation_code_2000" -> resources.getString(R.string.server_code_error_order_validation_code_2000)

        "error_order_validation_code_1000" -> resources.getString(R.string.server_code_error_order_validation_code_1000)

        "error_order_validation_code_1001" -> resources.getString(R.string.server_code_error_order_validation_code_1001)

        "error_order_validation_code_1002" -> resources.getString(R.string.server_code_error_order_validation_code_1002)

        "error_order_validation_code_1003" -> resources.getString(R.string.server_code_error_order_validation_code_1003)

        "error_order_validation_code_1004" -> resources.getString(R.string.server_code_error_order_validation_code_1004)

        "error_order_validation_code_1005" -> resources.getString(R.string.server_code_error_order_validation_code_1005)

        else -> error.message
    }
}
