/*
 * Row view holder that shows an order's instrument display name in its title view. bindData casts
 * the bound object to OrderTO and displays it. setDataFromUpdate turns an OrderResponseTO update
 * into an OrderTO, using the positions repository from the editor's modify-position model and the
 * current account. Any other update type yields null.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class OrderRowViewHolder extends UpdatableViewHolder {
    public final AccountModelDataHolder accountDataHolder;
    public final TextView titleView;
    public final OrderEditorDataHolder viewModel;

    public OrderRowViewHolder(Context context, View rootView, Visitor clickObserver, OrderEditorDataHolder viewModel, AccountModelDataHolder accountDataHolder) {
        super(context, rootView, clickObserver);
        this.viewModel = viewModel;
        this.accountDataHolder = accountDataHolder;
        // Looked up once here, so every later bind reuses the same view.
        this.titleView = (TextView) rootView.findViewById(IdResources.title);
    }

    private final ModifyPositionModel getStateHolder() {
        return this.viewModel.getModifyPositionModel();
    }

    @Override
    public void bindData(Object order) {
        // A non-null object that is not an OrderTO throws ClassCastException; null passes the cast
        // and showOrderTitle ignores it.
        showOrderTitle((OrderTO) order);
    }

    @Override
    public OrderTO setDataFromUpdate(Object data) {
        if (!(data instanceof OrderResponseTO)) {
            return null;
        }
        return (OrderTO) OrderConverter.convert(getStateHolder().getPositions().getRepository(), (OrderResponseTO) data, this.accountDataHolder.getAccountLookup().getAccount()).getResult();
    }

    public void showOrderTitle(OrderTO orderData) {
        // A null order leaves the previous title text in place.
        if (orderData == null) {
            return;
        }
        this.titleView.setText(orderData.getInstrument().getDisplayName());
    }
}
