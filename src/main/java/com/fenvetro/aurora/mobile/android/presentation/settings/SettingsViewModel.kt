/*
 * Drives the settings screen by merging seven sources (biometric active and available, passcode
 * enabled, theme, one-click trading enabled and available, user info) into one Data snapshot and
 * publishing each combined value through data. User actions arrive through onAction, which passes
 * each Input to reduce, and reduce hands it to a handler that logs an analytics event. Each
 * handler then either changes a setting or ends the screen with a Result. The toggle handlers read
 * the current Data through lastData and write the inverted value. Passcode and one-click trading
 * also publish an optimistic copy with a loading flag, which stays until the combined flow emits
 * again and rebuilds Data with every loading flag false.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.android.utils.combine
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

class SettingsViewModel @Inject constructor(
    private val biometricInter: BiometricInteractor,
    private val passcodeInter: PasscodeInteractor,
    private val settingsRepo: SettingsRepo,
    private val oneClickTradingInter: OneClickTradingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val userRepo: UserRepo,
    private val analytics: AnalyticsManager,
    private val notificationSender: NotificationSender,
) : ScreenViewModel<SettingsViewModel.Data, SettingsViewModel.Result>() {
    /**
     * Full screen state. The three loading flags are true only between an optimistic toggle and
     * the next combined emission.
     */
    @Parcelize
    data class Data(
        val useBiometric: Boolean,
        val isBiometricAvailable: Boolean,
        val isBiometricLoading: Boolean,
        val usePasscode: Boolean,
        val isPasscodeLoading: Boolean,
        val useOneClickTrading: Boolean,
        val isOneClickTradingAvailable: Boolean,
        val isOneClickTradingLoading: Boolean,
        val currentTheme: AppTheme,
        val isProfileDeletionEnabled: Boolean,
    ) : DataState

    sealed interface Input {
        object ToggleBiometricClick : Input

        object TogglePasscodeClick : Input

        object ChangePasscodeClick : Input

        object ToggleOneClickTradingClick : Input

        object SwitchThemeClick : Input

        object LogoutClick : Input

        object DeleteProfileClick : Input

        data class BackPressed(val source: ClickSource) : Input {
            enum class ClickSource {
                HARD_BUTTON, SOFT_BUTTON
            }
        }
    }

    sealed interface Result {
        object CreatePasscode : Result

        object ChangePasscode : Result

        object SwitchTheme : Result

        object ProfileDeletionRequest : Result

        object Finish : Result
    }

    /**
     * The view sends every Input here, and each one is handled by reduce.
     */
    val onAction = input(this, ::reduce)

    /**
     * Each combined emission builds a fresh Data with all loading flags false, so any source
     * emitting clears an optimistic loading state.
     */
    init {
        launch {
            combine(
                biometricInter.isActive(),
                biometricInter.isAvailable(),
                passcodeInter.getEnabledValue().get(),
                settingsRepo.appTheme.get(),
                oneClickTradingInter.oneClickTradingEnabled(),
                oneClickTradingInter.oneClickTradingAvailable(),
                userRepo.getUserInfo()
            ) { useBiometric,
                isBiometricAvailable,
                usePasscode,
                currentTheme,
                useOneClickTrading,
                isOneClickTradingAvailable,
                userInfo ->
                Data(
                    useBiometric = useBiometric,
                    isBiometricAvailable = isBiometricAvailable,
                    isBiometricLoading = false,
                    usePasscode = usePasscode,
                    isPasscodeLoading = false,
                    useOneClickTrading = useOneClickTrading,
                    isOneClickTradingAvailable = isOneClickTradingAvailable,
                    isOneClickTradingLoading = false,
                    currentTheme = currentTheme,
                    isProfileDeletionEnabled = userInfo.profileDeletionEnabled
                )
            }.collect(::data)
        }
    }

    /**
     * The when covers every Input, so a new Input needs a branch here.
     */
    private suspend fun reduce(input: Input) {
        when (input) {
            Input.ToggleBiometricClick -> toggleBiometric()
            Input.TogglePasscodeClick -> togglePasscode()
            Input.ChangePasscodeClick -> changePasscode()
            Input.ToggleOneClickTradingClick -> toggleOneClickTrading()
            Input.SwitchThemeClick -> switchTheme()
            Input.LogoutClick -> logout()
            Input.DeleteProfileClick -> deleteProfile()
            is Input.BackPressed -> goBack(input.source)
        }
    }

    /**
     * Nothing is deleted here; the screen finishes with ProfileDeletionRequest and the deletion is
     * handled outside this class.
     */
    private suspend fun deleteProfile() {
        analytics.logEvent(Events.Settings.DeleteProfile)
        finish(Result.ProfileDeletionRequest)
    }

    /**
     * The when is an expression that picks the close event by source, and that event is sent
     * before the screen finishes with Finish.
     */
    private suspend fun goBack(source: Input.BackPressed.ClickSource) {
        when (source) {
            Input.BackPressed.ClickSource.HARD_BUTTON -> Events.Settings.Close.ByHardButton
            Input.BackPressed.ClickSource.SOFT_BUTTON -> Events.Settings.Close.BySoftButton
        }.send(analytics)
        finish(Result.Finish)
    }

    private suspend fun changePasscode() {
        analytics.logEvent(Events.Settings.ChangePasscode)
        finish(Result.ChangePasscode)
    }

    /**
     * A failed logout is shown as an error notification instead of propagating, and the screen is
     * not finished either way.
     */
    private suspend fun logout() {
        analytics.logEvent(Events.Settings.Logout)
        runCatching {
            logoutInteractor.logout()
        }.onFailure {
            notificationSender.error(it)
        }
    }

    private suspend fun switchTheme() {
        analytics.logEvent(Events.Settings.Theme)
        finish(Result.SwitchTheme)
    }

    /**
     * The event carries the intended new value, so with useBiometric false it logs true. An
     * unenrolled device first tries enroll and stops unless the result is ENROLLED. A validate
     * call that throws also stops the toggle. Only after both checks is isEnabled set, and there
     * is no optimistic update: the switch changes only when the combined flow emits.
     */
    private fun toggleBiometric() = lastData { lastData ->
        analytics.logEvent(Events.Settings.UseBioAuth(!lastData.useBiometric))
        val status = biometricInter.status.first()
        if (status == BiometricInteractor.Status.NOT_ENROLLED) {
            val enrolled = biometricInter.enroll() == BiometricInteractor.Status.ENROLLED
            if (!enrolled) return@lastData
        }
        val validated = runCatching { biometricInter.validate() }.isSuccess
        if (!validated) return@lastData
        biometricInter.isEnabled.set(!lastData.useBiometric)
    }

    /**
     * Enabling when no passcode exists finishes the screen with CreatePasscode and changes no
     * setting. Disabling skips that check.
     */
    private fun togglePasscode() = lastData { lastData ->
        analytics.logEvent(Events.Settings.UsePasscode(!lastData.usePasscode))
        if (!lastData.usePasscode) {
            val isSet = passcodeInter.observePasscode.first()
            if (!isSet) {
                finish(Result.CreatePasscode)
                return@lastData
            }
        }
        // Optimistic update: the switch flips at once and shows loading until the stored value
        // comes back through the combined flow.
        data(lastData.copy(usePasscode = !lastData.usePasscode, isPasscodeLoading = true))
        // The write runs in its own coroutine, so this handler returns without waiting for it.
        launch {
            passcodeInter.getEnabledValue().set(!lastData.usePasscode)
        }
    }

    /**
     * Same optimistic pattern as the passcode toggle, but with no precondition. The stored value
     * is written directly after the optimistic state is published, inside this handler.
     */
    private fun toggleOneClickTrading() = lastData { lastData ->
        analytics.logEvent(Events.Settings.OneClickTrading(!lastData.useOneClickTrading))
        data(
            lastData.copy(
                useOneClickTrading = !lastData.useOneClickTrading,
                isOneClickTradingLoading = true
            )
        )
        oneClickTradingInter.oneClickTradingEnabled(!lastData.useOneClickTrading)
    }
}
