/*
 * Routes an order editor response to one of three callbacks: validation details, issue details, or
 * an ErrorTO.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.api.util.ErrorTO;

public interface OrderEditorResponseVisitor {

    void onValidationResponse(OrderValidationDetailsTO orderValidationDetails);

    void onIssueResponse(OrderIssueDetailsTO orderIssueDetails);

    void onErrorResponse(ErrorTO errorTO);
}
