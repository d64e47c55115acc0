package com.fenvetro.aurora.mobile.android.repos

import app.DataStoreHolder
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.booleanPref
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

/**
 * Stores data related to fingerprints in DataStore.
 */
class BiometricRepo(private val dataStoreHolder: DataStoreHolder) {
    // Whether biometrics are enabled
    val biometricEnabled = dataStoreHolder.get().asFlow().map {
        // False is passed as the default, so biometrics read as disabled until a value is stored.
        it.booleanPref("bio.enabled", false)
    }.flatten()
}
