/*
 * Renders the modify-cash-order screen from one Data snapshot: order type and expiration sheets, a
 * scrolling form that crossfades between market, limit and stop layouts, a send button, a sliding
 * hint bar, an expiration date-time picker and a discard prompt. Every user choice leaves as an
 * Input through onAction, so the next Data comes back from the caller. CashOrderContentState is
 * shared by the sheets, forms, hint bar and picker. CollectEffects feeds confirmation effects back
 * into it.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.with
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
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
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Confirmation
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ExpirationSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.OrderTypeSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ScrollOnKeyboardStateEffect
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.presentation.views.datetime.AuroraDateTimePickerDialog
import com.fenvetro.aurora.mobile.android.presentation.views.hint_bar.HintBar
import com.fenvetro.dxmarket.library.R
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Turns each Confirmation.Confirmed from the flow into a call to contentState.onIssueOrder(); the
 * when has no other branch.
 */
@Composable
private fun CollectEffects(
    effects: Flow<Confirmation>,
    contentState: CashOrderContentState,
) {
    // Collection is keyed on the flow instance, so recompositions that pass the same flow keep one
    // running collector, and it is cancelled when this composable leaves composition.
    LaunchedEffect(effects) {
        effects.collect { effect: Confirmation ->
            when (effect) {
                is Confirmation.Confirmed -> contentState.onIssueOrder()
            }
        }
    }
}

/**
 * Stateless toward order data: it only reads Data and reports changes as Input, apart from the
 * remembered BringIntoViewRequester.
 */
@Composable
internal fun ContentData(
    data: Data,
    contentState: CashOrderContentState,
    scrollState: ScrollState,
    onAction: (Input) -> Unit,
    effects: Flow<Confirmation>,
) {
    val focusManager = LocalFocusManager.current
    // One requester is kept across recompositions and handed to every form and to
    // ScrollOnKeyboardStateEffect, so both work on the same instance.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    OrderTypeSheet(data.orderType, data.availableOrderTypes, contentState) {
        onAction(
            Input.SetOrderType(it)
        )
    }
    ExpirationSheet(data.expiration, data.availableExpirations, contentState) {
        onAction(
            Input.SetExpiration(it)
        )
    }
    ConstraintLayout(Modifier.fillMaxSize()) {
        val (scrollRef, bottomRef) = createRefs()
        // SpaceBetween pushes SendOrderButton to the bottom of the visible area when the form is
        // shorter than the space available.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .constrainAs(scrollRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomRef.top)
                    // The column's height is the space from the parent top to the hint bar's top,
                    // so scrolling happens inside that region and the hint bar does not cover the
                    // last rows.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                FormHeader(data)
                val transition = updateTransition(data, label = "form_transition")
                // With contentKey on orderType, only a change of order type starts a crossfade;
                // other Data changes recompose the current form in place.
                transition.Crossfade(
                    contentKey = { it.orderType }
                ) { state: Data ->
                    when (state.orderType) {
                        // Only MARKET, LIMIT and STOP get a form; any other type renders nothing
                        // in this slot.
                        OrderData.Type.MARKET -> MarketOrderForm(
                            state,
                            contentState,
                            bringMetricsIntoViewRequester = bringIntoViewRequester,
                        )
                        OrderData.Type.LIMIT -> LimitOrderForm(
                            state,
                            contentState,
                            bringMetricsIntoViewRequester = bringIntoViewRequester,
                        )
                        OrderData.Type.STOP -> StopOrderForm(
                            state,
                            contentState,
                            bringMetricsIntoViewRequester = bringIntoViewRequester,
                        )
                        else -> {}
                    }
                }
            }
            // Focus is cleared before IssueOrder is sent, so whichever field is focused loses
            // focus first.
            SendOrderButton(
                data.isOrderBeingIssued,
                onClick = {
                    focusManager.clearFocus()
                    onAction(Input.IssueOrder)
                }
            )
        }
        // A null hint renders nothing, so the bar slides down and out; a new hint slides up after
        // a 100 ms delay, giving the 250 ms exit a head start.
        AnimatedContent(
            targetState = contentState.focusedHint,
            modifier = Modifier.constrainAs(bottomRef) {
                bottom.linkTo(parent.bottom)
            },
            transitionSpec = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(250, delayMillis = 100)
                ) with
                        slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Down,
                            animationSpec = tween(250)
                        )
            },
            contentAlignment = Alignment.BottomCenter,
        ) { hint: String? ->
            hint?.let { HintBar(it, Modifier.shadow(8.dp)) }
        }
    }
    // The collector and the keyboard scroll effect are composed alongside the layout, sharing its
    // contentState, focusManager and requester.
    CollectEffects(effects, contentState)
    ScrollOnKeyboardStateEffect(bringIntoViewRequester, focusManager)
    // The picker starts at data.expireAt, or at the current local time when none is set; a picked
    // value is sent as a GTD expiration with that date-time.
    AuroraDateTimePickerDialog(
        contentState.durationPickerDialogState,
        initialDateTime = data.expireAt ?: LocalDateTime.now(),
        onDateTimePicked = {
            onAction(
                Input.SetExpiration(OrderData.Expiration.GTD, it)
            )
        },
    )
    // The prompt exists only while Data asks for it. Dismissing outside and the positive button
    // both send CancelDiscard; only the negative button sends Dismiss.
    if (data.isDiscardPromptVisible) {
        Dialog(
            onDismissRequest = {
                onAction(Input.CancelDiscard)
            },
        ) {
            AuroraDialog(
                title = stringResource(R.string.cash_order_discard_title),
                text = stringResource(R.string.cash_order_discard_text),
                positiveText = stringResource(R.string.cash_order_discard_cancel),
                negativeText = stringResource(R.string.cash_order_discard_confirm),
                onPositiveClick = {
                    onAction(Input.CancelDiscard)
                },
                onNegativeClick = {
                    onAction(Input.Dismiss)
                }
            )
        }
    }
}
