/*
 * Declares the accessors through which code in the authorized scope reaches the API factory, the
 * account and event repositories, the pipe factory, auth state, the current user and login.
 */
package com.fenvetro.dxmarket.client.ui.autorized.main

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.repos.EventRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory

import javax.inject.Provider

interface AuthorizedScopeEntryPoint {

    fun api(): ApiFactory
    /**
     * Only the accounts repo is wrapped in a Provider, so callers fetch it with get() when they
     * need it.
     */
    fun accountRepo(): Provider<AccountsRepo>
    fun eventsRepo(): EventRepo
    fun pipes(): PipeFactory
    fun authStateAware(): AuthStateAware
    fun user(): CurrentUserInteractor
    fun login(): LoginInteractor
}
