/*
 * Callback that receives an OrderEditorFragment through onEditorAttached.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment;

public interface EditorFragmentListener {
    void onEditorAttached(OrderEditorFragment orderEditorFragment);
}
