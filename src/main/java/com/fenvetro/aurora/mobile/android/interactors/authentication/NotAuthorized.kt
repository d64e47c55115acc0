/*
 * A single shared authentication state that carries no data.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

object NotAuthorized : AuthState
