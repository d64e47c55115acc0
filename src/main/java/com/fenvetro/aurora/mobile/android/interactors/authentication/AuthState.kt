package com.fenvetro.aurora.mobile.android.interactors.authentication

/**
 * Marker type for authentication states (not authorized, pending, authorized); implementations
 * carry no shared members.
 */
sealed interface AuthState
