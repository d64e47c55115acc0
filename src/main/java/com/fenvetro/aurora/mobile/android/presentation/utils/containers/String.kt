/*
 * Shortcuts that wrap text or an Int in a StringContainer.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers

fun CharSequence.container() = StringContainer(this)

fun Int.container() = StringContainer(this)
