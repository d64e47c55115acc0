/*
 * Turns an exception into a pair of user-facing message and optional detail text. mapError tests
 * the exception type in a fixed order, hands API errors to mapApiError, and resolves localized
 * text through getResourceString with the stored Context. Both mapping methods return their pair
 * through TuplesKt.to, and every path but one has a null second element.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.errors.BiometricException;
import com.fenvetro.aurora.mobile.android.errors.NoBiometricHardwareException;
import com.fenvetro.aurora.mobile.android.errors.NoConnectionException;
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException;
import com.fenvetro.aurora.mobile.core.exceptions.ApiException;
import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements LoginErrorMapper {

    public final Context context;

    public ErrorMapper(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    @Override
    public Pair mapError(Throwable e, Map attributes) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // The first matching instanceof wins, so order matters wherever these exception types
        // overlap.
        if (e instanceof ApiException) {
            return mapApiError((ApiException) e);
        }
        if (e instanceof NoConnectionException) {
            return TuplesKt.to(getResourceString(StringIds.errorNoConnection), null);
        }
        if (e instanceof SessionExpiredException) {
            return TuplesKt.to(getResourceString(StringIds.errorSessionExpired), null);
        }
        if (e instanceof NoBiometricHardwareException) {
            return TuplesKt.to(getResourceString(StringIds.errorNoBiometricHardware), null);
        }
        if (e instanceof BiometricException) {
            // A biometric error must carry a message; a null message makes checkNotNull throw
            // instead of returning.
            String message = e.getMessage();
            Intrinsics.checkNotNull(message);
            return TuplesKt.to(message, null);
        }
        if (!(e instanceof NavigationChromeException)) {
            // Any exception outside the listed types reports its own message, or the literal
            // "ERROR" when that message is null.
            String fallback = e.getMessage();
            if (fallback == null) {
                fallback = "ERROR";
            }
            return TuplesKt.to(fallback, null);
        }
        NavigationChromeException navigationChromeException = (NavigationChromeException) e;
        if (navigationChromeException instanceof NavigationChromeException.ChromeActivityNotFoundException) {
            return TuplesKt.to(getResourceString(StringIds.errorChromeNotFound), null);
        }
        // Reached only by a NavigationChromeException that is not ChromeActivityNotFoundException;
        // such cases throw instead of producing a message.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Matches the error code against five known codes. Four give a localized string paired with
     * the exception's localized message, for example "error_system_is_down" yields the
     * errorSystemIsDown text plus that detail. Session expiry returns early with a null detail, as
     * in mapError. Unknown codes use the exception message, or the code itself when the message is
     * null: code "x" with no message gives ("x", null).
     */
    public final Pair mapApiError(ApiException e) {
        String messageBody = e.getErrorCode();
        int rid;
        switch (messageBody) {
            case "error_system_is_down":
                rid = StringIds.errorSystemIsDown;
                break;
            case "error_login_no_active_accounts":
                rid = StringIds.errorNoActiveAccounts;
                break;
            case "error_session_expired":
                return TuplesKt.to(getResourceString(StringIds.errorSessionExpired), null);
            case "error_login_blocked_too_many_auth_attempts":
                rid = StringIds.errorTooManyAuthAttempts;
                break;
            case "error_login_authentication_delayed":
                rid = StringIds.errorAuthenticationDelayed;
                break;
            default:
                String message = e.getMessage();
                if (message == null) {
                    message = e.getErrorCode();
                }
                return TuplesKt.to(message, null);
        }
        return TuplesKt.to(getResourceString(rid), e.getLocalizedMessage());
    }

    public final String getResourceString(int resId) {
        // The lookup goes through the stored Context, so the result follows that Context's locale
        // and configuration.
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
