/*
 * Exposes the auth token, two core session strings and the last login time from a preferences
 * DataStore. Each one goes through getValue with two identity lambdas, so values pass through
 * without conversion.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue

/**
 * Stores authentication and session data in DataStore.
 */
class AuthRepo(private val prefs: DataStore<Preferences>) {
    /**
     * Being a function, each call builds a new key and Value; the key name string is what links
     * them to the stored entry.
     */
    fun token(): Value<String?> = prefs.getValue(stringPreferencesKey("auth.token"), { it }, { it })

    fun coreSessionId(): Value<String?> = prefs.getValue(stringPreferencesKey("core.session.id"), { it }, { it })

    fun coreSessionCode(): Value<String?> = prefs.getValue(stringPreferencesKey("core.session.code"), { it }, { it })

    fun lastLoginTime(): Value<Long?> = prefs.getValue(longPreferencesKey("auth.timestamp"), { it }, { it })
}
