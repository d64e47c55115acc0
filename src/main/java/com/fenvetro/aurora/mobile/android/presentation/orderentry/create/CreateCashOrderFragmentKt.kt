/*
 * Bridges legacy navigation to the order editors. It picks the fragment from the selected
 * account's cash type, and each fragment it returns closes by calling navigateUp on the given
 * NavController.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.order.editor.CreateOrderFragment

@Deprecated(message = "This method is used as a support functionality between old code and Compose. It is not intended to be used in future")
fun produceCreateOrderFragment(scope: QuoteDetailsFlowScope, navController: NavController): Fragment {
    // UNKNOWN is routed to the margin editor together with MARGIN. Because the when must return a
    // Fragment, it has to cover every CashType value, so a new value needs a branch here.
    return when (scope.accountModelDataHolder.selectedAccountCashType) {
        CashType.UNKNOWN,
        CashType.MARGIN -> CreateOrderFragment(
            scope.orderEditorDataHolder,
            scope.accountModelDataHolder,
            scope.tradeHelper,
            onClose = { navController.navigateUp() }
        )

        // This branch takes nothing from scope; like the margin branch, it closes by navigating
        // up.
        CashType.CASH -> CreateCashOrderFragment(onClose = { navController.navigateUp() })
    }
}
