package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue

/**
 * The user's passcode settings in the user's store; the passcode is kept only as its encoded
 * digest (the keys are those PasscodeMigration fills).
 */
class PasscodeRepo(private val prefs: DataStore<Preferences>) {

    fun enabled(): Value<Boolean> = prefs.getValue(booleanPreferencesKey("passcode.enabled"), false)

    fun passcode(): Value<String?> = prefs.getValue(stringPreferencesKey("passcode.passcode"), { it }, { it })
}
