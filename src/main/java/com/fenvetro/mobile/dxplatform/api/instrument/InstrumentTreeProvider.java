/*
 * Pairs InstrumentTreeRequestTO with InstrumentTreeResponseTO as a TypeProvider, exposed as one
 * shared INSTANCE whose getId returns 17.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class InstrumentTreeProvider implements TypeProvider<InstrumentTreeRequestTO, InstrumentTreeResponseTO> {

    public static final InstrumentTreeProvider INSTANCE = new InstrumentTreeProvider();

    public int getId() {
        return 17;
    }

}
