/*
 * Pairs HeatMapRequestTO with HeatMapResponseTO as a TypeProvider, shared through one INSTANCE
 * whose getId returns 10.
 */
package com.fenvetro.mobile.dxplatform.api.heatmap;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class HeatMapProvider implements TypeProvider<HeatMapRequestTO, HeatMapResponseTO> {

    public static final HeatMapProvider INSTANCE = new HeatMapProvider();

    public int getId() {
        return 10;
    }

}
