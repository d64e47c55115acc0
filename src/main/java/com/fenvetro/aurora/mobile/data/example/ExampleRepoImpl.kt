/*
 * Produces Example values where the delay argument doubles as a failure code: -1 raises an
 * IOException, -2 an IllegalStateException, and any other value is a wait in milliseconds. Each
 * value is ten random integers joined with commas.
 */
package com.fenvetro.aurora.mobile.data.example

import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import com.fenvetro.aurora.mobile.model.example.Example
import kotlin.random.Random

class ExampleRepoImpl : ExampleRepo {

    /**
     * The code is checked before waiting, so a failing call throws at once.
     */
    override suspend fun fetchData(delay: Long): Example {
        checkFailureCode(delay)
        delay(delay)
        val data = (1 .. 10).asSequence().toList().map { "Singe data: ${Random.nextInt()}" }
        return Example(data.joinToString())
    }

    /**
     * Emits until the collecting coroutine is cancelled, with the first item at once and then one
     * per delay; 500 gives items at about 0, 500 and 1000 ms.
     */
    override fun fetchDataFlow(delay: Long): Flow<Example> = flow {
        while(currentCoroutineContext().isActive) {
            checkFailureCode(delay)
            val data = (1 .. 10).asSequence().toList().map { "Many data: ${Random.nextInt()}" }
            emit(Example(data.joinToString()))
            delay(delay)
        }
    }

    private fun checkFailureCode(failureCode: Long) {
        if (failureCode == -1L) {
            throw IOException("Smth strange happened. Retry automatically.")
        } else if (failureCode == -2L) {
            throw IllegalStateException(
                "Smth terrible happened. Cannot function properly. User must know about that."
            )
        }
    }

    companion object
}
