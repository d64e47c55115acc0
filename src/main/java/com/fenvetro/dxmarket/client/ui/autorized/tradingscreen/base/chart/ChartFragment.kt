/*
 * Shows a chart screen driven by a ChartExchange. Four buttons forward clicks to it. While the
 * fragment is started, the view holder and three streams keep the views and the portfolio data
 * source in step with it. The binding and view holder live from onCreateView and onViewCreated
 * until onDestroyView, and subscriptions are made at each start inside that window.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment as BaseFragment
import com.fenvetro.dxmarket.library.databinding.ChartBinding
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop as disposeWhen
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.ui.quote.details.ChartViewHolder

class ChartFragment(
    private val ex: ChartExchange
) : BaseFragment(LayoutIds.chart) {

    private var _binding: ChartBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because the backing field is
     * null then.
     */
    private val binding get() = _binding!!
    /**
     * Must be assigned before an error is emitted, or the error handler throws on first use.
     */
    lateinit var notifier: Notifier
    private var viewHolder: ChartViewHolder? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewHolder = null
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            viewHolder = ChartViewHolder(root)
            chartPeriodButton.setOnClickListener { ex.changePeriod() }
            chartPortfolioButton.setOnClickListener { ex.changePortfolio() }
            chartTypeButton.setOnClickListener { ex.changeChartType() }
            chartStudiesButton.setOnClickListener { ex.openStudies() }
        }
    }

    override fun onStart() {
        super.onStart()

        // Skipped when there is no view holder; otherwise the returned subscription is disposed
        // with the view lifecycle.
        viewHolder?.bind(ex)?.disposeWhen(viewLifecycleOwner)

        // All streams switch to the main thread before touching views and are disposed at stop,
        // to be made again on the next start.
        ex.chartConfigurationState
            .observeOn(Schedulers.mainThread())
            .subscribe(::update)
            .disposeWhen(viewLifecycleOwner)

        // Each emission passes accounts, positions and orders to the data source in one call.
        ex.portfolioDataState
            .observeOn(Schedulers.mainThread())
            .subscribe { state ->
                ex.portfolioDataSource.updateData(
                    state.accounts,
                    state.positions,
                    state.orders
                )
            }
            .disposeWhen(viewLifecycleOwner)

        ex.error
            .observeOn(Schedulers.mainThread())
            .subscribe { container ->
                container.resolve(requireContext()).toString().let {
                    // The resolved text serves as both the message and the title.
                    notifier.info(it, title = it)
                }
            }
            .disposeWhen(viewLifecycleOwner)
    }

    private fun update(chartConfigurationState: ChartExchange.ChartConfigurationState) {
        binding.apply {
            // Period is shown as text, while portfolio and chart type are used as image resource
            // ids.
            chartPeriodValue.text = chartConfigurationState.period
            chartPortfolioValue.setImageResource(chartConfigurationState.portfolio)
            chartTypeValue.setImageResource(chartConfigurationState.chartType)
        }
    }
}
