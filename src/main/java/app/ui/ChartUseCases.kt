package app.ui

import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import kotlinx.coroutines.flow.Flow

/** The chart's saved settings by key; emits again on every change. */
fun interface GetChartSettingsUseCase {
    operator fun invoke(): Flow<Map<String, String>>
}

/** Saves one chart setting. */
fun interface SetChartSettingsValueUseCase {
    suspend operator fun invoke(key: String, value: String)
}

/** Drops one chart setting. */
fun interface RemoveChartSettingsValueUseCase {
    suspend operator fun invoke(key: String)
}

/** The current account's open positions; emits the full list on every change. */
fun interface GetOpenPositionsUseCase {
    operator fun invoke(): Flow<List<PositionData>>
}

/** Whether the chart may draw the open positions' lines. */
fun interface GetPositionIndicatorsAvailabilityUseCase {
    operator fun invoke(): Flow<Boolean>
}

/** Whether the chart may draw the working orders' lines. */
fun interface GetOrderIndicatorsAvailabilityUseCase {
    operator fun invoke(): Flow<Boolean>
}
