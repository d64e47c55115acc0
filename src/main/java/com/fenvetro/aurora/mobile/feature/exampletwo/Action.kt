/*
 * Sealed Action type; LoadInitialData is a payload-free object case that requests initial data
 * loading.
 */
package com.fenvetro.aurora.mobile.feature.exampletwo

sealed interface Action {
    data object LoadInitialData : Action
}
