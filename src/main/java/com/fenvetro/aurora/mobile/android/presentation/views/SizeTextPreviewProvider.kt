/*
 * Lists sample quantities for the size preview: a non-numeric text, zero, and positive and
 * negative whole, long-fraction and two-decimal values, so formatting can be viewed across sign,
 * magnitude and precision.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

class SizeTextPreviewProvider : CollectionPreviewParameterProvider<ClientDecimal>(
    listOf(
        DecimalNumber("bad value"),
        DecimalNumber("0"),
        DecimalNumber("1"),
        DecimalNumber("12345678"),
        DecimalNumber("123.22342123"),
        DecimalNumber("123.24"),
        DecimalNumber("-1"),
        DecimalNumber("-12345678"),
        DecimalNumber("-123.22342123"),
        DecimalNumber("-123.24")
    )
)
