package shared

import kotlinx.coroutines.flow.Flow

/**
 * Whether the chart draws the account's positions and orders; both can be set and toggled. A
 * login marks the user logged in and the login finished.
 */
interface SharedConfigRepo {
    val positionIndicators: Flow<Boolean>
    val orderIndicators: Flow<Boolean>

    /** The debug menu's names for [positionIndicators] and [orderIndicators]. */
    fun positionIndicatorsEnabled(): Flow<Boolean> = positionIndicators

    fun orderIndicatorsEnabled(): Flow<Boolean> = orderIndicators

    suspend fun setOrderIndicators(enabled: Boolean)

    suspend fun setPositionIndicators(enabled: Boolean)

    suspend fun togglePositionIndicators()

    suspend fun toggleOrderIndicators()

    suspend fun markLoggedIn(loggedIn: Boolean)

    suspend fun markLoginFinished(finished: Boolean)
}
