/*
 * Guards the app behind a passcode whose entered bytes are digested and hex-encoded before
 * storage, so only that string is kept. The lock counts as active only while the enabled flag, a
 * stored passcode and an auth token are all present; setting a passcode turns the flag on, while
 * reset clears all three along with onboarding completion.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import com.fenvetro.aurora.mobile.android.utils.and
import com.fenvetro.aurora.mobile.android.utils.isNotNull
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.utils.sha256 as digest
import com.fenvetro.aurora.mobile.android.utils.toHex as encode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PasscodeInteractor(private val repo: PasscodeRepo, private val auth: AuthRepo,
                         private val onboard: OnboardRepo, private val scope: CoroutineScope) {

    val pinLength = 4
    val attemptLimit = 4

    fun getEnabledValue(): Value<Boolean> = repo.enabled()

    val observePasscode get() = repo.passcode().get().isNotNull()

    /**
     * Joins the three observed values with the utils `and`, so clearing any one of them, as reset
     * does, drops the state.
     */
    val observeState get() = getEnabledValue().get() and observePasscode and auth.token().get().isNotNull()

    /**
     * Returns the launched job at once; the flag is written before the digest inside that
     * coroutine, so both are persisted only after the job completes.
     */
    suspend fun setPasscode(passcode: ByteArray) = scope.launch {
        getEnabledValue().set(true)
        repo.passcode().set(passcode.digest().encode())
    }

    // Compares the encoded digest of the entered passcode with the stored one
    suspend fun validate(passcode: ByteArray) = passcode.digest().encode() == repo.passcode().get().first()

    suspend fun reset() = scope.launch {
        onboard.completed().set(false)
        getEnabledValue().set(false)
        repo.passcode().set(null)
        auth.token().set(null)
    }
}
