/*
 * Pairs a SharedPreferences key with its DataStore key; the infix bind creates one from two
 * strings.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

internal interface KeyBind {

    val preferencesKey: String

    val datastoreKey: String

    companion object {

        infix fun String.bind(to: String): KeyBind = object : KeyBind {
            override val preferencesKey = this@bind
            override val datastoreKey = to
        }
    }
}
