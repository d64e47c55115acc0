/*
 * Visitor that captures the validation details from an order editor response and ignores error and
 * issue responses. Use one per response: after dispatch, getDetails returns the details, or null
 * if no validation response was visited.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class ValidationDetailsExtractor implements OrderEditorResponseVisitor {
    private OrderValidationDetailsTO details;

    @Override
    public void onValidationResponse(OrderValidationDetailsTO details) {
        this.details = details;
    }

    public OrderValidationDetailsTO getDetails() {
        return details;
    }

    @Override
    public void onErrorResponse(ErrorTO errorTO) {
        // do nothing
    }

    @Override
    public void onIssueResponse(OrderIssueDetailsTO orderIssueDetailsTO) {
        // do nothing
    }
}
