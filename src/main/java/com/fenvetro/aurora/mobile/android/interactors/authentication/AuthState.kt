package com.fenvetro.aurora.mobile.android.interactors.authentication

/**
 * Marker type for authentication states; implementations carry no shared members.
 */
interface AuthState
