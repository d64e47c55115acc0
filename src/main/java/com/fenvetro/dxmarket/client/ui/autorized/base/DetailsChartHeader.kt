package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.IdResources
import app.ui.LayoutIds
import app.ui.addTo
import com.fenvetro.dxmarket.client.ui.quote.details.ChartView
import com.fenvetro.dxmarket.client.ui.quote.details.DetailsChartViewHolder
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import app.ui.VA
import app.ui.mU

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
    private lateinit var chartContainer: View
    private lateinit var topSeparator: View
    private lateinit var bottomSeparator: View

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.n, this, true)

        instrumentNameView = view.findViewById(IdResources.I1)
        instrumentDescriptionView = view.findViewById(IdResources.H1)
        chartView = view.findViewById(IdResources.k2)
        askView = view.findViewById(IdResources.s)
        bidView = view.findViewById(IdResources.B)
        chartPlaceholderView = view.findViewById(IdResources.y2)
        progressBar = view.findViewById(IdResources.s4)
        chartContainer = view.findViewById(IdResources.u1)
        topSeparator = view.findViewById(IdResources.A)
        bottomSeparator = view.findViewById(IdResources.r)
    }

    /**
     * Returns a container holding all three subscriptions; the caller must dispose it to stop
     * updates.
     */
    fun setupBindings(exchange: ChartHeaderSource): mU {
        val disposables = VA()

        // Chart holder is built per binding, so a second call adds another holder.
        DetailsChartViewHolder(chartView)
            .setup(exchange.state)
            .addTo(disposables)

        // Keeps chart parameters in step with account, position and order changes so the chart
        // reflects the current portfolio.
        exchange.state.portfolioObservable.subscribe { event ->
            exchange.state.chartParams.updatePortfolio(event.accounts, event.positions, event.orders)
        }.addTo(disposables)
        exchange.headerObservable.subscribe(::update).addTo(disposables)
        return disposables
    }

    /**
     * Hides the progress bar on the first state received; nothing here shows it again.
     */
    fun update(state: State) {
        progressBar.setVisibility(View.GONE)
        // Exactly one of the placeholder and the chart is visible after each update.
        when (state.chartState) {
            is ChartState.EmptyChartState -> {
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
        bidView.setPipsText(state.bidValue)
        askView.setPipsText(state.askValue)
    }

    /**
     * EmptyChartState shows the placeholder; ChartData shows the chart.
     */
    sealed class ChartState {

        object EmptyChartState : ChartState()

        /**
         * Position and order may be null, while the symbol details are always present.
         */
        data class ChartData(
            val accounts: List<*>,
            val position: PositionTO?,
            val order: OrderTO?,
            val symbol: SymbolDetailsResultTO
        ) : ChartState()
    }

    data class State(
        val instrumentName: CharSequence,
        val instrumentDescription: CharSequence,
        val askValue: PipsText,
        val bidValue: PipsText,
        val chartState: ChartState
    )
}
