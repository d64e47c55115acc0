package com.fenvetro.mobile.dxplatform.api.position.closeall;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of closing all positions of an account. Its id (19) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class CloseAllPositionProvider implements TypeProvider<CloseAllPositionRequestTO, CloseAllPositionResponseTO> {

    public static final CloseAllPositionProvider INSTANCE = new CloseAllPositionProvider();

    @Override
    public int getId() {
        return 19;
    }
}
