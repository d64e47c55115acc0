/*
 * Internal results sent to ExampleReducer to change the store's state.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import com.fenvetro.aurora.mobile.model.example.Example

internal sealed interface Message {
    data class DataLoaded(val data: Example) : Message
    data object ScreenTwoOpened : Message
}
