/*
 * Pairs MarketDepthRequestTO with MarketDepthResponseTO as a TypeProvider, shared through one
 * INSTANCE whose getId returns 5.
 */
package com.fenvetro.mobile.dxplatform.api.marketdepth;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class MarketDepthProvider  implements TypeProvider<MarketDepthRequestTO, MarketDepthResponseTO> {

    public static final MarketDepthProvider INSTANCE = new MarketDepthProvider();

    public int getId() {
        return 5;
    }

}
