/*
 * Item binder that inflates a layout resource holding a primary and a secondary TextView, then
 * fills them from optional properties in the inherited itemBindAdapter. createView must run before
 * bind, because createView inflates the layout and caches both views that bind writes to. After
 * caching them, createView calls the onViewInflated hook and then onBind. In bind each property is
 * handled on its own, and a null value leaves the matching view as it was.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public class PipsTextBinder extends ItemBinder {
    /**
     * Property keys read by bind. Each key is typed to the value it carries: the two colors are
     * int color values and the texts are CharSequences.
     */
    public static final PropertyKey<Integer> PRIMARY_TEXT_COLOR_PROPERTY = new PropertyKey<>(Integer.class);
    public static final PropertyKey<CharSequence> PRIMARY_TEXT_PROPERTY = new PropertyKey<>(CharSequence.class);
    public static final PropertyKey<PipsText> PROPERTY_PIPS_TEXT = new PropertyKey<>(PipsText.class);
    public static final PropertyKey<Integer> SECONDARY_TEXT_COLOR_PROPERTY = new PropertyKey<>(Integer.class);
    public static final PropertyKey<CharSequence> SECONDARY_TEXT_PROPERTY = new PropertyKey<>(CharSequence.class);
    public TextView mPrimaryTextView;
    /**
     * Layout resource inflated by createView; its views at IdResources.c6 and IdResources.s6 are
     * cast to TextView.
     */
    public final int mResourceId;
    public TextView mSecondaryTextView;

    public PipsTextBinder(ItemModel itemModel, int i, ItemHost itemHost) {
        super(itemModel, itemHost);
        this.mResourceId = i;
    }

    @Override
    public void bind() {
        // The superclass binding runs first, so the property writes below come after whatever it
        // applies.
        super.bind();
        CharSequence charSequence = (CharSequence) this.itemBindAdapter.get(PRIMARY_TEXT_PROPERTY);
        if (charSequence != null) {
            this.mPrimaryTextView.setText(charSequence);
        }
        PipsText pipsText = (PipsText) this.itemBindAdapter.get(PROPERTY_PIPS_TEXT);
        if (pipsText != null) {
            View view = this.mPrimaryTextView;
            // Pips text is applied only when the primary view is a PipsTextView. On a plain
            // TextView this property is ignored, while PRIMARY_TEXT_PROPERTY above still applies.
            if (view instanceof PipsTextView) {
                ((PipsTextView) view).setPipsText(pipsText);
            }
        }
        Integer num = (Integer) this.itemBindAdapter.get(PRIMARY_TEXT_COLOR_PROPERTY);
        if (num != null) {
            this.mPrimaryTextView.setTextColor(num.intValue());
        }
        CharSequence charSequence2 = (CharSequence) this.itemBindAdapter.get(SECONDARY_TEXT_PROPERTY);
        if (charSequence2 != null) {
            this.mSecondaryTextView.setText(charSequence2);
        }
        Integer num2 = (Integer) this.itemBindAdapter.get(SECONDARY_TEXT_COLOR_PROPERTY);
        if (num2 != null) {
            this.mSecondaryTextView.setTextColor(num2.intValue());
        }
    }

    @Override
    public ItemModel getViewModel() {
        return this.itemModel;
    }

    @Override
    public View createView(Context context) {
        // Inflated with a null parent, so the layout_ attributes on the root element are not
        // turned into layout params here.
        View view = LayoutInflater.from(context).inflate(this.mResourceId, null);
        this.convertView = view;
        this.mSecondaryTextView = (TextView) view.findViewById(IdResources.c6);
        this.mPrimaryTextView = (TextView) this.convertView.findViewById(IdResources.s6);
        // Runs after both TextViews are cached and before onBind, so subclasses can look up extra
        // views from convertView here.
        onViewInflated();
        onBind(this.itemBindAdapter);
        return this.convertView;
    }

    /**
     * Empty hook for subclasses, called once by each createView.
     */
    public void onViewInflated() {
    }
}
