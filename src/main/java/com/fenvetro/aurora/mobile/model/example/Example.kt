/*
 * Holds a single string in an immutable data class compared by value.
 */
package com.fenvetro.aurora.mobile.model.example

data class Example(val exampleData: String)
