package com.fenvetro.aurora.mobile.domain.example

import com.fenvetro.aurora.mobile.model.example.Example

/**
 * One example after [delay] ms (-1 and -2 are the repo's failure codes).
 */
interface GetSingleExampleUseCase {
    suspend operator fun invoke(delay: Long = 1000): Example
}
