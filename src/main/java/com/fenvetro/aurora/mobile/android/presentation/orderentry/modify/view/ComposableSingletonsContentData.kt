/*
 * Holds one composable animated-content lambda that shows a HintBar with an 8dp shadow when given
 * a hint and nothing when the hint is null.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.hint_bar.HintBar

internal object `ComposableSingletons$ContentDataKt` {
	/**
	 * The hint may be null; the let makes the null case draw nothing.
	 */
	val `lambda-1`: @Composable AnimatedVisibilityScope.(String?) -> Unit = { hint: String? ->
		hint?.let { HintBar(it, Modifier.shadow(8.dp)) }
	}
}
