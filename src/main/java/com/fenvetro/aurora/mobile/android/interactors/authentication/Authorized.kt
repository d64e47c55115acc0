package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.AuthRestoreFailedEvent
import app.ui.AuthRestoredEvent
import app.ui.Authenticator
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.ui.Pipes
import app.ui.ReAuthorizeEvent
import app.ui.Supplier
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import java.util.concurrent.CancellationException

class Authorized(
    private val ctx: AuthStateContext,
    private val notAuthorized: Supplier<AuthState>,
    private val authPending: Supplier<AuthState>,
    private val loginInteractor: LoginInteractor,
    private val pipes: Pipes,
    private val notifier: Notifier,
    private val analytics: AnalyticsTracker,
) : AuthState {

    private val logger: Logger = LoggerFactory.create("Authorized")

    override suspend fun onAuthRequired(authenticator: Authenticator) {
        logger.debug("Connection has been lost and established again. Restoring authentication...")
        analytics.logEvent(ReAuthorizeEvent)
        try {
            // Runs when a pipe asks for authentication while already authorized, re-logging in
            // silently with the saved token.
            loginInteractor.loginViaSavedToken(authenticator)
            logger.debug("Authentication restored")
            analytics.logEvent(AuthRestoredEvent)
        } catch (e: LoginInteractor.NoTokenToLoginException) {
            onRestoreFailed(e, authenticator)
        } catch (e: SessionExpiredException) {
            onRestoreFailed(e, authenticator)
        } catch (e: ApiException) {
            onRestoreFailed(e, authenticator)
        } catch (cancelled: CancellationException) {
            logger.debug("Authentication restoration cancelled")
            analytics.logEvent(AuthRestoreFailedEvent("Cancelled"))
            throw cancelled
        } catch (e: Throwable) {
            logger.error("Failed authentication restoring with unexpected error", e)
            // Falls back to the class name when the exception carries no message, so the event
            // always has a reason.
            analytics.logEvent(AuthRestoreFailedEvent(e.message ?: e.javaClass.toString()))
            throw e
        }
    }

    override fun restart() {
        ctx.setAuthState(state = notAuthorized.get())
        pipes.setEnabled(enabled = true)
    }

    fun onRestoreFailed(e: Throwable, authenticator: Authenticator) {
        logger.error("Failed authentication restoring", e)
        analytics.logEvent(AuthRestoreFailedEvent(e.message ?: e.javaClass.toString()))
        notifier.showError(e)
        // Fall back to the pending state, keeping the authenticator for a later login.
        ctx.setAuthState(state = (authPending.get() as AuthorizationPending).withAuthenticator(authenticator))
    }
}
