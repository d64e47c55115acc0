/*
 * Request failure exception built either from explicit fields, which default to empty message and
 * code, or from an error transfer object.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.pipestone.api.util.ErrorTO

open class RequestException(
    msg: StringContainer = StringContainer(""),
    code: String = "",
    cause: Throwable? = null
) : DxException(msg, code, cause) {

    /**
     * Copies the error's message and code; no cause is attached.
     */
    constructor(error: ErrorTO) : this(
        msg = StringContainer(error.message),
        code = error.errorCode,
        cause = null
    )
}
