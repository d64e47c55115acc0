/*
 * Pairs AlertActionRequestTO with AlertActionResponseTO as a TypeProvider, shared through one
 * INSTANCE whose getId returns 29.
 */
package com.fenvetro.mobile.dxplatform.api.alert.actions;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class AlertActionProvider implements TypeProvider<AlertActionRequestTO, AlertActionResponseTO> {

    public static final AlertActionProvider INSTANCE = new AlertActionProvider();

    public int getId() {
        return 29;
    }

}
