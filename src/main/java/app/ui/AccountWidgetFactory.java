/*
 * Supplies the account widget's layout id and a holder that shows only the order-levels panel.
 * createHolder ignores the account-model holder it is given, so the result does not vary with
 * account type.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public class AccountWidgetFactory extends BaseWidgetFactory {
   @Override
   public BaseOrderPanel createHolder(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, AccountModelDataHolder holder, LayoutConfig layoutConfig) {
      return new AccountWidgetFactory.WidgetHolder(context, view, visitor, screenContext, layoutConfig);
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.ACCOUNT_WIDGET;
   }

   public static class WidgetHolder extends BaseWidgetHolder {
      public WidgetHolder(Context context, View view, Visitor visitor, OrderEditorDataHolder screenContext, LayoutConfig layoutConfig) {
         super(context, view, visitor, screenContext);
         // Only one panel is added here, unlike the cash-type dependent set built by
         // AccountTypeWidget.
         this.addPanels(new OrderLevelsPanel(context, view, visitor, screenContext, layoutConfig));
      }
   }
}
