/*
 * Resets one chart setting by key through ChartSettingsRepo, running on io within appScope and
 * suspending the caller until the reset is done.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.RemoveChartSettingsValueUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import shared.ChartSettingsRepo

internal class RemoveChartSettingsValueUseCaseImpl(
    private val chartSettingsRepo: ChartSettingsRepo,
    private val appScope: CoroutineScope,
    private val io: CoroutineContext
) : RemoveChartSettingsValueUseCase {

    override suspend operator fun invoke(key: String) {
        // If the caller is cancelled, await stops waiting, but the reset keeps running in
        // appScope.
        appScope.async(io) {
            chartSettingsRepo.resetChartSetting(key)
        }.await()
    }
}
