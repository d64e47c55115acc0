/*
 * Supplies Compose previews with decimal samples so that each case gets its own preview.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN

/**
 * The cases are NaN, zero, plus and minus one, and a large fractional value in both signs, six in
 * all.
 */
internal class NetPLRowPreviewProvider : CollectionPreviewParameterProvider<ClientDecimal>(
    listOf(
        NaN,
        DecimalNumber("0"),
        DecimalNumber("1"),
        DecimalNumber("-1"),
        DecimalNumber("10345.322"),
        DecimalNumber("-10345.322"),
    ),
)
