/*
 * Supplies PlTextPreview with six sample amounts: NaN, zero, plus and minus one, and plus and
 * minus a fractional value, so each sign and a non-number are rendered.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN

class PlTextPreviewProvider : CollectionPreviewParameterProvider<ClientDecimal>(
    listOf(
        NaN,
        DecimalNumber("0"),
        DecimalNumber("-1"),
        DecimalNumber("1"),
        DecimalNumber("12345.6789"),
        DecimalNumber("-12345.6789"),
    )
)
