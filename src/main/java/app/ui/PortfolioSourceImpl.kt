package app.ui

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

/**
 * The portfolio of a details chart: its positions, orders and accounts as they change, and the
 * chart's data, both on the main thread; the chart params show the items of the given view mode.
 */
class PortfolioSourceImpl(
    private val symbolFeed: Observable<MiniChartData>,
    private val positionObservable: Observable<List<PositionTO>>,
    private val orderObservable: Observable<List<OrderTO>>,
    private val accountObservable: Observable<List<AccountTO>>,
    private val chartParams: PortfolioDataSource,
    mode: ChartParams.PortfolioViewMode
) : PortfolioSource {

    init {
        chartParams.portfolioViewModeChanged(mode)
    }

    private val data: Observable<PortfolioSource.PortfolioDataState> = Observable.combineLatest(
        positionObservable,
        orderObservable,
        accountObservable,
        Function3 { positions, orders, accounts -> PortfolioSource.PortfolioDataState(positions, orders, accounts) }
    ).observeOn(AndroidSchedulers.mainThread())

    override fun getPortfolioObservable(): Observable<PortfolioSource.PortfolioDataState> = data

    override fun getAccounts(): Observable<List<AccountTO>> = accountObservable

    override fun getOrders(): Observable<List<OrderTO>> = orderObservable

    override fun getPositions(): Observable<List<PositionTO>> = positionObservable

    /**
     * The chart as it comes, and again on each portfolio change, so the chart redraws its items.
     */
    override fun getUpdates(): Observable<MiniChartData> =
        Observable.combineLatest(symbolFeed.observeOn(AndroidSchedulers.mainThread()), data.map { Unit }.startWith(Unit)) { chart, _ -> chart }

    override fun getChartParams(): PortfolioDataSource = chartParams
}
