/*
 * Dagger module binding AnalyticsManager to the shared Analytics.MANAGER object, so injections
 * receive that instance.
 */
package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.Module
import dagger.Provides

@Module
internal class AnalyticsModule {

    @Provides
    fun analytics(): AnalyticsManager = Analytics.MANAGER
}
