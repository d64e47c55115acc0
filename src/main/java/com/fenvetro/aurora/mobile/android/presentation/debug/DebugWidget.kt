package com.fenvetro.aurora.mobile.android.presentation.debug

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddToHomeScreen
import androidx.compose.material.icons.rounded.ArrowRightAlt
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.CandlestickChart
import androidx.compose.material.icons.rounded.ConnectedTv
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Login
import androidx.compose.material.icons.rounded.NoEncryption
import androidx.compose.material.icons.rounded.WifiTethering
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.Connecting
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandlerImpl
import com.fenvetro.aurora.mobile.android.presentation.components.AuroraText
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import app.ui.BottomSheetHeader
import app.ui.DefaultBottomSheet
import app.GlobalModalBottomSheetWithValue
import app.ui.IconCatalog
import app.LocalGlobalModalBottomSheetState
import app.SectionHeader
import app.ui.SettingItem
import app.SwitchItemWithIcon
import app.informationCircle
import app.outline
import app.themed
import app.verticalPadding
import kotlinx.coroutines.launch

@Composable
fun DebugWidget(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: DebugViewModel = hiltViewModel(),
) {
    // Restarts collection only when the navigation flow instance changes, so a recomposition does
    // not add a second collector that would navigate twice.
    LaunchedEffect(model.navigationEvents) { model.navigationEvents.collect(NavigationEventCollector(navController)) }
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    // Keyed on a constant, so the effects collector starts once and lives as long as this widget
    // is in the composition; a new clipboard or context after recomposition is not picked up.
    LaunchedEffect(null) { model.effects.collect(ClipboardEventCollector(clipboard, context)) }
    // Gestures stay on so the debug sheet can be dragged closed as well as closed from its header
    // button.
    GlobalModalBottomSheetWithValue(sheetGesturesEnabled = true) {
        DebugWidgetContent(
            state = model.state.collectAsState(),
            onIntent = model.onIntent,
            modifier = modifier,
        )
    }
}

/**
 * Needed for pointerInteropFilter, which hands raw MotionEvents to the hidden counter area.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun DebugWidgetContent(
    state: State<DebugViewModel.DebugState>,
    onIntent: (DebugViewModel.DebugIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheet = LocalGlobalModalBottomSheetState.current
    val scope = rememberCoroutineScope()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // With the menu enabled the visible bug button takes the corner; otherwise the hidden tap
        // counter sits there, so the two never overlap.
        if (state.value.debugMenuEnabled) {
            IconButton(
                onClick = {
                    scope.launch {
                        // The sheet content is built from the state value read at tap time; a
                        // state change while the sheet is open does not reach these rows.
                        sheet.show { modalSheetState ->
                            BottomSheetContent(
                                state = state.value,
                                onClose = {
                                    scope.launch {
                                        // Hiding the sheet suspends, so it runs in the
                                        // composable's scope instead of directly in the click
                                        // callback.
                                        modalSheetState.hide()
                                    }
                                },
                                onIntent = { onIntent(it) },
                            )
                        }
                    }
                },
                modifier = Modifier.align(Alignment.BottomEnd)
                    .alpha(ContentAlpha.disabled)
                    .semantics { invisibleToUser() },
                content = {
                    Icon(
                        contentDescription = "Debug menu",
                        imageVector = Icons.Rounded.BugReport,
                    )
                },
            )
        } else {
            // Invisible touch area in the corner that reports presses to the view model
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .align(Alignment.BottomEnd)
                    .pointerInteropFilter {
                        // Only the first finger down counts, so one tap adds one click; moves and
                        // releases of the same gesture are ignored.
                        if (it.actionMasked == MotionEvent.ACTION_DOWN) {
                            onIntent(DebugViewModel.DebugIntent.DebugCounterClick)
                        }
                        // Returning false leaves the event unconsumed, so whatever sits under this
                        // corner still receives the touch and the counter stays unnoticed.
                        false
                    }.semantics { invisibleToUser() },
            )
        }
    }
}

/**
 * One long column of rows, one per debug flag, kept together in a single function on purpose.
 */
