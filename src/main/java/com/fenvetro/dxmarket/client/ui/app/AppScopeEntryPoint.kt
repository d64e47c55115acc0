/*
 * Hilt entry point on the singleton component, so code that is not injected, such as AppScope, can
 * pull the current user interactor and client model.
 */
package com.fenvetro.dxmarket.client.ui.app

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.dxmarket.client.net.PipestoneClientModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppScopeEntryPoint {
    fun user(): CurrentUserInteractor

    fun clientModel(): PipestoneClientModel
}
