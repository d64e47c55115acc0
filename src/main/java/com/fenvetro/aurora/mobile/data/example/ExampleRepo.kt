/*
 * Declares an Example source as a flow or a one-shot suspending fetch.
 */
package com.fenvetro.aurora.mobile.data.example

import com.fenvetro.aurora.mobile.model.example.Example
import kotlinx.coroutines.flow.Flow

interface ExampleRepo {

    fun fetchDataFlow(delay: Long): Flow<Example>

    suspend fun fetchData(delay: Long): Example
}
