/*
 * Exposes the sample state list to Compose previews; the collection provider hands each of its
 * four entries, in list order, to one preview.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel

class StateProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<out CreateCashOrderViewModel.Data>>(
        state
    )
