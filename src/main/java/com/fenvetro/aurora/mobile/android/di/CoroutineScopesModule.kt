/*
 * Dagger module providing one application-wide coroutine scope on the Default dispatcher and a
 * navigation scope derived from it.
 */
package com.fenvetro.aurora.mobile.android.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

@Module
internal class CoroutineScopesModule {

    @Provides
    @Singleton
    fun appScope(): CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @Provides
    fun navScope(app: CoroutineScope): CoroutineScope {
        // Plus keeps the app scope's other elements, but the new Main dispatcher and SupervisorJob
        // replace its dispatcher and job.
        return app + Dispatchers.Main + SupervisorJob()
    }
}
