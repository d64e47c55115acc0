/*
 * Receives a cancel outcome: success, or failure with a details string.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

public interface OrderCancelResponseVisitor {

    void onCancelSuccess();

    void onCancelFailed(String details);
}
