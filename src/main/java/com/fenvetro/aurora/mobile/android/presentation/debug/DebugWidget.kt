/*
 * Renders the debug entry point and its bottom-sheet menu. DebugWidget gets the Hilt view model
 * and launches two collectors, one for navigation effects and one for clipboard effects. It then
 * reduces the screen state to DebugViewModel.Data and passes it to DebugWidgetContent inside a
 * global modal bottom sheet. While debug mode is off, the content is only an invisible 70 dp
 * corner area whose presses go to the view model as counter clicks; while it is on, a dimmed bug
 * button opens the menu. Every menu item reports a DebugViewModel.Input through onIntent, and
 * changes come back only through the state flow and the two effect flows.
 */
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
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Login
import androidx.compose.material.icons.rounded.NoEncryption
import androidx.compose.material.icons.rounded.WifiTethering
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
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
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.components.AuroraText
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import androidx.compose.foundation.layout.PaddingValues
import app.ui.titleHeader as BottomSheetHeader
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet as GlobalModalBottomSheetWithValue
import app.ui.LocalGlobalModalBottomSheetState
import app.SectionHeader
import com.fenvetro.aurora.mobile.android.presentation.settings.Item as SettingItem
import com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem as SwitchItemWithIcon
import app.themed
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The model defaults to hiltViewModel(), so it is scoped to the nearest ViewModelStoreOwner unless
 * a caller passes its own instance.
 */
@Composable
fun DebugWidget(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: DebugViewModel = hiltViewModel(),
) {
    // Keyed on model, so collection restarts only when a different view model is passed;
    // filterIsInstance drops every result that is not an Effect before it reaches
    // NavigationEventCollector.
    LaunchedEffect(model) { model.results().filterIsInstance<DebugViewModel.Effect>().collect(NavigationEventCollector(navController)) }
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    // The key is constant, so this collection starts once while the widget stays composed and
    // keeps the clipboard and context captured on that first run.
    LaunchedEffect(null) { model.clipboardEffects.collect(ClipboardEventCollector(clipboard, context)) }
    val screenState = model.stateFlow().collectAsState()
    // A state that is not State.Data, or whose data is not DebugViewModel.Data, falls back to a
    // default Data(), so the UI never sees null. remember needs no key because collectAsState
    // returns the same State object across recompositions.
    val state = remember { derivedStateOf { (screenState.value as? ScreenViewModel.State.Data<*>)?.data as? DebugViewModel.Data ?: DebugViewModel.Data() } }
    // DebugWidgetContent reads LocalGlobalModalBottomSheetState, so it needs that local to be
    // provided above it.
    GlobalModalBottomSheetWithValue {
        DebugWidgetContent(
            state = state,
            onIntent = model.onAction,
            modifier = modifier,
        )
    }
}

/**
 * pointerInteropFilter is experimental, hence the opt-in. State is passed rather than a plain
 * value so that the sheet lambda built on click can read state.value itself.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun DebugWidgetContent(
    state: State<DebugViewModel.Data>,
    onIntent: (DebugViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // show and hide are suspend calls, so they run in scope, and any pending call is cancelled
    // when this composable leaves composition.
    val sheet = LocalGlobalModalBottomSheetState.current
    val scope = rememberCoroutineScope()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Only isDebugModeEnabled chooses between the two branches; when the view model flips it,
        // the hidden tap area and the button swap on the next recomposition.
        if (state.value.isDebugModeEnabled) {
            // The button sits in the bottom-end corner, dimmed to the disabled alpha and hidden
            // from accessibility services by invisibleToUser.
            IconButton(
                onClick = {
                    scope.launch {
                        // The sheet content reads state.value when it composes, so the menu shows
                        // the Data current at that point rather than a copy taken at the tap.
                        sheet.show { modalSheetState ->
                            BottomSheetContent(
                                state = state.value,
                                onClose = {
                                    scope.launch {
                                        // Closing must also launch a coroutine, because hide
                                        // suspends until the sheet is hidden.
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
                        // Only ACTION_DOWN counts, so one press sends exactly one
                        // DebugCounterClick however many move or up events follow.
                        if (it.actionMasked == MotionEvent.ACTION_DOWN) {
                            onIntent(DebugViewModel.Input.DebugCounterClick)
                        }
                        // Returning false leaves the event unconsumed, so content beneath the
                        // corner still gets the touch.
                        false
                    }.semantics { invisibleToUser() },
            )
        }
    }
}

/**
 * Stateless: it shows the given Data and turns each tap into onClose or a DebugViewModel.Input. It
 * sets no flag itself, so a switch shows a new position only after the view model publishes new
 * Data.
 */
