package com.fenvetro.dxmarket.client.ui.message

import io.reactivex.Observable

/**
 * Interface for direct message exchange to show message to user
 * Allows generate Message from outside sources
 */
interface MessageExchange {
    /**
     * Each emission is a batch; an empty list shows nothing.
     */
    val messages: Observable<List<MessageDisplayer.Message>>
}
