@file:JvmName("SelectedAccountModelKt")

package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.dxmarket.client.extensions.filterPresent

import io.reactivex.Observable

/**
 * Emits the currency code only when an account is present, and only when it differs from the
 * previous one. distinctUntilChanged still emits a switch back to a currency seen earlier,
 * so a USD, EUR, USD sequence emits USD, EUR, USD.
 */
fun SelectedAccountModel.getCurrencyCodeObservable(): Observable<String> =
    account.filterPresent().distinctUntilChanged { it -> it.accountCurrency }.map { it.accountCurrency.currencyCode }
