/*
 * Exposes the current user preferences repository, which may be null.
 */
package com.fenvetro.aurora.mobile.apollo.preferences

interface UserPreferencesProvider {
    val current: UserPreferencesRepository?
}
