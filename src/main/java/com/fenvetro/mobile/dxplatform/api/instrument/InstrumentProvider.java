package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of instrument search. Its id (2) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class InstrumentProvider implements TypeProvider<InstrumentsRequestTO, InstrumentsResponseTO> {

    public static final InstrumentProvider INSTANCE = new InstrumentProvider();

    @Override
    public int getId() {
        return 2;
    }
}
