package com.fenvetro.aurora.mobile.domain.example

import com.fenvetro.aurora.mobile.model.example.Example
import kotlinx.coroutines.flow.Flow

/**
 * A stream of examples, one every [delay] ms (-1 and -2 are the repo's failure codes).
 */
interface GetManyExamplesUseCase {
    operator fun invoke(delay: Long = 1000): Flow<Example>
}
