package shared

import kotlinx.coroutines.flow.Flow

/** Whether the chart draws the account's positions and orders; both can be set and toggled. */
interface SharedConfigRepo {
    val positionIndicators: Flow<Boolean>
    val orderIndicators: Flow<Boolean>

    suspend fun setOrderIndicators(enabled: Boolean)

    suspend fun setPositionIndicators(enabled: Boolean)

    suspend fun togglePositionIndicators()

    suspend fun toggleOrderIndicators()
}
