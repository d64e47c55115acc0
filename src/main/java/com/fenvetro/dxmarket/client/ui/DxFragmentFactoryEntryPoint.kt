/*
 * Declares a Hilt entry point on the singleton component, letting DxFragmentFactory fetch the
 * current-user interactor, user preferences and API factory without constructor injection.
 */
package com.fenvetro.dxmarket.client.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DxFragmentFactoryEntryPoint {

    fun currUser(): CurrentUserInteractor

    fun userPreferences(): UserPreferencesRepository

    fun api(): ApiFactory
}
