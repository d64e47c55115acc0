/*
 * Converts cash order editor parameters into OrderEntryParameters by splitting the symbol at its
 * first slash into base and quote currency names.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.converters

import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO

fun CashOrderEditorParametersTO.toData() =
    OrderEntryParameters(
        baseCurrencyName = baseCurrencyName,
        quoteCurrencyName = quoteCurrencyName
    )

// A pair's symbol names both currencies, the base one first ("BTC/USD").
private val CashOrderEditorParametersTO.baseCurrencyName: String
    get() = symbol.substringBefore('/')

/**
 * A symbol without a slash yields an empty quote name.
 */
private val CashOrderEditorParametersTO.quoteCurrencyName: String
    get() = symbol.substringAfter('/', "")
