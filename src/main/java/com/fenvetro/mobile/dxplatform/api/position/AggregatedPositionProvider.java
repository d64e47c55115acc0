package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of net positions. Its id (8) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class AggregatedPositionProvider implements TypeProvider<AggregatedPositionsRequestTO, AggregatedPositionsResponseTO> {

    public static final AggregatedPositionProvider INSTANCE = new AggregatedPositionProvider();

    @Override
    public int getId() {
        return 8;
    }
}
