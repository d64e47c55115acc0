/*
 * Turns the holder's range list and its selected range parameter into row states, and writes a
 * chosen row back into that parameter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO

import io.reactivex.Observable

class RangeSelectorExchangeImpl(val chartDataHolder: ChartDataHolder) : RangeSelectorExchange {
	
	/**
	 * combineLatest waits until both sources have emitted, then rebuilds every row whenever either
	 * one changes; a row is selected when it equals the parameter's current value.
	 */
	override val items: Observable<List<RangeItemVH.State>> =
		Observable.combineLatest(
			chartDataHolder.selectedParameterRangeTO,
			chartDataHolder.ranges
		) { rangeTO, ranges ->
			ranges.map { type ->
				RangeItemVH.State(selected = (rangeTO.value.value == type), range = type as String)
			} as List<RangeItemVH.State>
		}
	
	
	/**
	 * Republishing the same parameter object makes items emit again with the new selection, and
	 * then the chart is redrawn.
	 */
	override fun selectItem(item: RangeItemVH.State) {
		val rangeTO = chartDataHolder.getSelectedParameterRangeTO().getValue() as StudyParameterRangeTO
		rangeTO.setValue(rangeTO.value?.copyInstance()?.apply { value = item.range })
		chartDataHolder.getSelectedParameterRangeTO().onNext(rangeTO)
		chartDataHolder.invalidateChartView()
	}
	
	
}
