/*
 * Shows a bottom sheet that lists currencies, one row per option, under a title header whose close
 * action calls onClose. Tapping a row reports that option through onChoose. The sheet keeps no
 * selection state of its own, so the highlighted row changes only when the caller passes a new
 * selected value. Vertical screen padding goes on the column and horizontal padding on each row,
 * so rows still fill the sheet's width.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.accounts.view.CurrencyOption
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

@Composable
fun CurrencySelectorBottomSheet(
    options: List<CurrencyData>,
    selected: CurrencyData,
    onChoose: (CurrencyData) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) = DefaultBottomSheet(
    header = { titleHeader(stringResource(StringIds.currencySelectorTitle), padding = it, onClose = onClose) },
    modifier = modifier,
    content = { padding ->
        Column(
            modifier = Modifier
                .padding(LocalScreenPadding.verticalPadding(padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows keep list order, and an empty list leaves an empty column. A row is highlighted
            // when it equals selected, so every entry equal to selected would be highlighted.
            for (option in options) {
                CurrencyOption(
                    currency = option,
                    isSelected = option == selected,
                    onSelect = { onChoose(option) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LocalScreenPadding.horizontalPadding(padding))
                )
            }
        }
    }
)
