package shared

import kotlinx.coroutines.flow.Flow

/** The chart's settings, saved by key for the signed-in user. */
interface ChartSettingsRepo {
    suspend fun setChartSetting(chartId: String, `value`: String)

    suspend fun resetChartSetting(chartId: String)

    fun chartSettings(): Flow<Map<String, String>>
}
