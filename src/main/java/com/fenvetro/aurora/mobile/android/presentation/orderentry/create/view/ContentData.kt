package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ExpirationSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.OrderTypeSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ScrollOnKeyboardStateEffect
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import java.time.LocalDateTime
import app.ui.DateTimePicker
import app.ui.FormHeader
import app.ui.IssueMarketForm
import app.ui.LimitOrderForm
import app.ui.OrderTypeContentSpacer
import app.ui.StopOrderForm
import app.ui.StringIds
import app.ui.SubmitOrderButton
import app.ui.scrolledState
import kotlinx.coroutines.flow.Flow

@Composable
internal fun CollectEffects(effects: Flow<CreateCashOrderViewModel.Effect>, state: CashOrderContentState) {
    // Keyed on the flow instance, so collection restarts only when a different effects flow is
    // passed in, not on every recomposition.
    LaunchedEffect(effects) {
        effects.collect {
            when (it) {
                CreateCashOrderViewModel.Effect.OrderIssueEffect -> state.onIssueOrder()
            }
        }
    }
}

@Composable
internal fun ContentData(
    data: CreateCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    onAction: (CreateCashOrderViewModel.Action) -> Unit,
    effects: Flow<CreateCashOrderViewModel.Effect>
) {
    val scrollState = rememberScrollState()
    // Scrolled amount read by OrderTypeContentSpacer below, which recomposes when scrolling
    // changes the value.
    val scrollHeightState = scrollState.scrolledState()
    val focusManager = LocalFocusManager.current
    // One requester is shared by every form and by ScrollOnKeyboardStateEffect, so a field focused
    // in any form can be scrolled into view when the keyboard opens.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // The sheets are driven by contentState and only report selections back as actions; the data's
    // current value is shown as selected.
    OrderTypeSheet(
        selectedType = data.orderType,
        availableTypes = data.availableOrderTypes,
        contentState = contentState,
        onTypeSelected = { type -> onAction(CreateCashOrderViewModel.Action.OrderTypeChanged(type)) }
    )
    ExpirationSheet(
        selectedExpiration = data.expiration,
        types = data.availableExpirations,
        contentState = contentState,
        onExpirationSelected = { type ->
            onAction(CreateCashOrderViewModel.Action.ExpirationChanged(type))
        }
    )
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // topSpace sits above the scrolling forms and spendValueHolder below them; the forms
        // column is stretched between the two.
        val (topSpace, orderForms, spendValueHolder) = createRefs()

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(orderForms) {
                    top.linkTo(topSpace.bottom)
                    bottom.linkTo(spendValueHolder.top)
                    // fillToConstraints gives the scrolling column exactly the height between the
                    // spacer and the spend value, so verticalScroll has a bounded height to scroll
                    // within.
                    height = Dimension.fillToConstraints
                }
        ) {
            Column {
                FormHeader(
                    data = data,
                    contentState = contentState,
                    onSideSelected = { side ->
                        onAction(CreateCashOrderViewModel.Action.SideChanged(side))
                    }
                )
                // Crossfade is keyed on orderType only, so edits to price, quantity or side
                // rebuild the current form in place; only a change of order type fades between
                // forms.
                updateTransition(targetState = data, label = "form_transition").Crossfade(
                    contentKey = { it.orderType }
                ) {
                    // Types other than MARKET, LIMIT and STOP render no form, leaving only the
                    // header and submit button.
                    when (it.orderType) {
                        OrderData.Type.MARKET -> {
                            IssueMarketForm(
                                data = it,
                                contentState = contentState,
                                bringIntoViewRequester = bringIntoViewRequester
                            )
                        }

                        OrderData.Type.LIMIT -> {
                            LimitOrderForm(
                                data = it,
                                contentState = contentState,
                                bringIntoViewRequester = bringIntoViewRequester
                            )
                        }

                        OrderData.Type.STOP -> StopOrderForm(
                            data = it,
                            contentState = contentState,
                            bringIntoViewRequester = bringIntoViewRequester
                        )

                        else -> {}
                    }
                }
            }
            SubmitOrderButton(data) {
                // Focus is cleared before submitting so the keyboard closes and any field commits
                // its pending input first.
                focusManager.clearFocus()
                onAction(CreateCashOrderViewModel.Action.Submit)
            }
        }

        OrderTypeContentSpacer(
            data,
            scrollHeightState.value,
            modifier = Modifier.constrainAs(topSpace) { top.linkTo(parent.top) }
        )

        // Each new spendValue slides up 100 ms after the old one begins sliding down, so the two
        // texts do not overlap at the start.
        AnimatedContent(
            targetState = contentState.spendValue,
            modifier = Modifier.constrainAs(spendValueHolder) {
                bottom.linkTo(parent.bottom)
            },
            contentAlignment = Alignment.BottomCenter,
            transitionSpec = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(durationMillis = 250, delayMillis = 100)
                ) with slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Down,
                    animationSpec = tween(durationMillis = 250)
                )
            }
        ) {
            Text(text = it)
        }
    }
    CollectEffects(effects = effects, state = contentState)
    ScrollOnKeyboardStateEffect(
        bringIntoViewRequester = bringIntoViewRequester,
        focusManager = focusManager
    )
    DateTimePicker(
        state = contentState.durationPickerDialogState,
        title = stringResource(id = StringIds.gtdPickerTitle),
        okButton = stringResource(id = StringIds.gtdPickerOk),
        cancelButton = stringResource(id = StringIds.gtdPickerCancel),
        neutralButton = stringResource(id = StringIds.gtdPickerNeutral),
        expirationTime = data.expireAt ?: LocalDateTime.now(),
        onGtd = {
            onAction(
                CreateCashOrderViewModel.Action.ExpirationChanged(
                    type = OrderData.Expiration.GTD,
                    time = it
                )
            )
        }
    )
    // The prompt is shown only while the view model flags it; both dismissal routes send
    // DismissDiscardPrompt so that flag is reset.
    if (data.isDiscardPromptVisible) {
        Dialog(
            onDismissRequest = { onAction(CreateCashOrderViewModel.Action.DismissDiscardPrompt) }
        ) {
            AuroraDialog(
                title = stringResource(id = StringIds.discardDialogTitle),
                description = stringResource(id = StringIds.discardDialogDescription),
                positiveButtonText = stringResource(id = StringIds.discardDialogConfirm),
                onDismissRequest = { onAction(CreateCashOrderViewModel.Action.DismissDiscardPrompt) },
                onPositiveButtonClick = { onAction(CreateCashOrderViewModel.Action.CancelRequested) },
                )
        }
    }
}
