/*
 * Contract for a view block with a title, a value view, margins, widths and value text size; only
 * start margin, title, value and text size are settable.
 */
package app.ui;

import android.widget.TextView;

public interface ValueBlockView {
    int getCurrentBlockWidth();

    int getEndMargin();

    int getMinBlockWidth();

    int getStartMargin();

    TextView getTitleView();

    float getValueTextSize();

    Object getValueView();

    void setStartMargin(int i);

    void setTitle(Object title);

    void setValue(Object value);

    void setValueTextSize(float f);
}
