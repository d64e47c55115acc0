/*
 * A fixed list of three environment labels, internal to this module.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

internal val envsPreview = listOf(
    "Dev 1", "Dev 2", "Dev 3 (balancer)"
)
