/*
 * Dagger object module supplying coroutine dispatchers, told apart by qualifiers. Default serves
 * CPU work, IO serves blocking calls, Main serves the UI thread, and one more main-thread binding
 * has no qualifier.
 */
package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.aurora.mobile.android.di.qualifiers.Default
import com.fenvetro.aurora.mobile.android.di.qualifiers.IO
import com.fenvetro.aurora.mobile.android.di.qualifiers.Main
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal object CoroutineDispatchersModule {

    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main.immediate
    }

    @Provides
    @Default
    fun providesDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    @IO
    fun providesIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Main
    fun providesMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
