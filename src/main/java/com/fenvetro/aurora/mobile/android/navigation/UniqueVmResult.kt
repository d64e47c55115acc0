/*
 * Boxes a result; instances compare by identity, since only toString is overridden.
 */
package com.fenvetro.aurora.mobile.android.navigation

internal class UniqueVmResult<R>(val result: R) {
    override fun toString(): String = "[UniqueVmResult($result)]"
}
