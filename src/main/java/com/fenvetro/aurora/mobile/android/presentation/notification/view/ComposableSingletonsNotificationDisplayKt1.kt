/*
 * Supplies the content that the shared lazy-item lambda invokes. It is a Box with a plain Modifier
 * and no children, so the item draws nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsNotificationDisplayKt1 {
    // Empty lazy list item.
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
    ) {
        Box(Modifier)
    }
}
