/*
 * Exposes the last event timestamp from a preferences DataStore through the easyprefs helpers.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.longPrefWithDefault

/**
 * Stores event data in DataStore.
 */
class EventRepo(private val prefs: DataStore<Preferences>) {
    /**
     * 0L is the default, so the type stays a non-null Long.
     */
    val lastEventTimestamp: Value<Long> = prefs.longPrefWithDefault("events.last_event_timestamp", 0L)
}
