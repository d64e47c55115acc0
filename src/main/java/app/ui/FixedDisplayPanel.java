package app.ui;

import android.content.Context;
import android.view.View;

public class FixedDisplayPanel extends BaseOrderPanel {
    public FixedDisplayPanel(final Context context, final View view, final Visitor visitor, final ScreenContext screenContext) {
        super(context, view, visitor, screenContext);
    }
    /**
     * Panels of this kind can never be selected.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }
}
