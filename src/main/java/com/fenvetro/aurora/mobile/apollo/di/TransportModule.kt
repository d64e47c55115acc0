/*
 * Binds PipestoneClientModel to a single PipestoneClientModelImpl built over the injected
 * PipeFactory, so every consumer in the singleton component shares it.
 */
package com.fenvetro.aurora.mobile.apollo.di

import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.dxmarket.client.net.PipestoneClientModel
import com.fenvetro.dxmarket.client.net.PipestoneClientModelImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TransportModule {

    @Singleton
    @Provides
    fun providePipestoneClientModel(pipes: PipeFactory): PipestoneClientModel {
        return PipestoneClientModelImpl(pipes)
    }
}
