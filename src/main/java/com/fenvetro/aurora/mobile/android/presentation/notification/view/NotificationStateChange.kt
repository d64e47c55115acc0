package com.fenvetro.aurora.mobile.android.presentation.notification.view

// Any swipe anchor other than the resting one (0) dismisses the notification.
internal fun notificationStateChange(onDismiss: () -> Unit): (Int) -> Boolean = { snackbarState ->
    when (snackbarState) {
        0 -> {
            true
        }

        else -> {
            // The dismiss callback runs before the change is accepted; every state change returns
            // true, so none is ever vetoed.
            onDismiss()
            true
        }
    }
}
