/*
 * Declares three observable order feeds, plus a factory that wraps a given provider in an
 * anonymous OrderFeed whose getProvider returns that provider.
 */
package app.ui;

public interface DataProvider {
    DataObservable getActiveOrders();

    DataObservable getOrderHistory();

    DataObservable getOrders();

    abstract class DataProviderFactory {
        public static OrderFeed create(final DataProvider dataProvider) {
            return new OrderFeed() {
                @Override
                public DataProvider getProvider() {
                    return dataProvider;
                }
            };
        }

    }
}
