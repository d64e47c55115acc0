/*
 * Builds an order-editor widget holder whose panels depend on the account's selected cash type,
 * and keeps a toggle model in step with a yes/no control. The constructor runs the base setup,
 * then adds the common panels and, for margin or cash accounts, the type-specific ones. The
 * toggle's callback feeds back through updateSelection.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public final class AccountTypeWidget extends BaseWidgetHolder {
   public AccountTypeWidget(Context context, View view, Visitor listener, OrderEditorDataHolder dataHolder, AccountModelDataHolder accountModelDataHolder, LayoutConfig hintBarViewHolder) {
      super(context, view, listener, dataHolder);
      this.setupItems(context, view, listener, dataHolder, accountModelDataHolder, hintBarViewHolder);
   }

   private final void setupItems(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder holder, LayoutConfig layoutConfig) {
      // Captured by the toggle callback so that the static updateSelection receives this holder.
      AccountTypeWidget widget = this;
      this.addPanels(new OrderLevelsPanel(context, view, visitor, screenContext, layoutConfig), new OrderVolumePanel(context, view, visitor, screenContext, layoutConfig), new OrderDirectionPanel(context, view, visitor, screenContext, layoutConfig), new BinaryToggleWidget(context, view, visitor, selected -> updateSelection(widget, selected), screenContext));
      // Only MARGIN and CASH add extra panels; any other cash type leaves just the four common
      // ones.
      switch(holder.selectedCashType()) {
      case MARGIN:
         this.setMarginPanel(new MarginPanel(context, view, visitor, screenContext, holder));
         break;
      case CASH:
         this.setCashPanels(ListUtils.listOf(new BaseOrderPanel[]{new CashPanel(context, view, visitor, screenContext, holder), new AccountViewHolder(context, view, visitor, screenContext, holder)}));
         break;
      default:
         break;
      }

   }

   /**
    * Writes the new state and refreshes the widget only when it differs, so a click on the option
    * already chosen does nothing.
    */
   public static final void updateSelection(AccountTypeWidget widget, boolean selected) {
      Toggleable model = (PositionOrderEntryBase)widget.getModel();
      if(model.isSelected() != selected) {
         model.setSelected(selected);
         widget.update(model);
      }

   }
}