@Suppress("LongMethod")
@Composable
private fun BottomSheetContent(
    state: DebugViewModel.Data,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onIntent: (DebugViewModel.Input) -> Unit,
) {
    Column(modifier = modifier) {
        BottomSheetHeader(title = "Debug menu", onCloseClick = onClose)
        // Only vertical padding is applied; the scrolling column fills the full width.
        val paddingValues = PaddingValues(vertical = 8.dp)
            // verticalScroll lets the list scroll when it is taller than the sheet, and
            // rememberScrollState keeps the position across recompositions while the sheet is
            // open.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SectionHeader(text = "Connection")
                SettingItem(
                    icon = Icons.themed.WifiTethering,
                    title = "Connection State",
                    content = {
                        Text(
                            text = when (state.connectionState) {
                                // Null means no connection state is known yet; ConnectionHandler
                                // is not sealed, so any other handler reads N/A too.
                                null -> "N/A"
                                is Connected -> "Connected"
                                is Disconnected -> "Disconnected"
                                is Connecting -> "Connecting"
                                else -> "N/A"
                            },
                            color = colorResource(AuroraResourceIds.itemValueText),
                            fontSize = 20.sp,
                        )
                    },
                )
                // checked mirrors the flag from Data. onToggle ignores the new checked value and
                // only sends SwitchEnvSelector, so the view model decides the outcome.
                SwitchItemWithIcon(
                    icon = Icons.themed.ArrowRightAlt,
                    title = "Env selector enabled",
                    checked = state.isEnvSelectorEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchEnvSelector) },
                )
                // When selectedEnv is null, both interpolated parts print as "null", giving "null
                // (null)". NavigationEventCollector handles an Effect named SelectServer by
                // opening the env select route.
                SettingItem(
                    icon = Icons.themed.ConnectedTv,
                    title = "Server",
                    content = {
                        AuroraText(
                            text = "${state.selectedEnv?.serverName} (${state.selectedEnv?.apiVersion})",
                            color = colorResource(AuroraResourceIds.itemValueText),
                            fontSize = 20.sp,
                            maxLines = 1,
                        )
                    },
                    onClick = {
                        onIntent(DebugViewModel.Input.SelectServer)
                    },
                )
                // NavigationEventCollector handles an Effect named AddServer by opening the env
                // add route.
                SettingItem(
                    icon = Icons.themed.AddToHomeScreen,
                    title = "Add server",
                    onClick = {
                        onIntent(DebugViewModel.Input.AddServer)
                    },
                )
                SectionHeader("Login")
                // SwitchWebLogin is also the name of an Effect that NavigationEventCollector turns
                // into navigation to the login route.
                SwitchItemWithIcon(
                    icon = Icons.themed.Login,
                    title = "Login via web portal",
                    checked = state.isWebViewLoginEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchWebLogin) },
                )
                SwitchItemWithIcon(
                    icon = Icons.themed.Login,
                    title = "Signup screen enabled",
                    checked = state.isSignupScreenEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchSignup) },
                )
                SwitchItemWithIcon(
                    icon = Icons.themed.NoEncryption,
                    title = "Simplified Login",
                    checked = state.isSimplifiedLoginEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchSimplifiedLogin) },
                )
                SectionHeader(text = "Home screen")
                // The Input sent here is NewHomeScreenActive, even though the field shown is
                // isHomeScreenEnabled.
                SwitchItemWithIcon(
                    icon = Icons.themed.Home,
                    title = "Show Home Screen",
                    checked = state.isHomeScreenEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.NewHomeScreenActive) },
                )
                SectionHeader(text = "Charts")
                // The four chart switches share the CandlestickChart icon, but each one sends its
                // own Input.
                SwitchItemWithIcon(
                    icon = Icons.themed.CandlestickChart,
                    title = "Enable Trading View",
                    checked = state.isTradingViewChartsEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchTradingViewCharts) },
                )
                SwitchItemWithIcon(
                    icon = Icons.themed.CandlestickChart,
                    title = "Position Indicators on TV",
                    checked = state.isPositionIndicatorsFeatureEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchPositionIndicators) },
                )
                SwitchItemWithIcon(
                    icon = Icons.themed.CandlestickChart,
                    title = "Order Indicators on TV",
                    checked = state.isOrderIndicatorsFeatureEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchOrderIndicators) },
                )
                SwitchItemWithIcon(
                    icon = Icons.themed.CandlestickChart,
                    title = "Show DXcharts",
                    checked = state.isDxChartsEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchDxChartsEnabled) },
                )
                SwitchItemWithIcon(
                    icon = Icons.themed.Info,
                    title = "Enable Instrument Info",
                    checked = state.isInstrumentInfoEnabled,
                    onToggle = { onIntent(DebugViewModel.Input.SwitchInstrumentInfoEnabled) },
                )
                SectionHeader("Attrs")
                // The widget never writes the clipboard itself: CopyPushToken goes to the view
                // model, and ClipboardEventCollector carries out any copy effect it emits. A null
                // token shows as "N/A", and a long token is cut to one ellipsized line.
                SettingItem(
                    icon = Icons.themed.ContentCopy,
                    title = "Push token",
                    onClick = {
                        onIntent(DebugViewModel.Input.CopyPushToken)
                    },
                    description = "Click to copy to clipboard",
                    content = {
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
    }
}
