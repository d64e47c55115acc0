/*
 * Exposes an InstrumentSearchObservables instance; InstrumentSearchObservables.toHas builds one by
 * wrapping itself.
 */
package com.fenvetro.dxmarket.client.transport.search

interface HasSearchObservables {
    val searchObservables: InstrumentSearchObservables
}
