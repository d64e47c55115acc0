/*
 * Stores one chart setting key and value through ChartSettingsRepo, running on io within appScope
 * and suspending the caller until the write finishes.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.SetChartSettingsValueUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import shared.ChartSettingsRepo

internal class SetChartSettingsValueUseCaseImpl(
    private val chartSettingsRepo: ChartSettingsRepo,
    private val appScope: CoroutineScope,
    private val io: CoroutineContext
) : SetChartSettingsValueUseCase {

    override suspend operator fun invoke(key: String, value: String) {
        // Cancelling the caller only stops the await; the write itself continues in appScope.
        appScope.async(io) {
            chartSettingsRepo.setChartSetting(key, value)
        }.await()
    }
}
