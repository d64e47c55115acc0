package app

import com.fenvetro.mobile.dx.library.analytics.core.ScreenViewEvent

/** The last user's login screen was shown (its other events are login_last_user_*). */
object LastUserScreenEvent : ScreenViewEvent("login_last_user_screen")
