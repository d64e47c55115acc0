/*
 * Dagger module supplying the installed app's version code as a Long named app_version.
 */
package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
internal class AppModule {

    @Provides
    @Named("app_version")
    fun appVersion(@ApplicationContext ctx: Context): Long {
        return ctx.run {
            // Reads this package's own info with flags 0, and getLongVersionCode extracts the
            // version code in a way that works across API levels.
            PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        }
    }
}
