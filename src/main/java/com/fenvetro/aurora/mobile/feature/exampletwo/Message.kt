/*
 * Sealed Message type; DataLoaded carries a loaded Example to the reducer.
 */
package com.fenvetro.aurora.mobile.feature.exampletwo

import com.fenvetro.aurora.mobile.model.example.Example

sealed interface Message {
    data class DataLoaded(val data: Example) : Message
}
