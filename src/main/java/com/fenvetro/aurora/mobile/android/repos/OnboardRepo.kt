/*
 * Exposes three onboarding flags from the user's preferences store, each a Boolean Value under its
 * own key with false as the default.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue

/**
 * What of the onboarding the user has already gone through, in the user's store.
 */
class OnboardRepo(private val prefs: DataStore<Preferences>) {

    /**
     * Keys are plain strings, so renaming one makes every user read false again, because the
     * stored flag stays under the old key.
     */
    fun completed(): Value<Boolean> = prefs.getValue(booleanPreferencesKey("onboard.completed"), false)

    fun isSetupPasscodeTipShown(): Value<Boolean> = prefs.getValue(booleanPreferencesKey("onboard.passcode.tip.shown"), false)

    fun isSetupBioTipShown(): Value<Boolean> = prefs.getValue(booleanPreferencesKey("onboard.bio.tip.shown"), false)
}
