/*
 * Holds one reusable composable lazy-item lambda that passes its LazyItemScope receiver on to
 * ComposableSingletonsNotificationDisplayKt1.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsNotificationDisplayKt {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsNotificationDisplayKt1(this)
    }
}
