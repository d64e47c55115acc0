/*
 * Adds an optional title row to a key/value view model, inflated from a caller-chosen layout that
 * must contain a TextView with id title. Title text, color and height come from the shared value
 * context, so callers change the header by updating that context.
 */
package com.fenvetro.dxmarket.client.ui.order.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.misc.keyvalue.Key;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueViewModel;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.ValueContext;
import com.fenvetro.dxmarket.client.util.TypedKey;
import com.fenvetro.dxmarket.library.R;

public class HeaderKeyValueModel extends KeyValueViewModel {
    /**
     * Context keys read by this model; any key left unset leaves the matching title property as it
     * was.
     */
    public static final TypedKey<CharSequence> TITLE_TEXT = new TypedKey<CharSequence>(CharSequence.class);
    public static final TypedKey<Integer> TITLE_COLOR = new TypedKey<Integer>(Integer.class);

    private final int layoutId;
    private TextView titleView;

    public HeaderKeyValueModel(Key key, int layoutId, ValueContext valueContext) {
        super(key, valueContext);
        this.layoutId = layoutId;
    }

    @Override
    public View initView(Context context) {
        // Inflated without a parent, so the caller attaches the returned view itself.
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        titleView = (TextView) rootView.findViewById(R.id.title);
        updateValueContext(valueContext); // force to apply context
        return rootView;
    }

    @Override
    protected void applyCurrentValueContext() {
        super.applyCurrentValueContext();
        CharSequence title = valueContext.get(TITLE_TEXT);
        if (title != null) {
            titleView.setText(title);
        }

        Integer textColor = valueContext.get(TITLE_COLOR);
        if (textColor != null) {
            titleView.setTextColor(textColor);
        }

        // HEIGHT is unboxed and truncated to whole pixels, so 48.7 becomes 48. The title is then
        // given a new LinearLayout layout that fills the width at that height.
        Float height = valueContext.get(HEIGHT);
        if (height != null) {
            titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (float) height));
        }
    }
}
