/*
 * Builds a cold flow that emits an Example with a random number, waits, and repeats while the
 * collecting coroutine stays active. Each item is printed.
 */
package com.fenvetro.aurora.mobile.data.example

import com.fenvetro.aurora.mobile.model.example.Example
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlin.random.Random

object FlowExt {

    fun flowOfExamples(delay: Long): Flow<Example> =
        flow {
            while (currentCoroutineContext().isActive) {
                emit(Example("Many data: ${Random.nextInt()}"))
                // This resolves to the suspending delay function, with the parameter as its
                // argument.
                delay(delay)
            }
        }
            .onEach {
                println(it)
            }
}
