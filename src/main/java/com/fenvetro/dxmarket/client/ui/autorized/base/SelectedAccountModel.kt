/*
 * Describes the selected account through two kinds of access. One is an observable that may hold
 * no account. The others are synchronous getters for the account's id, currency, stake type and
 * cash type, whose behaviour with no account present is left to implementations.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.extensions.RxOptional

import io.reactivex.Observable

interface SelectedAccountModel {

    val account: Observable<RxOptional<AccountData>>

    val selectedAccountId: Int

    val selectedAccountCurrency: String

    val selectedAccountStakeType: StakeType

    val selectedAccountCashType: CashType
}
