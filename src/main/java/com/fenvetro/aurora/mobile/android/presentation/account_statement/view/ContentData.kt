package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AuroraResourceIds
import app.ui.AuroraTopBar
import app.ui.DateSelectorDialog
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.PickerField
import app.ui.PlatformTypeBadge
import app.ui.PrimaryButton
import app.ui.SelectorBottomSheet
import app.ui.StringIds
import app.ui.TextPickerField
import app.ui.displayText
import app.ui.toAccountPlatformType
import com.fenvetro.aurora.mobile.android.presentation.AppIcons
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerGoal
import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

@Composable
internal fun ContentData(data: Data, modifier: Modifier = Modifier, onAction: (Action) -> Unit) {
    Scaffold(
        modifier = modifier,
        topBar = {
            AuroraTopBar(
                title = { Text(text = stringResource(StringIds.account_statement)) },
                navigationIcon = {
                    IconButton(
                        onClick = { onAction(Action.Back) }
                    ) {
                        AppIcons.Back()
                    }
                }
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier.padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sheet state is read once here and shared by both launchers, so the account and
            // period selectors compete for the same global sheet.
            val globalModalBottomSheetState = LocalGlobalModalBottomSheetState.current
            AccountSelectorBottomSheetLauncher(data, globalModalBottomSheetState, onAction)
            PeriodSelectorBottomSheetLauncher(data, globalModalBottomSheetState, onAction)
            DatePickerLauncher(data, onAction)

            // All inputs are disabled while loading, so no selection or submit can start while a
            // load is in progress.
            PickerField(
                label = AnnotatedString(stringResource(StringIds.account_label)),
                enabled = !data.isLoading,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                value = {
                    AccountPickerValue(
                        data = data,
                        isSelected = !data.isLoading,
                    )
                },
                onClick = { onAction(Action.OpenAccountSelector) },
            )
            Spacer(modifier = Modifier.height(16.dp))
            TextPickerField(
                value = data.period.displayText(LocalContext.current),
                label = stringResource(StringIds.period_label),
                enabled = !data.isLoading,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                onClick = { onAction(Action.OpenPeriodSelector) },
            )
            // Both branches take weight 1, so the submit button stays pinned to the bottom whether
            // or not the loading block is shown.
            if (data.isLoading) {
                LoadingInfo(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onAction(Action.Retry)
                    },
                )
            } else {
                Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
            }
            PrimaryButton(
                text = stringResource(StringIds.statement_button),
                enabled = !data.isLoading,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = { onAction(Action.Submit) },
            )
        }
    }
}

@Composable
private fun AccountSelectorBottomSheetLauncher(
    data: Data,
    bottomSheetState: GlobalModalBottomSheetState,
    onAction: (Action) -> Unit,
) {
    // The sheet callbacks outlive this composition pass. Reading onAction through updated state
    // makes them call the latest handler instead of the one captured when the effect started.
    val currentOnAction by rememberUpdatedState(onAction)
    // Keyed on the flag only. The sheet content captures the data of the run that opened it, so
    // the highlighted account stays as it was when the sheet opened until the flag toggles again.
    LaunchedEffect(data.showAccountSelector) {
        // Only act when the sheet's visibility differs from the requested one
        if (data.showAccountSelector != bottomSheetState.sheetState.isVisible) {
            if (data.showAccountSelector) {
                bottomSheetState.show(
                    onBackPressed = { currentOnAction(Action.CloseAccountSelector) }
                ) {
                    SelectorBottomSheet(
                        items = data.accounts,
                        title = StringIds.select_account,
                        isSelected = {
                            it.accountKey.accountId == data.selectedAccount.accountKey.accountId
                        },
                        itemContent = { account, _ ->
                            Text(
                                text = stringResource(
                                    StringIds.account_number_format,
                                    account.accountKey.accountCode,
                                    account.accountCurrency.code,
                                )
                            )
                        },
                        onSelect = { currentOnAction(Action.SelectAccount(it)) },
                        onClose = { currentOnAction(Action.CloseAccountSelector) }
                    )
                }
            } else {
                bottomSheetState.hide()
            }
        }
    }
}

