package app

import com.fenvetro.mobile.dx.library.analytics.core.Event

// The last user's login by the saved token: an attempt, then one outcome (login_last_user_*).

object LoginAttemptEvent : Event("login_last_user_attempt")

object LoginSuccessEvent : Event("login_last_user_finish", "result" to "success")

object LoginRequiredEvent : Event("login_last_user_finish", "result" to "login required")

class LoginFailedEvent(message: String) : Event("login_last_user_finish", "result" to "failed", "message" to message)
