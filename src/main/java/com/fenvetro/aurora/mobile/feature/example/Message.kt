/*
 * Carries loaded Example results from the executor to the reducer.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.fenvetro.aurora.mobile.model.example.Example

sealed interface Message {
    data class DataLoaded(val data: Example) : Message
}
