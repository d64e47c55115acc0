/*
 * Null-checks the given context and returns that same object as an AuthState, with no conversion
 * or copying.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateMapper {
    public final AuthState toAuthState(AuthStateContext authStateContext) {
        Intrinsics.checkNotNullParameter(authStateContext, "authStateContext");
        return authStateContext;
    }
}
