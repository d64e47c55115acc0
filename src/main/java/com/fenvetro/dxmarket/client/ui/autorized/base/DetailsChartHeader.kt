/*
 * Shows a quote header with the instrument name, description, ask and bid prices, and either a
 * mini chart or a placeholder when no chart is available. setupBindings connects the view to a
 * ChartHeaderSource: a DetailsChartViewHolder draws the chart from the source's state, portfolio
 * events update the chart parameters, and each emitted State goes to update. All three
 * subscriptions are put into one CompositeDisposable, which is returned so the caller can cancel
 * them together.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView as ChartView
import com.fenvetro.dxmarket.client.ui.quote.details.DetailsChartViewHolder
import com.fenvetro.dxmarket.library.databinding.DetailsChartHeaderBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class DetailsChartHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val instrumentNameView: TextView
    private lateinit var instrumentDescriptionView: TextView
    private lateinit var chartView: ChartView
    private lateinit var askView: PipsTextView
    private lateinit var bidView: PipsTextView
    private lateinit var chartPlaceholderView: TextView
    private lateinit var progressBar: ProgressBar

    init {
        // The binding inflates the header layout straight into this view, and the init block then
        // copies the child views it needs into fields.
        val view = DetailsChartHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        instrumentNameView = view.instrumentName
        instrumentDescriptionView = view.instrumentDescription
        chartView = view.miniChart
        askView = view.askValue
        bidView = view.bidValue
        chartPlaceholderView = view.notAvailable
        progressBar = view.progressBar
    }

    /**
     * Each call subscribes again, so the caller owns the returned Disposable and should dispose it
     * before binding the view to another source.
     */
    fun setupBindings(exchange: ChartHeaderSource): Disposable {
        val disposables = CompositeDisposable()

        DetailsChartViewHolder(chartView)
            .setup(exchange.state)
            .addTo(disposables)

        // Each portfolio event passes its accounts, positions and orders to the chart parameters
        // held in the shared state.
        exchange.state.portfolioObservable.subscribe { event ->
            exchange.state.chartParams.updatePortfolio(event.accounts, event.positions, event.orders)
        }.addTo(disposables)
        // No scheduler is applied here, so update runs on whatever thread headerObservable emits
        // on.
        exchange.headerObservable.subscribe(::update).addTo(disposables)
        return disposables
    }

    fun update(state: State) {
        // The progress bar is hidden on the first update, and nothing in this class shows it
        // again.
        progressBar.setVisibility(View.GONE)
        // The when covers both sealed subclasses; here ChartData only controls visibility, and its
        // quote and records are not read.
        when (state.chartState) {
            is ChartState.NotAvailable -> {
                chartPlaceholderView.setVisibility(View.VISIBLE)
                chartView.setVisibility(View.GONE)
            }
            is ChartState.ChartData -> {
                chartPlaceholderView.setVisibility(View.GONE)
                chartView.setVisibility(View.VISIBLE)
            }
        }
        instrumentNameView.setText(state.instrumentName)
        instrumentDescriptionView.setText(state.instrumentDescription)
        bidView.pipsText = state.bidValue
        askView.pipsText = state.askValue
    }

    /**
     * NotAvailable shows the placeholder; ChartData shows the chart.
     */
    sealed class ChartState {

        object NotAvailable : ChartState()

        /**
         * The quote and the chart records the mini chart draws.
         */
        data class ChartData(
            val quoteData: QuoteTO,
            val chartRecords: ChartTO
        ) : ChartState()
    }

    /**
     * Holds everything one update call needs: the texts, both prices as PipsText, and the chart
     * case.
     */
    data class State(
        val instrumentName: CharSequence,
        val instrumentDescription: CharSequence,
        val askValue: PipsText,
        val bidValue: PipsText,
        val chartState: ChartState
    )
}
