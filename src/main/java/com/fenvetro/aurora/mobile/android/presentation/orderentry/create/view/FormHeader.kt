/*
 * Renders the top of the cash order form: a sell/buy switch driven by data.isSell and a picker
 * showing the current order type. Switch changes go out through the caller's callback. Tapping the
 * picker only sets orderTypeSheetOpened on the shared CashOrderContentState, so whatever reads
 * that state must open the sheet. A preview shows the header in the theme with fresh state.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.rememberCashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orders.common.string
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker
import com.fenvetro.dxmarket.library.R

/**
 * Children are emitted with no container of their own, so the parent layout decides how they
 * stack.
 */
@Composable
internal fun FormHeader(
   data: CreateCashOrderViewModel.Data,
   state: CashOrderContentState,
   onIsSellChecked: (Boolean) -> Unit
) {
   Spacer(Modifier.height(8.dp))
   SellBuySwitcher(
       isSellChecked = data.isSell,
       modifier = Modifier
           .fillMaxWidth()
           .padding(horizontal = 16.dp),
       onChecked = onIsSellChecked
   )
   Spacer(Modifier.height(16.dp))
   // The picker keeps no selection; its text comes from data.orderType and changes only when new
   // data arrives.
   AuroraPicker(
       value = data.orderType.string(),
       label = stringResource(R.string.instrument_details_widget_type_name),
       onClick = { state.orderTypeSheetOpened = true },
       modifier = Modifier.padding(horizontal = 16.dp),
   )
}

@AuroraPreview
@Composable
private fun FormHeaderPreview(
   @PreviewParameter(DataProvider::class) data: CreateCashOrderViewModel.Data
) = AuroraTheme {
   Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The empty callback means toggling does nothing here, because isSell comes only from the
      // supplied data.
      FormHeader(data, rememberCashOrderContentState(), {})
   }
}
