/*
 * Runnable that captures a sign-in coordinator and its zak response.
 * SignInCoordinator.onSignInComplete therefore runs only when run is called, on the calling
 * thread.
 */
package app.ui;

import com.google.android.gms.signin.internal.zak;

public final class SignInRunnable implements Runnable {
    public final SignInCoordinator coordinator;
    public final zak response;

    public SignInRunnable(SignInCoordinator coordinator, zak response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public final void run() {
        SignInCoordinator.onSignInComplete(this.coordinator, this.response);
    }
}
