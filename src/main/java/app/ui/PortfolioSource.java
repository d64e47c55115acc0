/*
 * Reactive source of portfolio data. It offers a combined stream of PortfolioDataState and
 * separate streams of accounts, orders and positions, along with mini-chart updates and the
 * chart's portfolio data source. PortfolioDataState is an immutable holder for the three lists,
 * with field-wise equality.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface PortfolioSource {

    /**
     * Snapshot of positions, orders and accounts taken together. None of the three lists may be
     * null.
     */
    final class PortfolioDataState {
        public final List positions;
        public final List orders;
        public final List accounts;

        /**
         * Each list is checked before any field is assigned, so a null argument throws and no
         * instance is created.
         */
        public PortfolioDataState(List positions, List orders, List accounts) {
            Intrinsics.checkNotNullParameter(positions, "positions");
            Intrinsics.checkNotNullParameter(orders, "orders");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            this.positions = positions;
            this.orders = orders;
            this.accounts = accounts;
        }

        public final List getAccounts() {
            return this.accounts;
        }

        public final List getOrders() {
            return this.orders;
        }

        public final List getPositions() {
            return this.positions;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PortfolioDataState)) {
                return false;
            }
            PortfolioDataState portfolioDataState = (PortfolioDataState) obj;
            // Two snapshots are equal only when all three lists compare equal element by element.
            return Intrinsics.areEqual(this.positions, portfolioDataState.positions) && Intrinsics.areEqual(this.orders, portfolioDataState.orders) && Intrinsics.areEqual(this.accounts, portfolioDataState.accounts);
        }

        public int hashCode() {
            // Combines the same three lists that equals compares, using multipliers of 31, which
            // keeps hashing consistent with equality.
            return (((this.positions.hashCode() * 31) + this.orders.hashCode()) * 31) + this.accounts.hashCode();
        }

        public String toString() {
            return "PortfolioDataState(positions=" + this.positions + ", orders=" + this.orders + ", accounts=" + this.accounts + ')';
        }
    }

    /**
     * Emits a whole PortfolioDataState, so subscribers see positions, orders and accounts from one
     * snapshot. The three methods below each provide one of these lists on its own.
     */
    Observable<PortfolioDataState> getPortfolioObservable();

    Observable<List<AccountTO>> getAccounts();

    Observable<List<OrderTO>> getOrders();

    Observable<List<PositionTO>> getPositions();

    Observable<MiniChartData> getUpdates();

    /**
     * The chart's portfolio items, which the portfolio data keeps up to date.
     */
    PortfolioDataSource getChartParams();
}
