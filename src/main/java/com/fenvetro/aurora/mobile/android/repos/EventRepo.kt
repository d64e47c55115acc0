package com.fenvetro.aurora.mobile.android.repos

import app.DataStoreHolder
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.longPrefWithDefault
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

/**
 * Stores event data in DataStore.
 */
class EventRepo(private val dataStoreHolder: DataStoreHolder) {
    /**
     * Defaults to 0L, so the timestamp reads as zero before any event is recorded.
     */
    val lastEventTimestamp: Value<Long> = dataStoreHolder.get().asFlow().map {
        it.longPrefWithDefault("events.last_event_timestamp", 0L)
    }.flatten()
}
