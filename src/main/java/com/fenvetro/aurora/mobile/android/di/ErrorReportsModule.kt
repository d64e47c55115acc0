/*
 * Binds Reporter to the single instance held in ErrorReports.REPORTER, so every injection gets
 * that same object.
 */
package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import dagger.Module
import dagger.Provides

@Module
internal class ErrorReportsModule {

    @[Provides]
    fun reporter(): Reporter = ErrorReports.REPORTER
}
