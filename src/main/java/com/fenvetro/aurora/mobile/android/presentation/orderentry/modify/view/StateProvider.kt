/*
 * Gives Compose previews one screen state for each element of `state`.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel

/**
 * The `out` projection lets states typed with any Data subtype share one collection.
 */
class StateProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<out ModifyCashOrderViewModel.Data>>(state)
