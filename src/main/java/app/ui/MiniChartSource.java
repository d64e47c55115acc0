/*
 * Loads mini-chart data by sending a MiniChartProvider request through the stored ProviderClient,
 * with a new ErrorMapper2.Factory on each call.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider;

public final class MiniChartSource implements MiniChartDataSource {
    public final ProviderClient provider;

    public MiniChartSource(ProviderClient provider) {
        this.provider = provider;
    }

    @Override
    public Consumer2 loadMiniChart() {
        return this.provider.request(MiniChartProvider.INSTANCE, new ErrorMapper2.Factory());
    }
}
