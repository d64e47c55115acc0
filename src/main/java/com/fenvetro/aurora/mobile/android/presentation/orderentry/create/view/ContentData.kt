/*
 * Draws the cash-order entry screen: an order-type sheet, an expiration sheet, a scrolling form
 * whose body depends on the order type, an instrument header, an animated hint bar, and dialogs
 * for the expiry time and for discarding. No callback here changes state itself; each one becomes
 * a CreateCashOrderViewModel.Action handed to onAction, and the screen shows whatever Data it is
 * given next. One-off view model effects flow the other way through CollectEffects into
 * CashOrderContentState. One scroll state and one BringIntoViewRequester are shared by the form
 * bodies, the header and the keyboard scroll effect.
 */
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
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
import com.fenvetro.aurora.mobile.android.presentation.views.hint_bar.HintBar
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import java.time.LocalDateTime
import com.fenvetro.aurora.mobile.android.presentation.views.datetime.AuroraDateTimePickerDialog
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.trackElevationState
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow

/**
 * Collects the effect flow for as long as this call stays in the composition and calls
 * onIssueOrder on the given state for each OrderIssueEffect.
 */
@Composable
internal fun CollectEffects(effects: Flow<CreateCashOrderViewModel.Effect>, state: CashOrderContentState) {
    // The key is the flow alone, so a new flow instance restarts collection, while a different
    // state object passed later is not picked up by the running collector, which keeps the one
    // captured at launch.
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
    // The form column's verticalScroll and the elevation tracker below both use this state, so the
    // header follows the same scroll position the user drives.
    val scrollState = rememberScrollState()
    // Scrolled or not, read by InstrumentInfo below, which recomposes when scrolling changes the
    // value.
    val scrollHeightState = remember(scrollState) { trackElevationState(scrollState) }
    // Used both to clear focus before issuing an order and by the keyboard scroll effect at the
    // end.
    val focusManager = LocalFocusManager.current
    // Remembered once for the screen; the form body currently shown and
    // ScrollOnKeyboardStateEffect both receive this same requester.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // A chosen type is only reported as an action; the new type comes back through data.orderType.
    OrderTypeSheet(
        orderType = data.orderType,
        availableOrderTypes = data.availableOrderTypes,
        contentState = contentState,
        onOrderTypeChange = { type -> onAction(CreateCashOrderViewModel.Action.OrderTypeChanged(type)) }
    )
    ExpirationSheet(
        expiration = data.expiration,
        availableExpirations = data.availableExpirations,
        contentState = contentState,
        onExpirationChange = { type ->
            onAction(CreateCashOrderViewModel.Action.ExpirationChanged(type))
        }
    )
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The header is pinned to the top, the hint area to the bottom, and the form column fills
        // the gap between them.
        val (topSpace, orderForms, spendValueHolder) = createRefs()

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(orderForms) {
                    // With fillToConstraints the column is exactly as tall as the space from the
                    // header's bottom to the hint area's top, so it shrinks when a hint bar
                    // appears and grows when it goes.
                    top.linkTo(topSpace.bottom)
                    bottom.linkTo(spendValueHolder.top)
                    height = Dimension.fillToConstraints
                }
        ) {
            Column {
                FormHeader(
                    data = data,
                    state = contentState,
                    onIsSellChecked = { side ->
                        onAction(CreateCashOrderViewModel.Action.SideChanged(side))
                    }
                )
                // The transition follows the whole Data, but contentKey is the order type, so only
                // a type change fades; for example, editing a price under LIMIT keeps the key
                // LIMIT and updates the form in place, while switching LIMIT to STOP crossfades.
                updateTransition(targetState = data, label = "form_transition").Crossfade(
                    contentKey = { it.orderType }
                ) {
                    // Branches on the transition's own value rather than the outer data, so a form
                    // that is fading out still draws the Data it belonged to.
                    when (it.orderType) {
                        OrderData.Type.MARKET -> {
                            MarketOrderForm(
                                data = it,
                                contentState = contentState,
                                bringMetricsIntoViewRequester = bringIntoViewRequester
                            )
                        }

                        OrderData.Type.LIMIT -> {
                            LimitOrderForm(
                                data = it,
                                contentState = contentState,
                                bringMetricsIntoViewRequester = bringIntoViewRequester
                            )
                        }

                        OrderData.Type.STOP -> StopOrderForm(
                            data = it,
                            contentState = contentState,
                            bringMetricsIntoViewRequester = bringIntoViewRequester
                        )

                        else -> {}
                    }
                }
            }
            // Focus is cleared first so the focused field loses focus before the issue request is
            // sent.
            IssueOrderButton(data) {
                focusManager.clearFocus()
                onAction(CreateCashOrderViewModel.Action.IssueOrder)
            }
        }

        // Its bottom edge is the top anchor of the form column.
        InstrumentInfo(
            data,
            scrollHeightState.value,
            modifier = Modifier.constrainAs(topSpace) { top.linkTo(parent.top) }
        )

        // Each new hint of the focused field slides up 100 ms after the old one begins sliding
        // down, so the two texts do not overlap at the start.
        AnimatedContent(
            targetState = contentState.focusedHint,
            modifier = Modifier.constrainAs(spendValueHolder) {
                // Only the bottom is linked, so the hint area takes its content's height and its
                // top sets where the form column ends.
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
        ) { hint ->
            // The hint bar is drawn only while the focused field has a hint, so a null value
            // leaves the animated area empty.
            hint?.let { HintBar(it, modifier = Modifier.shadow(8.dp)) }
        }
    }
    // Effect collection is tied to this content, so effects are handled only while the form is on
    // screen.
    CollectEffects(effects = effects, state = contentState)
    ScrollOnKeyboardStateEffect(
        bringMetricsIntoViewRequester = bringIntoViewRequester,
        focusManager = focusManager
    )
    // Whether the picker shows is held in contentState; it opens at the order's expiry time or at
    // the current time when none is set, and a picked time is sent as a GTD expiration carrying
    // that time.
    AuroraDateTimePickerDialog(
        dateState = contentState.durationPickerDialogState,
        initialDateTime = data.expireAt ?: LocalDateTime.now(),
        onDateTimePicked = {
            onAction(
                CreateCashOrderViewModel.Action.ExpirationChanged(
                    type = OrderData.Expiration.GTD,
                    time = it
                )
            )
        }
    )
    // The prompt is driven by the Data flag, so it stays open until the view model sends back Data
    // with the flag cleared.
    if (data.isDiscardPromptVisible) {
        Dialog(
            onDismissRequest = { onAction(CreateCashOrderViewModel.Action.DismissDiscardPrompt) }
        ) {
            // Dismissing from outside and the negative button both send DismissDiscardPrompt; only
            // the positive button sends CancelRequested.
            AuroraDialog(
                title = stringResource(id = R.string.cash_order_discard_title),
                text = stringResource(id = R.string.cash_order_discard_text),
                positiveText = stringResource(id = R.string.cash_order_discard_confirm),
                negativeText = stringResource(id = R.string.cash_order_discard_cancel),
                onNegativeClick = { onAction(CreateCashOrderViewModel.Action.DismissDiscardPrompt) },
                onPositiveClick = { onAction(CreateCashOrderViewModel.Action.CancelRequested) },
                )
        }
    }
}
