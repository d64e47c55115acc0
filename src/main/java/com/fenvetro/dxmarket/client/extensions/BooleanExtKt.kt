/*
 * Converts booleans to View visibility constants and back; only VISIBLE maps back to true.
 */
package com.fenvetro.dxmarket.client.extensions

import android.view.View

fun Boolean.asVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun Boolean.asVisibilityInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE

fun Int.visibilityAsBoolean(): Boolean = this == View.VISIBLE
