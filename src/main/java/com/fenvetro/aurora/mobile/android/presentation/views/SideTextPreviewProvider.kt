/*
 * Supplies sample decimals for the side label preview: a non-numeric text, one positive value, one
 * negative value and zero, so each sign branch can be viewed.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

class SideTextPreviewProvider : CollectionPreviewParameterProvider<ClientDecimal>(
    listOf(
        DecimalNumber("bad value"),
        DecimalNumber("1"),
        DecimalNumber("-1"),
        DecimalNumber("0")
    )
)
