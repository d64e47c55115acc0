/*
 * Builds order editor models for four cases: editing an order from an event, editing an order
 * directly, modifying a position, and issuing a new order. Each method gets a ModifyPositionModel
 * from the injected helper and wraps it in a ClosePositionModel tagged with the matching editor
 * action. The event path reuses an editor already attached to the event and asks the helper only
 * when none is present. Every result from the helper is null-checked before it is wrapped.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEditorModelFactory implements OrderEditorModelSource {
    /**
     * Every factory method obtains its ModifyPositionModel from this helper, except when an event
     * already carries an editor.
     */
    public final ModifyPositionModelFactory modelHelper;

    public OrderEditorModelFactory(ModifyPositionModelFactory modelHelperProvider) {
        super();
        Intrinsics.checkNotNullParameter(modelHelperProvider, "modelHelperProvider");
        this.modelHelper = modelHelperProvider;
    }

    @Override  // OrderEditorModelSource
    public ClosePositionModel createEditOrderFromEvent(EditOrderEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ModifyPositionModel orderModel = event.getEditor();
        // If the event already carries an editor, that editor is wrapped as it is and the helper
        // is not called.
        if (orderModel == null) {
            // Without an editor, a fresh model is built from the event's order, the same way
            // createEditOrderFromOrder does.
            orderModel = this.modelHelper.newModelForOrderEdit(event.getOrder());
            Intrinsics.checkNotNullExpressionValue(orderModel, "newModelForOrderEdit(...)");
        }
        return new ClosePositionModel(orderModel, OrderEditorActionEnum.EDIT_ORDER, null, null, null, 28, null);
    }

    @Override  // OrderEditorModelSource
    public ClosePositionModel createEditOrderFromOrder(OrderTO order) {
        Intrinsics.checkNotNullParameter(order, "order");
        ModifyPositionModel orderModel = this.modelHelper.newModelForOrderEdit(order);
        Intrinsics.checkNotNullExpressionValue(orderModel, "newModelForOrderEdit(...)");
        return new ClosePositionModel(orderModel, OrderEditorActionEnum.EDIT_ORDER, null, null, null, 28, null);
    }

    @Override  // OrderEditorModelSource
    public ClosePositionModel createModifyPosition(PositionTO position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Positions use a separate helper method and are tagged MODIFY_POSITION rather than
        // EDIT_ORDER.
        ModifyPositionModel numbraTypeModel = this.modelHelper.newModelForModifyPosition(position);
        Intrinsics.checkNotNullExpressionValue(numbraTypeModel, "newModelForModifyPosition(...)");
        return new ClosePositionModel(numbraTypeModel, OrderEditorActionEnum.MODIFY_POSITION, null, null, null, 28, null);
    }

    @Override  // OrderEditorModelSource
    public ClosePositionModel createOrderIssue(String symbol, boolean buyDirection) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        // The new model is built from the symbol alone; buyDirection never reaches the helper and
        // is carried in the options instead.
        ModifyPositionModel orderModel = this.modelHelper.newModelForOrderIssue(symbol);
        Intrinsics.checkNotNullExpressionValue(orderModel, "newModelForOrderIssue(...)");
        // Order issue is the only case that passes options; the other three pass null in that
        // position.
        return new ClosePositionModel(orderModel, OrderEditorActionEnum.CREATE, null, null, new OrderIssueOptions(buyDirection), 12, null);
    }
}
