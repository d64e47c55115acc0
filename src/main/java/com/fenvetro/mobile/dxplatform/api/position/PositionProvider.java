package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of open positions. Its id (7) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class PositionProvider implements TypeProvider<PositionsRequestTO, PositionResponseTO> {

    public static final PositionProvider INSTANCE = new PositionProvider();

    @Override
    public int getId() {
        return 7;
    }
}
