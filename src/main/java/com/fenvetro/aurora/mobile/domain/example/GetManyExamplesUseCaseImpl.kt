/*
 * Wraps the repository's delayed example flow so its upstream work runs on the injected IO
 * dispatcher, while collectors stay on their own context.
 */
package com.fenvetro.aurora.mobile.domain.example

import com.fenvetro.aurora.mobile.data.example.ExampleRepo
import com.fenvetro.aurora.mobile.model.example.Example
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetManyExamplesUseCaseImpl(
    private val repo: ExampleRepo,
    private val io: CoroutineDispatcher,
) : GetManyExamplesUseCase {
    override fun invoke(delay: Long): Flow<Example> {
        return repo.fetchDataFlow(delay).flowOn(io)
    }
}
