/*
 * Drives the history screen's period and date pickers from its data. PeriodSelectorLaunchers
 * mirrors the period list into the app-wide bottom sheet, showing it for a non-empty list and
 * hiding it for an empty one. PeriodSelectorDialogs shows a date picker whenever picker data
 * exists. Both only report user choices through onAction; the view model's next data then closes
 * or advances the pickers.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.util.toToolbarSubtitle
import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.android.presentation.views.datetime.AuroraDatePickerDialog
import com.fenvetro.dxmarket.library.R
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

/**
 * Shows the view model's period list in the app-wide bottom sheet while it is not empty; a picked
 * period sends PeriodSelectorItemPressed, a sheet closed otherwise sends PeriodSelectorClosed.
 */
@Composable
fun PeriodSelectorLaunchers(
    data: HistoryViewModel.Data,
    sheetState: GlobalModalBottomSheetState,
    onAction: (HistoryViewModel.Input) -> Unit,
) {
    val items = data.periodSelectorData
    // The sheet's row clicks and hide callback can run after later recompositions, so they read
    // the latest onAction instead of the one captured when the effect started.
    val currentOnAction by rememberUpdatedState(onAction)
    // Reruns only when the list changes; a new non-empty list shows the sheet again with fresh
    // rows.
    LaunchedEffect(items) {
        if (items.isEmpty()) {
            // Hides only if the sheet is visible, so an empty list on first composition does
            // nothing.
            if (sheetState.sheetState.isVisible) sheetState.hide()
        } else {
            // The rows are composed inside the global sheet, not at this function's place in the
            // tree; each row is full width and reports its own period.
            sheetState.showWithCallback(onHidden = { currentOnAction(HistoryViewModel.Input.PeriodSelectorClosed) }) {
                items.forEach { item ->
                    Text(
                        text = item.label(),
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { currentOnAction(HistoryViewModel.Input.PeriodSelectorItemPressed(item)) }
                            .padding(horizontal = 16.dp, vertical = 14.dp)
                    )
                }
            }
        }
    }
}

/**
 * Shows the date picker while the view model holds datePickerData (start, then end of a custom
 * period), limited to its years and validator.
 */
@Composable
fun PeriodSelectorDialogs(
    data: HistoryViewModel.Data,
    onAction: (HistoryViewModel.Input) -> Unit,
) {
    // Without picker data nothing is drawn, and the early return also takes any open dialog out of
    // the composition.
    val picker = data.datePickerData ?: return
    // Keyed on the picker data, so the END_DATE step opens a fresh dialog at its own date.
    key(picker) {
        // The dialog state starts visible, so the dialog opens as soon as it enters the
        // composition. The year range includes both fromYear and toYear, and both dismissing and
        // picking a day are reported.
        AuroraDatePickerDialog(
            state = rememberMaterialDialogState(true),
            date = picker.initDate,
            range = IntRange(picker.fromYear, picker.toYear),
            allowedDateValidator = picker.dateValidator,
            onDismiss = { onAction(HistoryViewModel.Input.DatePickerClosed) },
            onDayPicked = { date -> onAction(HistoryViewModel.Input.DateChosen(date)) }
        )
    }
}

@Composable
private fun HistoryViewModel.Period.label(): String = when (this) {
    HistoryViewModel.Period.Today -> stringResource(R.string.history_period_today)
    HistoryViewModel.Period.LastWeek -> stringResource(R.string.history_period_last_week)
    HistoryViewModel.Period.LastMonth -> stringResource(R.string.history_period_last_month)
    is HistoryViewModel.Period.Custom -> stringResource(R.string.history_period_custom) + " " +
        toHistoryPeriod().toToolbarSubtitle()
}
