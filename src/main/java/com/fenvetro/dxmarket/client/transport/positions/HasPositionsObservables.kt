/*
 * Lets a component expose its PositionsObservables through one shared property.
 */
package com.fenvetro.dxmarket.client.transport.positions

interface HasPositionsObservables {
    val positionsObservables: PositionsObservables
}
