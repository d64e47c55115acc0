/*
 * Exposes a StatisticsObservables instance to code that needs per-symbol statistics streams.
 */
package com.fenvetro.dxmarket.client.transport.statistics

interface HasStatisticsObservables {
    val statisticsObservables: StatisticsObservables
}
