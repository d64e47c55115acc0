package com.fenvetro.mobile.dxplatform.api.position.closeby;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of positions that can close a position. Its id (22) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class PositionCloseByProvider implements TypeProvider<PositionCloseByRequestTO, PositionCloseByResponseTO> {

    public static final PositionCloseByProvider INSTANCE = new PositionCloseByProvider();

    @Override
    public int getId() {
        return 22;
    }
}
