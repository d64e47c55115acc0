/*
 * Dagger module exposing the injected AuthStateContext as AuthStateAware, so requests for that
 * interface are satisfied by AuthStateContext.
 */
package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext
import dagger.Module
import dagger.Provides

@Module
internal class AuthModule {

    @Provides
    fun authStateAware1(authStateContext: AuthStateContext): AuthStateAware {
        return authStateContext
    }
}
