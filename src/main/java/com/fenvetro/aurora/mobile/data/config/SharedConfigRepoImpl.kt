/*
 * Keeps indicator settings and login flags as boolean preferences in a DataStore, each behind a
 * booleanPref holder keyed by name. Reads go through get on the holder, writes through suspending
 * set, and toggles through edit.
 */
package com.fenvetro.aurora.mobile.data.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.easyprefs.booleanPref
import shared.SharedConfigRepo

class SharedConfigRepoImpl(
    private val dataStore: DataStore<Preferences>,
) : SharedConfigRepo {
    /**
     * Indicator flags are created with true as the value passed for their default, login flags
     * with false.
     */
    private val positionIndicationValue =
        dataStore.booleanPref("positionIndication.enabled", true)
    private val orderIndicationValue = dataStore.booleanPref("orderIndication.enabled", true)
    private val loggedInValue = dataStore.booleanPref("login.loggedIn", false)
    private val loginFinishedValue = dataStore.booleanPref("login.finished", false)

    override val positionIndicators get() = positionIndicationValue.get()
    override val orderIndicators get() = orderIndicationValue.get()

    override suspend fun setOrderIndicators(enabled: Boolean) = orderIndicationValue.set(enabled)

    override suspend fun setPositionIndicators(enabled: Boolean) =
        positionIndicationValue.set(enabled)

    /**
     * edit receives the current value and stores its negation, so true becomes false and false
     * becomes true.
     */
    override suspend fun togglePositionIndicators() = positionIndicationValue.edit { !it }

    override suspend fun toggleOrderIndicators() = orderIndicationValue.edit { !it }

    override suspend fun markLoggedIn(loggedIn: Boolean) = loggedInValue.set(loggedIn)

    override suspend fun markLoginFinished(finished: Boolean) = loginFinishedValue.set(finished)
}
