/*
 * Pairs OrderEditorRequest with OrderEditorResponse as a TypeProvider and reports the fixed id 13
 * for that pairing.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class OrderEditorRequestProvider implements TypeProvider<OrderEditorRequest, OrderEditorResponse> {
    public static final OrderEditorRequestProvider INSTANCE = new OrderEditorRequestProvider();

    @Override
    public int getId() {
        return 13;
    }
}
