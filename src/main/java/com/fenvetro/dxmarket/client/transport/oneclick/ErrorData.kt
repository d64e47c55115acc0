package com.fenvetro.dxmarket.client.transport.oneclick

/**
 * An error the one-click panel shows, as the server worded it.
 */
data class ErrorData(val message: String)
