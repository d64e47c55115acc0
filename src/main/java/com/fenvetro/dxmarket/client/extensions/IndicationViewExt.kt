/*
 * Turns an IndicationView into an RxJava Consumer that shows or hides indication for each event
 * and ignores any other event.
 */
package com.fenvetro.dxmarket.client.extensions

import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationEvent
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationView
import io.reactivex.functions.Consumer

fun IndicationView.asRxConsumer() = Consumer<IndicationEvent> {
    when (it) {
        // Both branches pass the event's own indicationType to the view.
        IndicationEvent.ShowDefaultIndication -> showIndication(it.indicationType)
        IndicationEvent.HideDefaultIndication -> hideIndication(it.indicationType)
        else -> Unit
    }
}
