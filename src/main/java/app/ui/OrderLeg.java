/*
 * Contract for one leg of an order: it takes validation details, reports completeness, exposes its
 * entry type, refreshes and converts to a template.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;

public interface OrderLeg {
    void updateValidationDetails(OrderValidationDetailsTO orderValidationDetailsTO);

    boolean isComplete();

    OrderEntryTypeTO getEntryType();

    void refresh();

    OrderTemplateTO toTemplate(boolean z);
}
