/*
 * Supplies the AuthorizedScope read from the application context's authScope.
 */
package com.fenvetro.aurora.mobile.apollo.di

import android.content.Context

import com.fenvetro.dxmarket.client.extensions.authScope
import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScope

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class AuthorizedScopeModule {

    @Provides
    fun provideAuthorizedScope(@ApplicationContext context: Context): AuthorizedScope = context.authScope
}
