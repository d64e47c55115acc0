/*
 * Lays out the top of the cash order form: a sell switch bound to data.isSell, then a picker that
 * shows the expiration label for data.orderType. Spacers of 8 and 16 dp sit above each of them.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState

@Composable
fun ColumnScope.FormHeader(
    data: CreateCashOrderViewModel.Data,
    state: CashOrderContentState,
    onIsSellCheck:(Boolean)->Unit,
) {
    // A tap on the picker calls state.spendFocusRequest(true) and nothing else.
    val onSellClick = {
        state.spendFocusRequest(true)
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The switch only reflects data.isSell, so a toggle shows only after the caller handles
    // onIsSellCheck and passes back updated data.
    SellSwitch(
        checked = data.isSell, modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            ),
        onCheckedChange = onIsSellCheck
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The label is derived from the order type on each recomposition. The hint comes from a string
    // resource.
    AuroraPicker(
        text = ExpirationLabel.label(data.orderType),
        hint = stringResource(id = StringIds.expiration_hint),
        onClick = onSellClick,
        modifier = Modifier.padding(
            horizontal = 16.dp
        )
    )
}
