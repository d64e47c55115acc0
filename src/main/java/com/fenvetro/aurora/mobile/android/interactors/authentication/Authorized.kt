/*
 * Restores authentication after a reconnect by logging in again with a saved token through the
 * session's new authenticator. Each attempt and its outcome are sent to analytics. Expected login
 * failures go to onRestoreFailed, which notifies the user and drops the context back to
 * AuthorizationPending with the same authenticator. Cancellation and unexpected errors are logged
 * and rethrown, and the state stays Authorized.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.AuthRestoreFailedEvent
import app.ui.AuthRestoredEvent
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.ui.ReAuthorizeEvent
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import java.util.concurrent.CancellationException

class Authorized(
    private val ctx: AuthStateContext,
    private val loginInteractor: LoginInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsTracker,
) : AuthState {

    private val logger: Logger = LoggerFactory.create("Authorized")

    suspend fun onAuthRequired(authenticator: Authenticator) {
        logger.d("Connection has been lost and established again. Restoring authentication...")
        analytics.logEvent(ReAuthorizeEvent.INSTANCE)
        // The three expected failures are handled alike and not rethrown, so the collector in
        // AuthStateContext keeps running.
        try {
            loginInteractor.loginViaSavedToken(authenticator)
            logger.d("Authentication restored")
            analytics.logEvent(AuthRestoredEvent.INSTANCE)
        } catch (e: LoginInteractor.NoTokenToLoginException) {
            onRestoreFailed(e, authenticator)
        } catch (e: SessionExpiredException) {
            onRestoreFailed(e, authenticator)
        } catch (e: ApiException) {
            onRestoreFailed(e, authenticator)
        } catch (cancelled: CancellationException) {
            logger.d("Authentication restoration cancelled")
            analytics.logEvent(AuthRestoreFailedEvent("Cancelled"))
            throw cancelled
        } catch (e: Throwable) {
            logger.e("Failed authentication restoring with unexpected error", e)
            // Falls back to the exception's class when it has no message.
            analytics.logEvent(AuthRestoreFailedEvent(e.message ?: e.javaClass.toString()))
            throw e
        }
    }

    fun onRestoreFailed(e: Throwable, authenticator: Authenticator) {
        logger.e("Failed authentication restoring", e)
        analytics.logEvent(AuthRestoreFailedEvent(e.message ?: e.javaClass.toString()))
        notifier.error(e)
        // Fall back to the pending state, keeping the authenticator for a later login; leaving
        // Authorized takes the user back to the login screen.
        ctx.setAuthState(state = AuthorizationPending(ctx, authenticator))
    }
}
