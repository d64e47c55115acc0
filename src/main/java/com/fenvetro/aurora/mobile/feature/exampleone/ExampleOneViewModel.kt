/*
 * Ties the store's lifetime to the ViewModel: init starts it, onCleared disposes it.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import androidx.lifecycle.ViewModel

class ExampleOneViewModel(
    val store: ExampleStoreOne,
) : ViewModel() {

    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }

}
