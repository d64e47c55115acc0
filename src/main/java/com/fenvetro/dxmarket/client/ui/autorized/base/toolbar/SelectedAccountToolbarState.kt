/*
 * Toolbar state in two shapes, where cash accounts carry a balance and margin accounts carry
 * equity, both already formatted as text.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar

import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

sealed class SelectedAccountToolbarState {

    data class Cash(
            val accountDisplayCurrencyCode: CharSequence,
            val accountBalance: CharSequence,
            val platformType: PlatformType
    ) : SelectedAccountToolbarState()

    data class Margin(
            val accountDisplayCurrencyCode: CharSequence,
            val accountEquity: CharSequence,
            val platformType: PlatformType
    ) : SelectedAccountToolbarState()
}
