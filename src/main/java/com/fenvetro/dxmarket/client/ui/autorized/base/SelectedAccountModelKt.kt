@file:JvmName("SelectedAccountModelKt")

package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.dxmarket.client.extensions.filterPresent

import io.reactivex.Observable

/**
 * Emits the currency code only when an account is present, and each currency at most once per
 * subscription. distinct, not distinctUntilChanged, suppresses even a switch back to a currency
 * already seen, so a USD, EUR, USD sequence emits only USD, EUR.
 */
fun SelectedAccountModel.getCurrencyCodeObservable(): Observable<String> =
    account.filterPresent().distinct { it.accountCurrency }.map { it.accountCurrency.currencyCode }
