package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;

/**
 * Interface which should be implemented by parameters holder of order editor.
 * Base implementation is BaseOrderEditorParameters.
 */
public interface OrderEditorParameters {

    /**
     * Checks locally held parameter values; combined with the order's own validation.
     */
    boolean validate();

    void initOrderEditorParams(OrderValidationDetailsTO details);

    /**
     * cacheParameters and restoreParameters keep values across a feed switch in
     * OrderEditorModel.setFeed.
     */
    void cacheParameters();

    void restoreParameters();

    OrderEditorParametersTO constructParameters();

}
