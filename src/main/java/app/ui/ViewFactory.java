/*
 * Contract for building order panels and reporting their sizes. Seven int getters give spacing and
 * the default, minimum and maximum width and height. Seven creator methods each take a Context, a
 * View, a Visitor, an OrderEditorDataHolder, an AccountModelDataHolder and a LayoutConfig in that
 * order and return a BaseOrderPanel. The interface has no default methods, so an implementation
 * must provide all fourteen.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public interface ViewFactory {

    /**
     * Sizes are plain ints; the interface fixes no unit or range, so their meaning is set by each
     * implementation.
     */
    public abstract int getSpacing();


    public abstract int getDefaultWidth();


    public abstract int getDefaultHeight();


    /**
     * Minimum, default and maximum values come from separate getters, and any relation between
     * them is left to the implementation.
     */
    public abstract int getMinWidth();

    public abstract int getMinHeight();

    public abstract int getMaxWidth();

    public abstract int getMaxHeight();

    /**
     * createView and createChartView name their parameters differently from the layout creators,
     * but the six parameter types and their order are the same.
     */
    public abstract BaseOrderPanel createView(Context context, View trigger, Visitor data, OrderEditorDataHolder viewContext, AccountModelDataHolder colors, LayoutConfig type);

    // Abstract factory methods for creating different types of views
    public abstract BaseOrderPanel createTableView(Context context, View parent, Visitor items,
                                                   OrderEditorDataHolder clickListener, AccountModelDataHolder availableHeight,
                                                   LayoutConfig width);

    /**
     * createCardView, createListView, createCompactView and createWideView repeat
     * createTableView's signature exactly, so an implementation can route them through one shared
     * builder.
     */
    public abstract BaseOrderPanel createCardView(Context context, View parent, Visitor items,
                                                  OrderEditorDataHolder clickListener, AccountModelDataHolder availableHeight,
                                                  LayoutConfig width);
    public abstract BaseOrderPanel createListView(Context context, View parent, Visitor items,
                                                  OrderEditorDataHolder clickListener, AccountModelDataHolder availableHeight,
                                                  LayoutConfig width);
    public abstract BaseOrderPanel createCompactView(Context context, View parent, Visitor items,
                                                     OrderEditorDataHolder clickListener, AccountModelDataHolder availableHeight,
                                                     LayoutConfig width);
    public abstract BaseOrderPanel createWideView(Context context, View parent, Visitor items,
                                                  OrderEditorDataHolder clickListener, AccountModelDataHolder availableHeight,
                                                  LayoutConfig width);
    /**
     * createChartView uses the same parameter names as createView and, as an abstract method, has
     * no fallback to it.
     */
    public abstract BaseOrderPanel createChartView(Context context, View trigger, Visitor data, OrderEditorDataHolder viewContext, AccountModelDataHolder colors, LayoutConfig type);
}
