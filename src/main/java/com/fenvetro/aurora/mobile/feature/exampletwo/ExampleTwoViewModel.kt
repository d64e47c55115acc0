/*
 * Ties the store's lifetime to the ViewModel: it is initialised on creation and disposed when the
 * ViewModel is cleared.
 */
package com.fenvetro.aurora.mobile.feature.exampletwo

import androidx.lifecycle.ViewModel

class ExampleTwoViewModel(val store: ExampleStoreTwo) : ViewModel() {
    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}
