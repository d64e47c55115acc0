/*
 * Builds the app's Koin dependency graph from factory lambdas supplied by the caller plus modules
 * declared locally. Every definition here is a factory, so each lookup runs its lambda again and
 * returns a new instance. The ApiFactory registration feeds apiModule, which then serves history()
 * from it.
 */
package com.fenvetro.aurora.mobile.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.data.example.ExampleRepo
import com.fenvetro.aurora.mobile.data.example.ExampleRepoImpl
import com.fenvetro.aurora.mobile.feature.example.ExampleViewModel
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneViewModel
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleTwoViewModel
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each lambda is called only when its type is requested from Koin, not when startKoin runs.
 */
fun startKoin(
    apiFactory: () -> ApiFactory,
    currentAccount: () -> CurrentAccountInteractor,
    notifications: () -> NotificationSender,
    userPrefs: () -> DataStore<Preferences>,
    accountsRepo: () -> AccountsRepo,
) {
    startKoin {
        modules(
            commonModules(),
            module { factory { apiFactory() } },
            apiModule(),
            repositoryModule(),
            dispatchersModule(),
            viewModels(),
            homeWidgetsModule(currentAccount),
            tradingModule(),
            chartModule(userPrefs),
            accountsModule(accountsRepo),
            module { factory { notifications() } },
        )
    }
}

private fun repositoryModule() = module {
    // With bind, a request for ExampleRepo also resolves to this implementation.
    factory { ExampleRepoImpl() } bind ExampleRepo::class
}

private fun apiModule() = module {
    // Resolves ApiFactory from the graph, so apiFactory() is called again for every history
    // lookup.
    factory { get<ApiFactory>().history() }
}

private fun dispatchersModule() = module {
    // Io and default share the type CoroutineDispatcher, so only these qualifiers tell them apart.
    factory<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
    factory<MainCoroutineDispatcher>(named("main")) { Dispatchers.Main }
    factory<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
}

private fun viewModels() = module {
    // Each get() fills the constructor argument by looking up its type in the graph.
    factory { ExampleViewModel(get()) }
    factory { ExampleOneViewModel(get()) }
    factory { ExampleTwoViewModel(get()) }
}
