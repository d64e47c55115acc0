/*
 * Shows a bottom sheet with a titled header and one row per option, in list order. Each row is
 * drawn by the caller's itemContent, which receives a padded full-width modifier, the option, its
 * selected flag and a click action.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.function.Predicate

/**
 * The predicate is tested for each option on its own, so any number of rows can appear selected.
 * An empty options list gives a sheet with only the header.
 */
@Composable
fun <T> showSelectorSheet(
    options: List<T>,
    @StringRes titleResId: Int,
    itemContent: @Composable (Modifier, T, Boolean, ClickAction) -> Unit,
    isSelectedPredicate: Predicate<T>,
    onChoose: ((option: T) -> Unit),
    onClose: ClickAction,
    modifier: Modifier = Modifier
) {
    // The header takes the padding value the sheet passes to topBar, and its close action calls
    // onClose.
    DefaultBottomSheet(
        topBar = {
            BottomSheetHeader.titleHeader(
                text = stringResource(id = titleResId),
                padding = it,
                closeAction = onClose
            )
        },
        modifier = modifier,
    ) {
        // The vertical padding is derived from the content padding the sheet provides.
        Column(
            modifier = Modifier.padding(LocalScreenPadding.verticalPadding(it)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing lambda fills the ClickAction parameter and only calls onChoose with
            // this row's option.
            options.forEach { option ->
                itemContent(
                    Modifier
                        .fillMaxWidth()
                        .padding(LocalScreenPadding.horizontalPadding(it)),
                    option,
                    isSelectedPredicate.test(option)
                ) { onChoose(option) }
            }
        }
    }
}
