package com.fenvetro.aurora.mobile.domain.example

import app.ExampleList
import app.ExampleRepository
import app.GetSingleExampleUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSingleExampleUseCaseImpl(
    private val repo: ExampleRepository,
    private val io: CoroutineDispatcher
) : GetSingleExampleUseCase {

    /**
     * Runs the repository call on the io dispatcher so a blocking lookup never holds the caller's
     * thread.
     */
    override suspend fun invoke(id: Long): ExampleList = withContext(io) {
        repo.getExample(id)
    }
}
