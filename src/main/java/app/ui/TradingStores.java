/*
 * Checks that the factory and the symbol are present, then asks the factory for a trading store,
 * passing the symbol and the three flags through unchanged.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore;
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStoreFactory;

public abstract class TradingStores {
    public static final TradingStore createTradingStore(TradingStoreFactory factory, String symbol, boolean z, boolean z2, boolean z3) {
        NullChecks.checkParameter(factory, "factory");
        NullChecks.checkParameter(symbol, "symbol");
        return factory.create(symbol, z, z2, z3);
    }
}
