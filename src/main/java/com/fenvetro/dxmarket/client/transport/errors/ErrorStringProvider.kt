/*
 * Contract for turning a server ErrorTO into user-facing text.
 */
package com.fenvetro.dxmarket.client.transport.errors

import com.fenvetro.pipestone.api.util.ErrorTO

interface ErrorStringProvider {
    fun getErrorMessage(error: ErrorTO): String
}
