package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Order type selection spinner that notifies its listener even when the same item is selected again.
 */

public class SelectionSpinner extends AppCompatSpinner {

    public SelectionSpinner(Context context) {
        super(context);
    }

    public SelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Plain Spinner skips the callback when the same position is set again; the listener is fired
     * by hand then, with null views and id 0.
     */
    @Override
    public void setSelection(int position) {
        AdapterView.OnItemSelectedListener listener = getOnItemSelectedListener();
        // Compared before super.setSelection changes the selected position.
        boolean forceNotify = position == getSelectedItemPosition(); // if we reselect the same item, normally listener is not notified, but we require this
        super.setSelection(position);
        if (listener != null && forceNotify) {
            listener.onItemSelected(null, null, position, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Force listener notification on spinner click even when single item spinner selected
        if (getAdapter() != null && getAdapter().getCount() == 1 && MotionEvent.ACTION_UP == event.getAction()) {
            AdapterView.OnItemSelectedListener listener = getOnItemSelectedListener();
            // Without a listener the touch falls through to normal spinner handling.
            if (listener != null) {
                super.setSelection(0);
                listener.onItemSelected(null, null, 0, 0);
                return true;
            }
        }

        return super.onTouchEvent(event);
    }
}
