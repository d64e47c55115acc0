/*
 * An order panel that hands its context, view, visitor and data holder to the base panel unchanged
 * and reports itself as never selectable.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

public class FixedDisplayPanel extends BaseOrderPanel {
    public FixedDisplayPanel(final Context context, final View view, final Visitor visitor, final OrderEditorDataHolder screenContext) {
        super(context, view, visitor, screenContext);
    }
    @Override
    public boolean isSelectable() {
        return false;
    }
}