@Suppress("LongMethod")
@Composable
private fun BottomSheetContent(
    state: DebugViewModel.DebugState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onIntent: (DebugViewModel.DebugIntent) -> Unit,
) {
    DefaultBottomSheet(
        header = { paddingValues -> BottomSheetHeader(title = "Debug menu", contentPadding = paddingValues, onClose = onClose) },
        modifier = modifier,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(verticalPadding(paddingValues))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SectionHeader(text = "Connection")
                SettingItem(
                    iconVector = Icons.themed.WifiTethering,
                    name = "Connection State",
                    value = {
                        Text(
                            text = when (state.connectionState) {
                                // Null means no connection state is known yet; every non-null
                                // state class is listed, so the when needs no else branch.
                                null -> "N/A"
                                is Connected -> "Connected"
                                is ConnectionHandlerImpl -> "Disconnected"
                                is Connecting -> "Connecting"
                            },
                            color = colorResource(AuroraResourceIds.itemValueText),
                            fontSize = 20.sp,
                        )
                    },
                )
                SwitchItemWithIcon(
                    iconVector = Icons.themed.ArrowRightAlt,
                    name = "Env selector enabled",
                    isChecked = state.envSelectorEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchEnvSelector) },
                )
                SettingItem(
                    iconVector = Icons.themed.ConnectedTv,
                    name = "Server",
                    value = {
                        AuroraText(
                            text = "${state.server?.name} (${state.server?.id})",
                            color = colorResource(AuroraResourceIds.itemValueText),
                            fontSize = 20.sp,
                            maxLines = 1,
                        )
                    },
                    onClick = {
                        onIntent(DebugViewModel.DebugIntent.SelectServer)
                    },
                )
                // Only sends the intent; moving to the add-server screen is left to the view
                // model's navigation event.
                SettingItem(
                    iconVector = Icons.themed.AddToHomeScreen,
                    name = "Add server",
                    onClick = {
                        onIntent(DebugViewModel.DebugIntent.AddServer)
                    },
                )
                SectionHeader("Login")
                SwitchItemWithIcon(
                    iconVector = Icons.themed.Login,
                    name = "Login via web portal",
                    isChecked = state.webLoginEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchWebLogin) },
                )
                SwitchItemWithIcon(
                    iconVector = Icons.themed.Login,
                    name = "Signup screen enabled",
                    isChecked = state.signupEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchSignup) },
                )
                SwitchItemWithIcon(
                    iconVector = Icons.themed.NoEncryption,
                    name = "Simplified Login",
                    isChecked = state.simplifiedLoginEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchSimplifiedLogin) },
                )
                SectionHeader(text = "Home screen")
                // The intent name differs from the flag shown, but the switch still reflects
                // homeScreenEnabled.
                SwitchItemWithIcon(
                    iconVector = Icons.themed.Home,
                    name = "Show Home Screen",
                    isChecked = state.homeScreenEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.NewHomeScreenActive) },
                )
                SectionHeader(text = "Charts")
                SwitchItemWithIcon(
                    iconVector = Icons.themed.CandlestickChart,
                    name = "Enable Trading View",
                    isChecked = state.tradingViewEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchTradingViewCharts) },
                )
                SwitchItemWithIcon(
                    iconVector = Icons.themed.CandlestickChart,
                    name = "Position Indicators on TV",
                    isChecked = state.positionIndicatorsEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchPositionIndicators) },
                )
                SwitchItemWithIcon(
                    iconVector = Icons.themed.CandlestickChart,
                    name = "Order Indicators on TV",
                    isChecked = state.orderIndicatorsEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchOrderIndicators) },
                )
                SwitchItemWithIcon(
                    iconVector = Icons.themed.CandlestickChart,
                    name = "Show DXcharts",
                    isChecked = state.dxChartsEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchDxChartsEnabled) },
                )
                SwitchItemWithIcon(
                    iconVector = IconCatalog.informationCircle.outline,
                    name = "Enable Instrument Info",
                    isChecked = state.instrumentInfoEnabled,
                    onCheckedChange = { onIntent(DebugViewModel.DebugIntent.SwitchInstrumentInfoEnabled) },
                )
                SectionHeader("Attrs")
                // Tapping only asks the view model; the copy itself happens when the view model
                // sends a clipboard effect, even though the row shows "N/A" while the token is
                // null.
                SettingItem(
                    iconVector = Icons.themed.ContentCopy,
                    name = "Push token",
                    onClick = {
                        onIntent(DebugViewModel.DebugIntent.CopyPushToken)
                    },
                    desc = "Click to copy to clipboard",
                    value = {
                        Text(
                            text = state.pushToken ?: "N/A",
                            modifier = Modifier.padding(start = 5.dp),
                            color = colorResource(AuroraResourceIds.itemValueText),
                            fontSize = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                )
            }
        },
    )
}
