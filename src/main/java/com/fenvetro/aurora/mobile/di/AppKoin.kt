/*
 * Builds the Koin bindings that turn repository and dispatcher dependencies into use cases, and
 * use cases into MVIKotlin stores. Requesting a store resolves its store factory, which pulls in
 * the use cases and a StoreFactory, then calls create(). Every binding is a factory, so each
 * lookup constructs new instances and nothing is shared between callers.
 */
package com.fenvetro.aurora.mobile.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.data.example.ExampleRepo
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCase
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCaseImpl
import com.fenvetro.aurora.mobile.domain.example.GetSingleExampleUseCase
import com.fenvetro.aurora.mobile.domain.example.GetSingleExampleUseCaseImpl
import com.fenvetro.aurora.mobile.feature.example.ExampleStore
import com.fenvetro.aurora.mobile.feature.example.ExampleStoreFactory
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOneFactory
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwoFactory
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Both extension calls register into the same module, and their order does not matter because Koin
 * resolves definitions only at lookup time.
 */
fun commonModules(): Module {
    return module {
        useCases()
        stores()
    }
}

private fun Module.useCases() {
    factory<GetSingleExampleUseCase> {
        val repo: ExampleRepo = get()
        // The dispatcher is looked up by the "io" qualifier name, and an unqualified lookup would
        // not match a named binding.
        val dispatcher: CoroutineDispatcher = get(named(Qualifiers.Dispatchers.IO))
        GetSingleExampleUseCaseImpl(repo, dispatcher)
    }
    factory<GetManyExamplesUseCase> {
        val repo: ExampleRepo = get()
        val dispatcher: CoroutineDispatcher = get(named(Qualifiers.Dispatchers.IO))
        GetManyExamplesUseCaseImpl(repo, dispatcher)
    }
}

private fun Module.stores() {
    // A new DefaultStoreFactory is made for each request, so stores built in separate lookups get
    // separate factories.
    factory<StoreFactory> { DefaultStoreFactory() }
    factory {
        ExampleStoreFactory(
            get<GetManyExamplesUseCase>(),
            get<GetSingleExampleUseCase>(),
            get<StoreFactory>()
        )
    }
    factory {
        ExampleStoreOneFactory(
            get<GetManyExamplesUseCase>(),
            get<StoreFactory>()
        )
    }
    factory {
        ExampleStoreTwoFactory(
            get<GetManyExamplesUseCase>(),
            get<StoreFactory>()
        )
    }
    factory<ExampleStore> { get<ExampleStoreFactory>().create() }
    factory<ExampleStoreOne> { get<ExampleStoreOneFactory>().create() }
    factory<ExampleStoreTwo> { get<ExampleStoreTwoFactory>().create() }
}
