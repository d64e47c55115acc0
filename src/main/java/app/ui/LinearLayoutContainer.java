/*
 * Binds a tree of items into a LinearLayout. createView inflates the container layout and applies
 * the orientation and divider mode. It then builds each child's view recursively, appends the
 * views in list order, and applies the host last.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.client.ui.misc.keyvalue.DividerMode;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.Orientation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinearLayoutContainer extends ItemBinder {

    public final int layoutRes;
    public final List<ItemBinder> children;
    public final Orientation orientation;
    public final DividerMode dividers;

    public LinearLayoutContainer(ItemModel itemModel, int layout, Orientation orientation,
                                 DividerMode dividers, ItemHost itemHost, List<ItemBinder> children) {
        super(itemModel, itemHost);
        this.layoutRes = layout;
        this.orientation = orientation;
        this.dividers = dividers;
        this.children = children;
    }

    /**
     * The varargs form wraps the array with Arrays.asList, so the list has a fixed size and is
     * backed by that array.
     */
    public LinearLayoutContainer(ItemModel itemModel, int layout, Orientation orientation,
                                 DividerMode dividers, ItemHost itemHost, ItemBinder... children) {
        this(itemModel, layout, orientation, dividers, itemHost, Arrays.asList(children));
    }

    /**
     * Both factories pick the matching container layout and orientation and use ItemHost.DEFAULT.
     */
    public static LinearLayoutContainer horizontal(ItemModel itemModel, DividerMode dividers, ItemBinder... children) {
        return new LinearLayoutContainer(itemModel, LayoutResources.horizontalContainer, Orientation.HORIZONTAL,
                dividers, ItemHost.DEFAULT, children);
    }

    public static LinearLayoutContainer vertical(ItemModel itemModel, DividerMode dividers, ItemBinder... children) {
        return new LinearLayoutContainer(itemModel, LayoutResources.verticalContainer, Orientation.VERTICAL,
                dividers, ItemHost.DEFAULT, children);
    }

    /**
     * Overridable hook that controls how a child view is attached; the default appends it at the
     * end.
     */
    public void addChild(LinearLayout layout, View child) {
        layout.addView(child);
    }

    /**
     * Returns a read-only view over the same list, so changes made through the list passed to the
     * constructor still show.
     */
    public List<ItemBinder> getChildren() {
        return Collections.unmodifiableList(children);
    }

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the root layout params from the XML are not applied here.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(layoutRes, null);
        linearLayout.setShowDividers(dividers.getValue());
        linearLayout.setOrientation(orientation.getValue());
        for (ItemBinder itemBinder : children) {
            addChild(linearLayout, itemBinder.createView(context));
        }
        // Each call inflates a fresh tree and replaces the stored view before applyHost runs.
        view = linearLayout;
        applyHost(host);
        return view;
    }

    @Override
    public ItemModel getModel() {
        return model;
    }

}
