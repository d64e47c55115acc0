/*
 * Base exception carrying a displayable message container and a string code, with an optional
 * cause.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

abstract class DxException(val msg: StringContainer, val code: String, cause: Throwable?) : Exception(cause) {
    override fun toString(): String {
        return "CODE: $code, MSG: $msg"
    }
}
