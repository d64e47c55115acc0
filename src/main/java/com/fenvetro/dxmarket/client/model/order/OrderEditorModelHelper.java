/*
 * Builds OrderEditorModel instances for each editing case and looks up the entities that a model's
 * context refers to. Each builder creates an OrderEditorContextTO and fills in the id for its
 * case, if any: a reference order, a position to protect or a trigger order. It then passes the
 * symbol and account to newModelWithData, which sets the account on the parameters holder. The
 * static lookups read the model's context and constructed parameters, scan a response list in
 * order, and return the first match or the type's DEFAULT. The last two methods map entry-type
 * parameters to stop and market enums.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.MarketTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class OrderEditorModelHelper {

    private final OrderDataFactory factory;
    private final OrderErrorStringProvider hintStringProvider;
    private final OrderErrorStringProvider errorStringProvider;

    public OrderEditorModelHelper(
            OrderDataFactory factory, OrderErrorStringProvider hintStringProvider, OrderErrorStringProvider errorStringProvider)
    {
        this.factory = factory;
        this.hintStringProvider = hintStringProvider;
        this.errorStringProvider = errorStringProvider;
    }

    /**
     * Casts the holder to BaseOrderEditorParameters, so the factory must create that type or the
     * cast throws ClassCastException.
     */
    private OrderEditorModel newModelWithData(String symbolCode, AccountKeyTO account, OrderEditorContextTO context) {
        OrderEditorModel editorModel =
                new OrderEditorModel(factory, context, symbolCode, hintStringProvider, errorStringProvider);
        ((BaseOrderEditorParameters) editorModel.getParametersHolder()).setAccountKey(account);
        return editorModel;
    }

    /**
     * New orders start with AccountKeyTO.DEFAULT; the account is chosen later.
     */
    public OrderEditorModel newModelForOrderIssue(String symbolCode) {
        OrderEditorContextTO context = new OrderEditorContextTO();
        // Issue and attach contexts are sealed before use; edit and modify-position contexts are
        // not.
        context.seal();
        return newModelWithData(symbolCode, AccountKeyTO.DEFAULT, context);
    }

    public OrderEditorModel newModelForOrderEdit(OrderTO orderTo) {
        return newModelForEdit(orderTo, orderTo.getOrderId());
    }

    public OrderEditorModel newModelForAttachOrderEdit(OrderTO parentOrder, ProtectionOrderTO order) {
        // The symbol, account and expiry come from the parent order, while the reference id is the
        // protection order's own id.
        return newModelForEdit(parentOrder, order.getOrderId());
    }

    private OrderEditorModel newModelForEdit(OrderTO orderTo, String refId) {
        OrderEditorContextTO context = new OrderEditorContextTO();
        context.setRefOrderId(refId);
        // The symbol is taken from the order's instrument and the account from the order, so the
        // editor opens on the same market and account.
        OrderEditorModel editorModel = newModelWithData(orderTo.getInstrument().getSymbol(),
                orderTo.getAccountKey(), context);

        ((BaseOrderEditorParameters) editorModel.getParametersHolder()).setExpireAt(orderTo.getExpireAt());

        return editorModel;
    }

    public OrderEditorModel newModelForModifyPosition(PositionTO position) {
        OrderEditorContextTO context = new OrderEditorContextTO();
        context.setProtectPositionId(position.getCode());
        return newModelWithData(position.getInstrument().getSymbol(), position.getAccountKey(), context);
    }

    public OrderEditorModel newModelForAttachOrder(OrderTO order) {
        OrderEditorContextTO context = new OrderEditorContextTO();
        context.triggerOrderId = order.getOrderId();
        context.seal();
        return newModelWithData(order.getInstrument().getSymbol(), order.getAccountKey(), context);
    }

    /**
     * Matches account and symbol first, then accepts a position whose code equals either the
     * symbol or the modify-position id. Returns PositionTO.DEFAULT when none match.
     */
    public static PositionTO getContextPosition(PositionResponseTO response, OrderEditorModel model) {
        // Parameters are constructed once per call and reused for every position in the loop.
        OrderEditorParametersTO parameters = model.getParametersHolder().constructParameters();
        AccountKeyTO account = parameters.getAccountKey();
        for (final PositionTO position : response.getPositions()) {
            if (position.getAccountKey().equals(account)) {
                String symbol = parameters.getSymbol();
                String positionCode = model.getContext().getPositionIdToProtect();
                // Example: with account A, symbol S and a protect id P1, a position on A whose
                // instrument is S matches if its code is either S or P1. A position on another
                // account is skipped before the symbol is read.
                if (position.getInstrument().getSymbol().equals(symbol)
                        && (position.getCode().equals(symbol) || position.getCode().equals(positionCode)))
                {
                    return position;
                }
            }
        }
        return PositionTO.DEFAULT;
    }

    public static OrderTO getContextOrder(OrderResponseTO response, OrderEditorModel model) {
        // Looks the order up by the context's reference id, which only edit contexts set here.
        return getOrder(response, model.getContext().getRefOrderId());
    }

    /**
     * Method to return a parent order when make attach or make replace calls.
     * @param response - orders response to search known string
     * @param model - model as the source of all context related parameters
     * @return OrderTO (parent order) or OrderTO.DEFAULT if can't find the order.
     */
    public static OrderTO getParentContextOrder(OrderResponseTO response, OrderEditorModel model) {
        // Non-attach, non-replace contexts have no parent and yield OrderTO.DEFAULT.
        if (model.getContext().triggerOrderId.length() > 0) {
            // The trigger id is checked first, so a context holding both a trigger id and a
            // reference id resolves by the trigger id.
            return getOrder(response, model.getContext().triggerOrderId);
        } else if (model.getContext().getRefOrderId().length() > 0) {
            // TODO enable correct parent order search algorithm
            return getOrder(response, null);
        } else {
            return OrderTO.DEFAULT;
        }
    }

    /**
     * First order whose id equals refId, or OrderTO.DEFAULT.
     */
    public static OrderTO getOrder(OrderResponseTO response, String refId) {
        // The order's id is the receiver of equals, so a null refId matches nothing and yields
        // OrderTO.DEFAULT.
        for (final OrderTO order : response.getOrders()) {
            if (order.getOrderId().equals(refId)) {
                return order;
            }
        }
        return OrderTO.DEFAULT;
    }

    public static AccountTO getContextAccount(ListTO<AccountTO> accountsResponse, OrderEditorModel controller) {
        // The account key comes from freshly constructed parameters, so it reflects the holder's
        // current account.
        return getAccountImpl(accountsResponse, controller.getParametersHolder().constructParameters().getAccountKey());
    }

    private static AccountTO getAccountImpl(ListTO<AccountTO> accountsResponse, AccountKeyTO accountKey) {
        // Returns the first account whose key equals the given one; an empty list yields
        // AccountTO.DEFAULT.
        for (final AccountTO account : accountsResponse) {
            if (account.getKey().equals(accountKey)) {
                return account;
            }
        }
        return AccountTO.DEFAULT;
    }

    public static StopTypeEnum getStopTypeEnum(OrderEntryTypeTO entryType) {
        // The enum name is the receiver of equals, so a missing STOP_TYPE gives DEFAULT without
        // throwing. Example: "BID" gives BID, "ASK" gives ASK, and any other value gives DEFAULT.
        String stopType = entryType.getParameters().lookup("STOP_TYPE");
        return StopTypeEnum.BID.name().equals(stopType) ? StopTypeEnum.BID
                : StopTypeEnum.ASK.name().equals(stopType) ? StopTypeEnum.ASK : StopTypeEnum.DEFAULT;
    }

    public static MarketTypeEnum getMarketTypeEnum(OrderEntryTypeTO entryType) {
        // Only the exact name AT_BEST is recognised; any other value or a missing entry gives
        // DEFAULT.
        String marketType = entryType.getParameters().lookup("market_type");
        if (MarketTypeEnum.AT_BEST.name().equals(marketType)) {
            return MarketTypeEnum.AT_BEST;
        } else {
            return MarketTypeEnum.DEFAULT;
        }
    }

}
