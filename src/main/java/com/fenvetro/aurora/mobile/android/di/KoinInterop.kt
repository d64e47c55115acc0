package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.aurora.mobile.di.startKoin
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * A Provider is taken so the ApiFactory is built only when the Koin side first asks for it.
 */
internal class KoinInterop @Inject constructor(private val apiFactory: Provider<ApiFactory>) {

    fun start() {
        startKoin { apiFactory.get() }
    }
}
