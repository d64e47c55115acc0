package com.fenvetro.aurora.mobile.common.data.positions

import app.ui.MappingRegistry
import app.ui.PositionsApi
import app.ui.PositionsRepository
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An implementation of the Positions Repository Interface.
 * The one uses API to fetch the positions and maps the response to the domain model.
 *
 * @param positionsApi The API used to fetch the positions asynchronously.
 * @param mapper The mapper used to map the response to the domain model.
 */
public class PositionsRepoImpl(
    private val positionsApi: PositionsApi,
    private val mapper: MappingRegistry
) : PositionsRepository {

    /**
     * Fetches the positions and returns a Flow of Lists.
     * @return The flow of Lists of positions.
     */
    override fun getOpenPositions(): Flow<List<Position>> {
        // Each positions response is turned into one list emission, so a collector always sees the
        // full current set of open positions, not changes.
        return positionsApi.positions()
            .toFlow()
            .map { mapper.map<PositionResponseTO, List<Position>>(it) }
    }
}
