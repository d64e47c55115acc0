package com.fenvetro.aurora.mobile.android.repos

import app.DataStoreHolder
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.longPref
import com.fenvetro.easyprefs.stringPref
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

/**
 * Stores authentication and session data in DataStore.
 */
class AuthRepo(private val dataStoreHolder: DataStoreHolder) {
    /**
     * Key strings are the persisted names, so renaming one leaves data saved under the old key
     * unread.
     */
    val authToken = dataStoreHolder.get().asFlow().map {
        it.stringPref("auth.token")
    }.flatten()

    val sessionId = dataStoreHolder.get().asFlow().map {
        it.stringPref("core.session.id")
    }.flatten()

    val sessionCode = dataStoreHolder.get().asFlow().map {
        it.stringPref("core.session.code")
    }.flatten()

    /**
     * Unlike the event timestamp, this pref is given no default.
     */
    val authTimestamp = dataStoreHolder.get().asFlow().map {
        it.longPref("auth.timestamp")
    }.flatten()
}
