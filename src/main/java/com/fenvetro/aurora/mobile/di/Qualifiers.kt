/*
 * Holds string names used as Koin qualifiers for coroutine dispatchers.
 */
package com.fenvetro.aurora.mobile.di

object Qualifiers {
    object Dispatchers {
        const val IO = "io"
        const val DEFAULT = "default"
        const val MAIN = "main"
    }
}
