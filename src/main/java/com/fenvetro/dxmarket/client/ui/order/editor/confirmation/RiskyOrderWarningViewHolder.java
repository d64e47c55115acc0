/*
 * Fills one TextView with a risky order warning built from OrderValidationDetailsTO. The
 * convenient flag picks one of two string templates, and the warning parameters supply the
 * template arguments.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.RiskyOrderWarningParamsTO;

public class RiskyOrderWarningViewHolder extends GenericViewHolder<OrderValidationDetailsTO> {

  private final TextView warningText;

  public RiskyOrderWarningViewHolder(Context context, View root, UIEventListener uiEventListener) {
    super(context, root, uiEventListener);
    // Looked up once here, so the root passed in must contain a warning_text view.
    warningText = root.findViewById(R.id.warning_text);
  }

  @Override
  public void setDataFromObject(OrderValidationDetailsTO dataObj) {
    final RiskyOrderWarningParamsTO warningParams = dataObj.getWarningParams();
    // Both templates get the same four arguments, so their placeholders must follow this order:
    // symbol, instrument type, trade cost, account currency.
    final int anInt = warningParams.isConvenient()
      ? R.string.risky_order_warning_convenient
      : R.string.risky_order_warning_no_convenient;
    warningText.setText(
      getString(anInt, warningParams.getInstrumentSymbol(),
        warningParams.getInstrumentType(),
        warningParams.getTradeCost(),
        warningParams.getAccountCurrency()));
  }

  @Override
  protected OrderValidationDetailsTO getObjectFromUpdate(Object update) {
    // Updates of this type are used directly, and any other type falls back to the base class
    // conversion.
    if (update instanceof OrderValidationDetailsTO) {
      return (OrderValidationDetailsTO) update;
    }
    return super.getObjectFromUpdate(update);
  }
}