@Composable
private fun PeriodSelectorBottomSheetLauncher(
    data: Data,
    bottomSheetState: GlobalModalBottomSheetState,
    onAction: (Action) -> Unit,
) {
    val currentOnAction by rememberUpdatedState(onAction)
    // Keyed on the period list alone, so a new period selection that keeps the list unchanged does
    // not rerun this block. The view model therefore has to clear or replace the list to close or
    // reopen the sheet.
    LaunchedEffect(data.periods) {
        // A non-empty period list requests the selector; an already visible sheet is closed instead
        if (data.periods.isNotEmpty()) {
            // A non-empty list while the sheet is visible is treated as a close request, so any
            // sheet already open, including the account selector, is dismissed through
            // ClosePeriodSelector rather than being replaced.
            if (bottomSheetState.sheetState.isVisible) {
                currentOnAction(Action.ClosePeriodSelector)
            } else {
                bottomSheetState.show(
                    onBackPressed = { currentOnAction(Action.ClosePeriodSelector) }
                ) {
                    SelectorBottomSheet(
                        items = data.periods,
                        title = StringIds.select_period,
                        isSelected = {
                            it == data.period
                        },
                        itemContent = { period, _ ->
                            Text(text = period.displayText(LocalContext.current))
                        },
                        onSelect = {
                            currentOnAction(Action.SelectPeriod(it))
                        },
                        onClose = {
                            currentOnAction(Action.ClosePeriodSelector)
                        }
                    )
                }
            }
        } else {
            bottomSheetState.hide()
        }
    }
}

@Composable
private fun DatePickerLauncher(data: Data, onAction: (Action) -> Unit) {
    // Starts hidden. Visibility is driven only by the effect below, so a recomposition with the
    // same datePicker does not reopen a dismissed dialog.
    val dialogState = rememberMaterialDialogState(false)
    LaunchedEffect(data.datePicker) {
        if (data.datePicker != null) {
            dialogState.show()
        } else {
            dialogState.hide()
        }
    }
    // The dialog is composed only while a picker request exists. That keeps the non-null smart
    // cast for the field reads below, and it drops the dialog once the request is cleared.
    if (data.datePicker != null) {
        DateSelectorDialog(
            dialogState = dialogState,
            initial = data.datePicker.date,
            okText = stringResource(StringIds.ok),
            selectableDates = data.datePicker.minDate..data.datePicker.maxDate,
            onCancel = data.datePicker.onDismiss,
            title = getDatePickerTitle(data.datePicker.goal),
            onClose = {
                onAction(
                    Action.DismissDatePicker
                )
            },
            onSelect = {
                onAction(Action.SelectDate(it))
            }
        )
    }
}

@Composable
private fun LoadingInfo(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            color = colorResource(AuroraResourceIds.progress_indicator),
            strokeWidth = 3.dp,
            modifier = Modifier.size(38.dp),
        )

        val message = stringResource(StringIds.loading_message)
        Text(
            text = message,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            color = colorResource(AuroraResourceIds.loading_text),
            modifier = Modifier.padding(top = 10.dp),
        )
        // Retry is offered during loading itself, so the user can restart a load that looks stuck.
        TextButton(onClick = onClick) { AppIcons.Refresh() }
    }
}

@Composable
private fun getDatePickerTitle(goal: DatePickerGoal): String = when (goal) {
    DatePickerGoal.START_DATE -> stringResource(StringIds.start_date)
    DatePickerGoal.END_DATE -> stringResource(StringIds.end_date)
}

@Composable
private fun AccountPickerValue(data: Data, isSelected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        PlatformTypeBadge(
            accountPlatformType = data.selectedAccount.platformType.toAccountPlatformType(),
            isSelected = isSelected,
        )
        Spacer(modifier = Modifier.width(6.dp))
        // This uses the same format as the list rows in the account selector, so the picked value
        // reads the same as the row that was chosen.
        val accountData = stringResource(
            StringIds.account_number_format,
            data.selectedAccount.accountKey.accountCode,
            data.selectedAccount.accountCurrency.code
        )
        Text(text = accountData)
    }
}
