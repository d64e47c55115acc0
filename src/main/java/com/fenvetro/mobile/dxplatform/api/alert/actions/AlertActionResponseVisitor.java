/*
 * Receives an alert action outcome: success without data, or an ErrorTO.
 */
package com.fenvetro.mobile.dxplatform.api.alert.actions;

import com.fenvetro.pipestone.api.util.ErrorTO;

public interface AlertActionResponseVisitor {

    void onSuccess();

    void onError(ErrorTO errorTO);

}
