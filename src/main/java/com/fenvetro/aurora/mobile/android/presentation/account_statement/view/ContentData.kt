/*
 * Draws the account statement screen from a Data snapshot and sends each user interaction back
 * through the single onAction callback. The composables here never modify Data themselves.
 * ContentData lays out the toolbar, the account and period pickers, either a loading panel or a
 * spacer, and the generate button. Three launcher composables turn Data fields into side effects:
 * the account and period selectors open one shared global modal bottom sheet, and a date picker
 * dialog is shown or hidden whenever datePickerData changes. Closing the sheets or the dialog
 * emits a matching Closed action, so the view model can clear the field that opened them.
 */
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
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input as Action
import com.fenvetro.aurora.mobile.android.presentation.account_statement.util.asStringWithCustomDetails
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton
import com.fenvetro.aurora.mobile.android.presentation.views.LocalGlobalModalBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.views.badges.PlatformTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.datetime.AuroraDatePickerDialog
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerGoal
import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

/**
 * Screen entry point; every control except the toolbar back button and the loading cancel button
 * is disabled while data.reportLoading is true, so a report cannot be requested twice.
 */
@Composable
internal fun ContentData(data: Data, modifier: Modifier = Modifier, onAction: (Action) -> Unit) {
    Scaffold(
        modifier = modifier,
        topBar = {
            AuroraBasicToolbar(
                title = { Text(text = stringResource(R.string.account_statement_toolbar_title)) },
                navigationIcon = {
                    IconButton(
                        onClick = { onAction(Action.BackPressed) }
                    ) {
                        Icon(imageVector = Icons.Aurora.ArrowBack, contentDescription = null)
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
            // Read from a composition local, so both selector launchers drive the same sheet
            // instance and can see or hide content opened by the other.
            val globalModalBottomSheetState = LocalGlobalModalBottomSheet.current
            // The launchers add no rows to the Column; only DatePickerLauncher composes anything
            // visible, and only while datePickerData is non-null.
            AccountSelectorBottomSheetLauncher(data, globalModalBottomSheetState, onAction)
            PeriodSelectorBottomSheetLauncher(data, globalModalBottomSheetState, onAction)
            DatePickerLauncher(data, onAction)

            // The badge dimming follows the same flag as enabled, so the account value greys out
            // together with the picker during loading.
            AuroraPicker(
                label = AnnotatedString(stringResource(R.string.account_statement_account_label)),
                enabled = !data.reportLoading,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                value = {
                    AccountPickerValue(
                        data = data,
                        isSelected = !data.reportLoading,
                    )
                },
                onClick = { onAction(Action.AccountPickerPressed) },
            )
            Spacer(modifier = Modifier.height(16.dp))
            AuroraPicker(
                value = data.period.asStringWithCustomDetails(LocalContext.current),
                label = stringResource(R.string.account_statement_period_label),
                enabled = !data.reportLoading,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                onClick = { onAction(Action.PeriodPickerPressed) },
            )
            // LoadingInfo takes the weight(1f) slot that the spacer fills otherwise, so the
            // generate button stays pinned to the bottom in both states.
            if (data.reportLoading) {
                LoadingInfo(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onAction(Action.CancelLoadingPressed)
                    },
                )
            } else {
                Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
            }
            AuroraPrimaryButton(
                text = stringResource(R.string.account_statement_generate_button),
                isEnabled = !data.reportLoading,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = { onAction(Action.GenerateButtonPressed) },
            )
        }
    }
}

/**
 * Keeps the shared bottom sheet's visibility in line with data.isAccountSelectorShown and fills
 * the sheet with the account list when opening it.
 */
@Composable
private fun AccountSelectorBottomSheetLauncher(
    data: Data,
    bottomSheetState: GlobalModalBottomSheetState,
    onAction: (Action) -> Unit,
) {
    // The sheet content and the onHidden callback outlive the composition that launched the
    // effect, so they call through this holder to reach the newest onAction instead of a stale
    // one.
    val currentOnAction by rememberUpdatedState(onAction)
    // Keyed only on the flag, so changes to accountSelectorData or the chosen account while the
    // sheet is open do not restart this effect; the sheet keeps the data captured when it opened.
    LaunchedEffect(data.isAccountSelectorShown) {
        // Only act when the sheet's visibility differs from the requested one
        if (data.isAccountSelectorShown != bottomSheetState.sheetState.isVisible) {
            if (data.isAccountSelectorShown) {
                // onHidden reports the close whenever the sheet is hidden, not only when the user
                // taps the sheet's own close control.
                bottomSheetState.showWithCallback(
                    onHidden = { currentOnAction(Action.AccountSelectorClosed) }
                ) {
                    SelectorBottomSheet(
                        items = data.accountSelectorData,
                        title = R.string.account_statement_select_account,
                        isSelected = {
                            it.accountId == data.account.accountId
                        },
                        itemContent = { account, _ ->
                            Text(
                                text = stringResource(
                                    R.string.account_statement_account_format,
                                    account.accountCode,
                                    account.accountCurrency.currencyCode,
                                )
                            )
                        },
                        onSelect = { currentOnAction(Action.AccountSelectorItemPressed(it)) },
                        onClose = { currentOnAction(Action.AccountSelectorClosed) }
                    )
                }
            } else {
                // Reached only when the flag is false while the sheet is visible, which hides the
                // shared sheet whatever content it holds.
                bottomSheetState.hide()
            }
        }
    }
}

/**
 * Unlike the account selector, this one is driven by whether data.periods is empty instead of by a
 * boolean flag.
 */
@Composable
private fun PeriodSelectorBottomSheetLauncher(
    data: Data,
    bottomSheetState: GlobalModalBottomSheetState,
    onAction: (Action) -> Unit,
) {
    val currentOnAction by rememberUpdatedState(onAction)
    // Runs on first composition too; an empty list at that point calls hide() on the shared sheet
    // even if the account selector opened it.
    LaunchedEffect(data.periods) {
        // A non-empty period list requests the selector; an already visible sheet is closed instead
        if (data.periods.isNotEmpty()) {
            if (bottomSheetState.sheetState.isVisible) {
                // If the shared sheet is already visible, possibly showing other content, a new
                // non-empty list is answered with PeriodSelectorClosed instead of stacking a
                // second sheet.
                currentOnAction(Action.PeriodSelectorClosed)
            } else {
                bottomSheetState.showWithCallback(
                    onHidden = { currentOnAction(Action.PeriodSelectorClosed) }
                ) {
                    SelectorBottomSheet(
                        items = data.periods,
                        title = R.string.account_statement_select_period,
                        isSelected = {
                            it == data.period
                        },
                        itemContent = { period, _ ->
                            Text(text = period.asStringWithCustomDetails(LocalContext.current))
                        },
                        onSelect = {
                            currentOnAction(Action.PeriodSelectorItemPressed(it))
                        },
                        onClose = {
                            currentOnAction(Action.PeriodSelectorClosed)
                        }
                    )
                }
            }
        } else {
            bottomSheetState.hide()
        }
    }
}

/**
 * Mirrors datePickerData into a dialog: non-null shows it with that configuration, null hides it.
 */
@Composable
private fun DatePickerLauncher(data: Data, onAction: (Action) -> Unit) {
    // Starts hidden and is remembered, so the dialog's visibility survives recomposition and is
    // only changed by the effect below.
    val dialogState = rememberMaterialDialogState(false)
    // Restarts whenever datePickerData is replaced, so switching from the start-date goal to the
    // end-date goal calls show() again with the new values.
    LaunchedEffect(data.datePickerData) {
        if (data.datePickerData != null) {
            dialogState.show()
        } else {
            dialogState.hide()
        }
    }
    // The dialog is composed only while configuration exists; after the effect hides it, the null
    // value removes it from composition as well.
    if (data.datePickerData != null) {
        AuroraDatePickerDialog(
            state = dialogState,
            date = data.datePickerData.initDate,
            range = data.datePickerData.fromYear..data.datePickerData.toYear,
            allowedDateValidator = data.datePickerData.dateValidator,
            titleText = getDatePickerTitle(data.datePickerData.goal),
            onDismiss = {
                onAction(
                    Action.DatePickerClosed
                )
            },
            onDayPicked = {
                onAction(Action.DateChosen(it))
            }
        )
    }
}

/**
 * Centred progress indicator, message and cancel button; the caller's weight modifier makes it
 * fill the free space between the pickers and the generate button.
 */
@Composable
private fun LoadingInfo(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            color = colorResource(R.color.progressIndicatorColor),
            strokeWidth = 3.dp,
            modifier = Modifier.size(38.dp),
        )

        val message = stringResource(R.string.account_statement_loading_message)
        Text(
            text = message,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(top = 10.dp),
        )
        // The only enabled control during loading besides back navigation; ContentData maps it to
        // CancelLoadingPressed.
        TextButton(onClick = onClick) { Text(stringResource(R.string.account_statement_loading_cancel)) }
    }
}

/**
 * The when has no else branch, so adding a DatePickerGoal value breaks compilation until a title
 * is given here.
 */
@Composable
private fun getDatePickerTitle(goal: DatePickerGoal): String = when (goal) {
    DatePickerGoal.START_DATE -> stringResource(R.string.account_statement_start_date)
    DatePickerGoal.END_DATE -> stringResource(R.string.account_statement_end_date)
}

/**
 * Uses the same format string as the rows of the account selector sheet, so the picker value and
 * the list entries read alike.
 */
@Composable
private fun AccountPickerValue(data: Data, isSelected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // isSelected is forwarded as the badge's enabled state; ContentData passes !reportLoading
        // here.
        PlatformTypeBadge(
            platformType = data.account.platformType,
            isEnabled = isSelected,
        )
        Spacer(modifier = Modifier.width(6.dp))
        val accountData = stringResource(
            R.string.account_statement_account_format,
            data.account.accountCode,
            data.account.accountCurrency.currencyCode
        )
        Text(text = accountData)
    }
}
