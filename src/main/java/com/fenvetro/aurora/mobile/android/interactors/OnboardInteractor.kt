/*
 * Decides whether to show the passcode and biometric setup tips by combining stored tip-shown
 * flags with passcode and biometric state flows through the utils and/not helpers.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.utils.and
import com.fenvetro.aurora.mobile.android.utils.not
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OnboardInteractor @Inject constructor(
    private val pin: PasscodeInteractor,
    private val biometric: BiometricInteractor,
    private val repo: OnboardRepo
) {
    fun showSetupPasscodeTip(): Flow<Boolean> =
        repo.isSetupPasscodeTipShown().get().not() and pin.observeState.not()

    suspend fun showSetupPasscodeTip(value: Boolean) {
        // The repo keeps a tip-shown flag, so asking to show the tip (true) is stored as false,
        // and asking to hide it is stored as true.
        repo.isSetupPasscodeTipShown().set(value.not())
    }

    fun showSetupBioTip(): Flow<Boolean> =
        (repo.isSetupBioTipShown().get().not() and biometric.isEnabled.get().not()) and biometric.isAvailable()

    suspend fun showSetupBioTip(value: Boolean) {
        repo.isSetupBioTipShown().set(value.not())
    }
}
