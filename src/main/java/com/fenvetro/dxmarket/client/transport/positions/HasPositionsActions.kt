/*
 * Lets a component expose the PositionsActions it uses to act on positions.
 */
package com.fenvetro.dxmarket.client.transport.positions

interface HasPositionsActions {
    val positionsActions: PositionsActions
}
