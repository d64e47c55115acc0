/*
 * Exposes two persisted settings backed by a Preferences DataStore: a boolean flag under a dotted
 * key and an app theme stored as a string, each with a default value.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.booleanPref
import com.fenvetro.easyprefs.dataStoreValue

class SettingsRepo(private val dataStore: DataStore<Preferences>) {
    val oneClickTrading = dataStore.booleanPref("one_click_trading.enabled", false)

    val appTheme = dataStore.dataStoreValue(
        key = stringPreferencesKey("app_theme"),
        converter = Converter.of(AppTheme::string, AppTheme.CREATOR::fromString),
        defaultValue = AppTheme.SYSTEM
    )
}
