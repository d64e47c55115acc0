/*
 * Holds preview content that stacks SlTpText three times in a top- and start-aligned column, one
 * row for each non-null mix of the two values.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("StringLiteralDuplication")
internal val slTpTextPreviewContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SlTpText(stopLoss = "1,234.56", takeProfit = null)
        SlTpText(stopLoss = null, takeProfit = "6,543.21")
        // Both values present.
        SlTpText(stopLoss = "1,234.56", takeProfit = "6,543.21")
    }
}
