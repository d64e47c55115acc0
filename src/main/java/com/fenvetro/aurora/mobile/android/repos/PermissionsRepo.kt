package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue

/**
 * Permission prompts the user has answered, in the user's store. [notificationPermission] is true
 * once the push notification rationale was dismissed.
 */
class PermissionsRepo(private val prefs: DataStore<Preferences>) {

    fun notificationPermission(): Value<Boolean> =
        prefs.getValue(booleanPreferencesKey("permissions.notification.dismissed"), false)
}
