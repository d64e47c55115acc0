/*
 * Ties the store to the ViewModel's lifetime: initialized on creation, disposed when cleared.
 */
package com.fenvetro.aurora.mobile.feature.example

import androidx.lifecycle.ViewModel

class ExampleViewModel(val store: ExampleStore) : ViewModel() {

    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}
