package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue

/**
 * Stores data related to fingerprints in DataStore.
 */
class BiometricRepo(private val prefs: DataStore<Preferences>) {
    // Whether biometrics are enabled; false is the default, so biometrics read as disabled until a
    // value is stored.
    val isBioEnabled: Value<Boolean> = prefs.getValue(booleanPreferencesKey("bio.enabled"), false)
}
