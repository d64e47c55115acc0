/*
 * Keeps per-chart settings as string preferences named "chart.settings." plus the chart id, in
 * whichever preferences DataStore the holder's flow supplies. Writes and resets build a single-key
 * preference handle from that flow. Reads follow the latest store's data, keep only keys with the
 * prefix and strip it. Both paths skip repeated emissions of the same store before using it.
 */
package com.fenvetro.aurora.mobile.common.data.chart

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.stringPref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import shared.ChartSettingsRepo
import shared.DataStoreHolder

class ChartSettingsRepoImpl(
    private val dataStoreHolder: DataStoreHolder
) : ChartSettingsRepo {

    override suspend fun setChartSetting(chartId: String, `value`: String) {
        val dataStore = dataStoreHolder.get()
        ChartSettingsRepoImpl
            .chartSetting(dataStore, chartId)
            .set(`value`)
    }

    override suspend fun resetChartSetting(chartId: String) {
        val dataStore = dataStoreHolder.get()
        // Reset writes null through the same handle that setChartSetting uses, so both address the
        // identical "chart.settings.<id>" name.
        ChartSettingsRepoImpl
            .chartSetting(dataStore, chartId)
            .set(null)
    }

    override fun chartSettings(): Flow<Map<String, String>> {
        val
                dataStore = dataStoreHolder.get()
        // For example, a stored key "chart.settings.price" holding "line" is emitted as "price" to
        // "line"; values that are not strings are converted with toString.
        return ChartSettingsRepoImpl
            .chartSettings(dataStore)
    }

    companion object {
        /**
         * Builds the preference for one chart id; distinctUntilChanged stops an identical store
         * emission from producing a fresh preference.
         */
        private fun chartSetting(
            dataStore: Flow<DataStore<Preferences>>,
            chartId: String
        ): Value<String?> =
            dataStore
                .distinctUntilChanged()
                .map { it.stringPref("chart.settings.$chartId") }
                .flatten()

        // Emits all stored chart settings, keyed by name without the "chart.settings." prefix
        private fun chartSettings(
            dataStore: Flow<DataStore<Preferences>>
        ): Flow<Map<String, String>> =
            dataStore
                .distinctUntilChanged()
                .flatMapLatest { store ->
                    store.data
                        .map { it.asMap() }
                        .map { map ->
                            map.filterKeys { it.name.startsWith("chart.settings.") }
                        }
                        .map { map ->
                            map.map { (key, value) ->
                                key.name.removePrefix("chart.settings.") to value.toString()
                            }.toMap()
                        }
                }
    }
}
