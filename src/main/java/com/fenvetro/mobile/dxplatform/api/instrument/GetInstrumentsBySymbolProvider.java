package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of instruments by symbol. Its id (46) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class GetInstrumentsBySymbolProvider implements TypeProvider<GetInstrumentsBySymbolRequestTO, GetInstrumentsBySymbolResponseTO> {

    public static final GetInstrumentsBySymbolProvider INSTANCE = new GetInstrumentsBySymbolProvider();

    @Override
    public int getId() {
        return 46;
    }
}
