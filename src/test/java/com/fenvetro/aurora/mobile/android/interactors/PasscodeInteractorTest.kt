/*
 * Checks PasscodeInteractor end to end on real repositories that share one DataStore in a
 * temporary file. The passcode state starts false. Setting a passcode turns it true, and
 * afterwards only the same bytes validate. Reset then clears both the auth token and the passcode.
 * The interactor, AuthRepo and OnboardRepo all read and write the same prefs, which is how the
 * logout done by reset can be seen through auth.token().
 */
package com.fenvetro.aurora.mobile.android.interactors

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo_Factory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The passcode rules: set, check, and a reset (out of tries or forgotten) that logs the user out. */
@RunWith(RobolectricTestRunner::class)
class PasscodeInteractorTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PreferenceDataStoreFactory.create(scope = scope) {
        // DataStore has to create its file itself, so the temp file is deleted at once and only
        // its unique path is kept; every test instance therefore starts from an empty store.
        File.createTempFile("user", ".preferences_pb").apply { delete() }
    }
    private val auth = AuthRepo_Factory.newInstance(prefs)
    private val onboard = OnboardRepo_Factory.newInstance(prefs)
    /**
     * The interactor gets the same scope as the store; setPasscode and reset return jobs launched
     * in it, which the test joins before it reads any state.
     */
    private val passcode = PasscodeInteractor_Factory.newInstance(PasscodeRepo_Factory.newInstance(prefs), auth, onboard, scope)

    @Test
    fun setCheckAndResetLogsOut() = runBlocking {
        // A token is stored first so that reset has a session to log out of; the null check after
        // reset depends on it.
        auth.token().set("token")
        assertFalse(passcode.observeState.first())

        passcode.setPasscode("1234".toByteArray()).join()
        assertTrue(passcode.observeState.first())
        assertTrue(passcode.validate("1234".toByteArray()))
        assertFalse(passcode.validate("4321".toByteArray()))
        // The test expects an attempt limit of 4 from a freshly built interactor.
        assertEquals(4, passcode.attemptLimit)

        passcode.reset().join()
        assertNull(auth.token().get().first())
        assertFalse(passcode.validate("1234".toByteArray()))
        assertFalse(passcode.observeState.first())
    }
}
