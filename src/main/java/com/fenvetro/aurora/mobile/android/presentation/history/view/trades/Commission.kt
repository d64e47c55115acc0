/*
 * Shows one commission as a row: the formatted amount, then its currency code, with the code
 * dimmed. The amount comes from the commission's value through formatCurrency, which is also given
 * the value_undefined string resource. The preview draws the first commission of the trade history
 * data supplied by a preview parameter provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.history.util.TradeHistoryDataPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatCurrency
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.repos.history.model.CommissionData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.dxmarket.library.R

@Composable
fun Commission(
    item: CommissionData,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The row uses Start arrangement with no gap, so this 3dp end padding is the only space
        // between the amount and the code.
        Text(
            text = item.value.formatCurrency(
                stringResource(id = R.string.value_undefined)
            ),
            modifier = Modifier.padding(end = 3.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
        )
        // The code has the same size and weight as the amount but uses 60% alpha of onSurface, so
        // opacity alone sets it apart.
        Text(
            text = item.currency.currencyCode,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CommissionPreview(
    @PreviewParameter(TradeHistoryDataPreviewParameterProvider::class) item: TradeHistoryData
) {
    AuroraTheme {
        // Index 0 needs the provided item to hold at least one commission, because an empty list
        // would throw when the preview renders.
        Commission(item = item.commissions[0])
    }
}
