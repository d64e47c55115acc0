/*
 * Dagger module binding two interfaces to implementations. ConnectionStateAware is served by
 * ConnectionStateContext, and ConnectionSpecsProvider by CachingConnectionSpecProvider.
 */
package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider
import dagger.Module
import dagger.Provides

@Module
internal class ConnectionModule {

    @Provides
    fun connectionStateAware(connectionStateContext: ConnectionStateContext): ConnectionStateAware {
        return connectionStateContext
    }

    @Provides
    fun connectionSpecProvider(caching: CachingConnectionSpecProvider): ConnectionSpecsProvider = caching
}
