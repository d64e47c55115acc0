/*
 * Pairs AlertsRequestTO with AlertsResponseTO as a TypeProvider, shared through one INSTANCE whose
 * getId returns 33.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class AlertProvider implements TypeProvider<AlertsRequestTO, AlertsResponseTO> {

    public static final AlertProvider INSTANCE = new AlertProvider();

    public int getId() {
        return 33;
    }

}
