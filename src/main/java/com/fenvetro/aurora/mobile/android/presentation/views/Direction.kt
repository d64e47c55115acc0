/*
 * Names three directions: up, down, or neither.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

enum class Direction {
    Up, Down, Neutral
}
