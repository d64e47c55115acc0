/*
 * Keeps the last validation details given to setValidationDetails for later reading through
 * getValidationDetails, and holds null until then. Errors and issues reported through the listener
 * are ignored, because onError and onIssue do nothing.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class ValidationResultHolder implements ValidationListener {
    public OrderValidationDetailsTO validationDetails;

    public OrderValidationDetailsTO getValidationDetails() {
        return this.validationDetails;
    }

    @Override
    public void onError(ErrorTO error) {
    }

    @Override
    public void onIssue(OrderIssueDetailsTO issue) {
    }

    @Override
    public void setValidationDetails(OrderValidationDetailsTO validationDetails) {
        this.validationDetails = validationDetails;
    }
}
