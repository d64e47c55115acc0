/*
 * Supplies order editor panels and the size resources for a metrics card layout. The default, card
 * and compact variants all build a MetricsCardViewHolder, while the wide variant builds a
 * WideOrderPanel. The holder combines entry, details, summary and metrics card panels, and adds
 * two cash panels for cash accounts only.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.fenvetro.dxmarket.client.ui.order.editor.ModifyOrderMetricsCardViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public class MetricsCardFactory extends OrderViewFactoryBase implements ViewFactory {
    /**
     * A composite panel whose child panels receive this holder as their visitor, except the two
     * cash panels, which receive the caller's visitor.
     */
    public static class MetricsCardViewHolder extends CompositeOrderPanel {
        public MetricsCardViewHolder(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder accountModelDataHolder, LayoutConfig layoutConfig) {
            super(context, view, visitor, screenContext);
            // The view must contain a ComposeView under IdResources.metricsCardView; a view of any
            // other type fails the cast.
            addPanels(new OrderEntryPanel(context, view, this, screenContext, layoutConfig), new OrderDetailsPanel(context, view, this, screenContext, layoutConfig), new OrderSummaryPanel(context, view, this, screenContext, layoutConfig), new ModifyOrderMetricsCardViewHolder(context, (ComposeView) view.findViewById(IdResources.metricsCardView), this, screenContext, accountModelDataHolder));
            // Cash accounts get the extra cash panels
            switch (accountModelDataHolder.getSelectedAccountCashType()) {
                // Any cash type other than CASH leaves only the four base panels.
                case CASH:
                    addViewHolder(new CashBalancePanel(context, view, visitor, screenContext, accountModelDataHolder));
                    addViewHolder(new CashMarginPanel(context, view, visitor, screenContext, accountModelDataHolder));
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public int getSpacing() {
        return LayoutIds.metricsCardSpacing;
    }

    /**
     * Minimum height, maximum height and maximum width all resolve to the same resource,
     * LayoutIds.metricsCard.
     */
    @Override
    public int getMinHeight() {
        return getMaxHeight();
    }

    @Override
    public int getMaxHeight() {
        return LayoutIds.metricsCard;
    }

    @Override
    public int getMaxWidth() {
        return getMaxHeight();
    }

    @Override
    public BaseOrderPanel createWideView(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder accountModelDataHolder, LayoutConfig layoutConfig) {
        return new WideOrderPanel(context, view, visitor, screenContext, accountModelDataHolder, layoutConfig);
    }

    @Override
    public BaseOrderPanel createView(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder accountModelDataHolder, LayoutConfig layoutConfig) {
        return new MetricsCardViewHolder(context, view, visitor, screenContext, accountModelDataHolder, layoutConfig);
    }

    @Override
    public BaseOrderPanel createCardView(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder accountModelDataHolder, LayoutConfig layoutConfig) {
        // Card and compact layouts reuse the default holder instead of having a layout of their
        // own.
        return createView(context, view, visitor, screenContext, accountModelDataHolder, layoutConfig);
    }

    @Override
    public BaseOrderPanel createCompactView(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder accountModelDataHolder, LayoutConfig layoutConfig) {
        return createView(context, view, visitor, screenContext, accountModelDataHolder, layoutConfig);
    }
}
