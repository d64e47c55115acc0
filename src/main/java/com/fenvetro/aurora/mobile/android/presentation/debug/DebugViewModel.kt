/*
 * Backs a debug settings screen by mirroring feature flags, connection state, the selected
 * environment and a push token into one immutable Data state, and turning screen inputs into
 * stored-setting changes or one-shot effects. The init block starts a collector for each observed
 * value, and each collector writes only its own field through applyReducer. Toggle inputs only
 * change the stored setting, and the screen state follows when the matching flow emits again.
 * Clipboard requests leave through their own channel, exposed as clipboardEffects, while
 * navigation-style requests go through send with an Effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionState as ConnectionHandler
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.effects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware as ConnectionManager
import com.fenvetro.aurora.mobile.log.LoggerFactory
import shared.SharedConfigRepo as SharedConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

class DebugViewModel(
    private val env: EnvInteractor,
    private val appConfig: AppConfigRepo,
    private val sharedConfig: SharedConfig,
    private val connection: ConnectionManager,
    private val pushToken: PushTokenInteractor,
) : ScreenViewModel<DebugViewModel.Data, DebugViewModel.Effect>(DebugViewModel.Data()) {

    /**
     * Used only to log a failed push token fetch.
     */
    private val logger: Logger = LoggerFactory.create("dbgvm")

    /**
     * Kept apart from Effect so that clipboard copies have their own stream, read through
     * clipboardEffects.
     */
    private val pipe = effects<ClipboardEffect>(this)

    /**
     * Holds the pending reset timer for the debug counter, and each counter click cancels and
     * replaces it, so only the latest click's timer can fire.
     */
    private var counterJob: Job? = null

    /**
     * A new flow is built on each access, and because it reads from a channel, every element
     * reaches only one of several collectors.
     */
    val clipboardEffects get() = pipe.receiveAsFlow()

    @Parcelize
    data class Data(
        val isWebViewLoginEnabled: Boolean = false,
        val isDebugModeAvailable: Boolean = false,
        val isDebugModeEnabled: Boolean = false,
        val isHomeScreenEnabled: Boolean = false,
        val isEnvSelectorEnabled: Boolean = false,
        val isDxChartsEnabled: Boolean = false,
        val isInstrumentInfoEnabled: Boolean = false,
        val debugCounter: Int = 0,
        val selectedEnv: SelectedEnv? = null,
        val connectionState: @RawValue ConnectionHandler? = null,
        val isSimplifiedLoginEnabled: Boolean = false,
        val isTradingViewChartsEnabled: Boolean = false,
        val isPositionIndicatorsFeatureEnabled: Boolean = false,
        val isOrderIndicatorsFeatureEnabled: Boolean = false,
        val isSignupScreenEnabled: Boolean = false,
        val pushToken: String? = null,
    ) : ScreenViewModel.DataState {
        // Built from the observed environment as its name and API version, or left null when
        // nothing is selected.
        @Parcelize
        data class SelectedEnv(
            val serverName: String,
            val apiVersion: Int,
        ) : Parcelable
    }

    sealed interface ClipboardEffect {
        /**
         * Carries the token text itself, so the receiver can copy it without reading the screen
         * state.
         */
        data class CopyPushTokenToClipboard(val token: String) : ClipboardEffect
    }

    sealed interface Input {
        data object SwitchWebLogin : Input

        data object NewHomeScreenActive : Input

        data object SwitchEnvSelector : Input

        data object SwitchDxChartsEnabled : Input

        data object SwitchInstrumentInfoEnabled : Input

        data object SelectServer : Input

        data object AddServer : Input

        data object SwitchSimplifiedLogin : Input

        data object SwitchTradingViewCharts : Input

        data object DebugCounterClick : Input

        data object SwitchPositionIndicators : Input

        data object SwitchOrderIndicators : Input

        data object SwitchSignup : Input

        data object CopyPushToken : Input
    }

    /**
     * Only AddServer, SelectServer and SwitchWebLogin inputs produce an Effect, and every other
     * input works through stored settings or the clipboard channel.
     */
    sealed interface Effect {
        data object SelectServer : Effect

        data object AddServer : Effect

        data object SwitchWebLogin : Effect
    }

    /**
     * Feeds each Input into reduce.
     */
    val onAction = input(::reduce)

    init {
        launch {
            // This value gates the unlock in DebugCounterClick, so with it false the counter only
            // counts.
            appConfig.enabledFlow().collect {
                applyReducer { copy(isDebugModeAvailable = it) }
            }
        }

        launch {
            // This is the flag the debug counter sets once it unlocks.
            appConfig.sessionFlag.get().collect {
                applyReducer { copy(isDebugModeEnabled = it) }
            }
        }
        launch {
            appConfig.debugLoginWebViewEnabled.get().collect {
                applyReducer { copy(isWebViewLoginEnabled = it) }
            }
        }
        launch {
            appConfig.debugHomeScreenEnabled.get().collect {
                applyReducer { copy(isHomeScreenEnabled = it) }
            }
        }
        launch {
            appConfig.envSelectorEnabled.get().collect {
                applyReducer { copy(isEnvSelectorEnabled = it) }
            }
        }
        launch {
            appConfig.simplifiedLoginEnabled.get().collect {
                applyReducer { copy(isSimplifiedLoginEnabled = it) }
            }
        }
        launch {
            appConfig.tradingViewChartsEnabled.get().collect {
                applyReducer { copy(isTradingViewChartsEnabled = it) }
            }
        }
        launch {
            appConfig.dxChartsEnabled.get().collect {
                applyReducer { copy(isDxChartsEnabled = it) }
            }
        }
        launch {
            appConfig.instrumentInfoEnabled.get().collect {
                applyReducer { copy(isInstrumentInfoEnabled = it) }
            }
        }
        launch {
            sharedConfig
                .positionIndicatorsEnabled()
                .collect {
                    applyReducer { copy(isPositionIndicatorsFeatureEnabled = it) }
                }
        }
        launch {
            sharedConfig
                .orderIndicatorsEnabled()
                .collect {
                    applyReducer { copy(isOrderIndicatorsFeatureEnabled = it) }
                }
        }
        launch {
            appConfig.signupScreenEnabled.get().collect {
                applyReducer { copy(isSignupScreenEnabled = it) }
            }
        }

        launch {
            connection.state().collect {
                applyReducer { copy(connectionState = it) }
            }
        }
        launch {
            // Joining with the session flag makes the selection emit again whenever that flag
            // changes, and the flag's value itself is dropped.
            combine(appConfig.sessionFlag.get(), env.observeSelected()) { _, it ->
                it
            }.collect {
                applyReducer { copy(selectedEnv = it?.let { Data.SelectedEnv(
                    serverName = it.env.name,
                    apiVersion = it.api,
                ) }) }
            }
        }
        // Fetched once, and when the fetch throws UnableToFetchPushTokenException, pushToken stays
        // null and CopyPushToken sends nothing. Other exception types are not caught here.
        launch {
            try {
                val token = pushToken.getPushToken()
                applyReducer { copy(pushToken = token) }
            } catch (e: PushTokenInteractor.UnableToFetchPushTokenException) {
                logger.e("Couldn't fetch push token", e)
            }
        }
    }

    private suspend fun reduce(input: Input) = when (input) {
        Input.AddServer -> send(Effect.AddServer)
        Input.SelectServer -> send(Effect.SelectServer)
        // Nothing is sent while the token is still null.
        Input.CopyPushToken -> withState { data ->
            data.pushToken?.let { pipe.send(ClipboardEffect.CopyPushTokenToClipboard(it)) }
        }
        // Each click restarts a 700 ms reset timer and then checks the current count. With clicks
        // under 700 ms apart, clicks one to eight raise the count from 0 to 8, and the ninth click
        // sees 8 > 7 and sets the session flag, provided debug mode is available. Otherwise the
        // count keeps rising, and a pause of 700 ms puts it back to 0.
        Input.DebugCounterClick -> {
            counterJob?.cancel()
            // the counter falls back to zero once clicks stop for a while
            counterJob = launch {
                delay(700)
                applyReducer { copy(debugCounter = 0) }
            }
            withState { state ->
                if (state.debugCounter > 7 && state.isDebugModeAvailable) {
                    // The count is not raised or cleared here; the pending timer clears it 700 ms
                    // after this click.
                    appConfig.sessionFlag.set(true)
                } else {
                    applyReducer { copy(debugCounter = debugCounter + 1) }
                }
            }
        }
        Input.NewHomeScreenActive -> {
            // Flips the stored value; the field in Data changes only when the
            // debugHomeScreenEnabled collector in init sees the new value.
            appConfig.debugHomeScreenEnabled.edit { !it }
        }
        Input.SwitchWebLogin -> {
            appConfig.debugLoginWebViewEnabled.edit { !it }
            // Sent after the edit, so whoever handles the effect comes after the stored value is
            // flipped.
            send(Effect.SwitchWebLogin)
        }
        Input.SwitchDxChartsEnabled -> {
            appConfig.dxChartsEnabled.edit { !it }
        }
        Input.SwitchEnvSelector -> {
            appConfig.envSelectorEnabled.edit { !it }
        }
        Input.SwitchInstrumentInfoEnabled -> {
            appConfig.instrumentInfoEnabled.edit { !it }
        }
        Input.SwitchOrderIndicators -> {
            // Shared config flips its own value, and the screen state follows through the
            // orderIndicatorsEnabled collector.
            sharedConfig.toggleOrderIndicators()
        }
        Input.SwitchPositionIndicators -> {
            // Follows the same route through the positionIndicatorsEnabled collector.
            sharedConfig.togglePositionIndicators()
        }
        Input.SwitchTradingViewCharts -> {
            appConfig.tradingViewChartsEnabled.edit { !it }
        }
        Input.SwitchSimplifiedLogin -> {
            appConfig.simplifiedLoginEnabled.edit { !it }
        }
        Input.SwitchSignup -> {
            appConfig.signupScreenEnabled.edit { !it }
        }
    }

    companion object
}
