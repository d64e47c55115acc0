package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.hint_bar.HintBar

internal object ComposableSingletonsContentDataKt {

    /**
     * Animated content showing a shadowed hint bar when a hint text is present
     */
    val lambda1: @Composable AnimatedVisibilityScope.(String?) -> Unit = { it: String? ->
        if (it != null) {
            // The hint is drawn only when the text is not null, so a null value leaves the
            // animated area empty.
            HintBar(it, modifier = Modifier.shadow(8.dp))
        }
    }
}
