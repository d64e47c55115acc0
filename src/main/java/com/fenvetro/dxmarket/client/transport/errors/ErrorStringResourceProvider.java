/*
 * Turns the error code of an ErrorTO into a localized message from the string resources. Any code
 * not listed falls back to the message text the error itself carries, so callers get one display
 * string either way.
 */
package com.fenvetro.dxmarket.client.transport.errors;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class ErrorStringResourceProvider {

    @NonNull
    public static String getErrorString(Resources resources, ErrorTO errorTO) {
        // The code must not be null, because a switch on a null String throws NullPointerException
        // before any case is tried.
        String code = errorTO.getErrorCode();
        switch (code) {
            // An empty code has its own resource, so it never reaches the fallback message.
            case "":
                return resources.getString(R.string.server_code_);
            case "error_select_account":
                return resources.getString(R.string.server_code_error_select_account);
            case "error_action_send_email":
                return resources.getString(R.string.server_code_error_action_send_email);
            case "error_action_sign_up":
                return resources.getString(R.string.server_code_error_action_sign_up);
            case "error_invalid_credentials":
                return resources.getString(R.string.server_code_error_invalid_credentials);
            case "error_system_is_down":
                return resources.getString(R.string.server_code_error_system_is_down);
            case "error_session_expired":
                return resources.getString(R.string.server_code_error_session_expired);
            case "error_code_auth_require_steps":
                return resources.getString(R.string.server_code_error_code_auth_require_steps);
            case "error_order_validation_code_1000":
                return resources.getString(R.string.server_code_error_order_validation_code_1000);
            case "error_order_validation_code_1001":
                return resources.getString(R.string.server_code_error_order_validation_code_1001);
            case "error_order_validation_code_1002":
                return resources.getString(R.string.server_code_error_order_validation_code_1002);
            case "error_order_validation_code_1003":
                return resources.getString(R.string.server_code_error_order_validation_code_1003);
            case "error_order_validation_code_1004":
                return resources.getString(R.string.server_code_error_order_validation_code_1004);
            case "error_order_validation_code_1005":
                return resources.getString(R.string.server_code_error_order_validation_code_1005);
            case "error_order_validation_code_2000":
                return resources.getString(R.string.server_code_error_order_validation_code_2000);
            // Codes not matched above show errorTO's own message unchanged. Adding a code needs
            // both a case and its string resource, and the case label must equal the code exactly,
            // since String switch matching is case-sensitive.
            default:
                return errorTO.getMessage();
        }
    }
}
