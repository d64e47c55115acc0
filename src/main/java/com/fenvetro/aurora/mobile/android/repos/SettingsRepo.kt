package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.preferences.core.PreferencesKeys
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.booleanPref
import com.fenvetro.easyprefs.dataStoreValue
import kotlinx.coroutines.flow.map
import app.ui.DataStoreHolder
import app.ui.mb0

class SettingsRepo(private val dataStore: DataStoreHolder) {
    val oneClickTrading = flatten(mb0.z(dataStore.get()).map {
        // Reads false when the key has never been written.
        it.booleanPref("one_click_trading.enabled", false)
    })

    val appTheme = flatten(mb0.z(dataStore.get()).map {
        // The theme is stored as a string and read back through fromString. A missing key yields
        // SYSTEM.
        it.dataStoreValue(
            key = PreferencesKeys.stringKey("app_theme"),
            converter = Converter.of(AppTheme::string, AppTheme.CREATOR::fromString),
            def = AppTheme.SYSTEM
        )
    })
}
