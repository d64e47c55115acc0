/*
 * Provides one AppScope for the app graph, created by the application object.
 */
package com.fenvetro.aurora.mobile.apollo.di

import android.content.Context

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.app.AppScope

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AppScopeModule {

    @Provides
    @Singleton
    fun provideAppScope(@ApplicationContext appContext: Context): AppScope =
        (appContext as DXMarketApplication).createAppScope()
}
