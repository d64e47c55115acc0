/*
 * Runs the repository fetch for one Example on the injected dispatcher, so callers can suspend on
 * it from any thread, including the main one, without blocking it.
 */
package com.fenvetro.aurora.mobile.domain.example

import com.fenvetro.aurora.mobile.data.example.ExampleRepo
import com.fenvetro.aurora.mobile.model.example.Example
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSingleExampleUseCaseImpl(
    private val repo: ExampleRepo,
    private val io: CoroutineDispatcher
) : GetSingleExampleUseCase {

    override suspend fun invoke(delay: Long): Example = withContext(io) {
        repo.fetchData(delay)
    }
}
