/*
 * Wires the pipestone client into the app's dependency graph. A ClientInfo describing the app,
 * device, time zone and locale feeds a ClientBuilder. Together with the connection specs, that
 * builder makes the one PipeFactory for the app. An ApiFactory over that factory then hands out
 * each typed API. Only the PipeFactory is a singleton, so the builder, the client info, the
 * ApiFactory and each API are made again on every injection, while all of them share the one
 * PipeFactory.
 */
package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.fenvetro.aurora.mobile.android.io.net.MainThreadSynchronizer
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.api.AccountStatementApi
import com.fenvetro.aurora.mobile.pipes.api.AccountsApi
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.api.AuthApi
import com.fenvetro.aurora.mobile.pipes.api.ChartsApi
import com.fenvetro.aurora.mobile.pipes.api.EventsApi
import com.fenvetro.aurora.mobile.pipes.api.FavouritesApi
import com.fenvetro.aurora.mobile.pipes.api.HistoryApi
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi
import com.fenvetro.aurora.mobile.pipes.api.NewsApi
import com.fenvetro.aurora.mobile.pipes.api.OrdersApi
import com.fenvetro.aurora.mobile.pipes.api.PositionsApi
import com.fenvetro.aurora.mobile.pipes.api.StudiesApi
import com.fenvetro.aurora.mobile.pipes.api.UserApi
import com.fenvetro.aurora.mobile.pipes.api.WatchlistsApi
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor
import com.fenvetro.pipestone.client.ClientBuilder
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider
import com.fenvetro.pipestone.common.protocol.ClientInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class PipesModule {
    companion object {
        // Disable pipestone TRACE and DEBUG logging
        init {
            // This acts on a static collection of PipeFactory, not on an instance. It runs once,
            // when this module class is first loaded.
            PipeFactory.PIPESTONE_DISABLED_LOG_LEVELS.add(Logger.Level.TRACE)
            PipeFactory.PIPESTONE_DISABLED_LOG_LEVELS.add(Logger.Level.DEBUG)
        }
    }

    @[Provides Named("max_api_version")]
    fun maxApiVersion(): Int {
        // Gives the highest version the serialization class factory supports; the builder below
        // serializes with the same creator type.
        return ClassFactoryCreatorImpl().highestSupportedVersion()
    }

    /**
     * Unscoped, so each injection builds a fresh builder with its own synchronizer and
     * serialization processor.
     */
    @[Provides]
    fun clientBuilder(clientInfo: ClientInfo): ClientBuilder = ClientBuilder()
        .withSynchronizer(MainThreadSynchronizer())
        .withClientInfo(clientInfo)
        .withSerialization(ReferenceAwareSerializationProcessor(ClassFactoryCreatorImpl()))

    @[Provides]
    fun clientInfo(@ApplicationContext ctx: Context): ClientInfo {
        // Uses the device default zone at the time of the call, since ClientInfo is not cached.
        val timeZone = GregorianCalendar.getInstance().timeZone
        // Takes the first locale of the app's configuration, or English when the list is empty.
        // For example, German as used in Germany gives the tag de-DE.
        val currentLocale = ConfigurationCompat.getLocales(ctx.resources.configuration)[0] ?: Locale.ENGLISH
        // The last argument is built as query-style text, for example
        // "&timezone=Europe/Berlin&locale=de-DE".
        return ClientInfo(
            ctx.packageName,
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName,
            "Android",
            Build.VERSION.RELEASE,
            Build.DEVICE,
            Build.BRAND,
            "&timezone=${timeZone.id}&locale=${currentLocale.toLanguageTag()}"
        )
    }

    /**
     * The one singleton in this module: every ApiFactory and API shares this factory and its
     * client setup.
     */
    @[Provides Singleton]
    fun pipeFactory(clientBuilder: ClientBuilder, specsProvider: ConnectionSpecsProvider): PipeFactory =
        PipeFactoryImpl(clientBuilder, specsProvider)

    /**
     * A new ApiFactory is made on each injection; each API provider below takes one and calls a
     * single method on it.
     */
    @[Provides]
    fun apiFactory(pipeFactory: PipeFactory): ApiFactory = ApiFactory(pipeFactory)

    @[Provides]
    fun instrumentsApi(api: ApiFactory): InstrumentsApi = api.instruments()

    @[Provides]
    fun studiesApi(api: ApiFactory): StudiesApi = api.studies()

    @[Provides]
    fun authApi(api: ApiFactory): AuthApi = api.auth()

    @[Provides]
    fun eventsApi(api: ApiFactory): EventsApi = api.events()

    @[Provides]
    fun ordersApi(api: ApiFactory): OrdersApi = api.orders()

    @[Provides]
    fun accountsApi(api: ApiFactory): AccountsApi = api.accounts()

    @[Provides]
    fun userApi(api: ApiFactory): UserApi = api.user()

    @[Provides]
    fun historyApi(api: ApiFactory): HistoryApi = api.history()

    @[Provides]
    fun positionsApi(api: ApiFactory): PositionsApi = api.positions()

    @[Provides]
    fun watchlistsApi(api: ApiFactory): WatchlistsApi = api.watchlists()

    @[Provides]
    fun favouritesApi(api: ApiFactory): FavouritesApi = api.favourites()

    @[Provides]
    fun newsApi(api: ApiFactory): NewsApi = api.news()

    @[Provides]
    fun chartsApi(api: ApiFactory): ChartsApi = api.charts()

    @[Provides]
    fun accountStatementApi(api: ApiFactory): AccountStatementApi = api.accountStatement()
}
