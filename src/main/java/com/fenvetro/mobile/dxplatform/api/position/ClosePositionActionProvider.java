package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of closing a position. Its id (12) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class ClosePositionActionProvider implements TypeProvider<ClosePositionRequestTO, ClosePositionResponseTO> {

    public static final ClosePositionActionProvider INSTANCE = new ClosePositionActionProvider();

    @Override
    public int getId() {
        return 12;
    }
}
