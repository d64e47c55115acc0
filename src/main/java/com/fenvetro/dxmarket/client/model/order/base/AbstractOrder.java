/*
 * Base for order-entry models, owning the quantity value, its rule checker and the params
 * resolver, plus helpers shared by subclasses. Each server response flows through updateWith:
 * instrument data first, then the quantity rule for non-cash orders, then the resolver, then the
 * subclass hook updateImpl, then a refresh of the primary values, and finally validation. User
 * input to quantity is checked against a precision-based regex; when accepted, it requests new
 * validation params, calls onQuantityChanged and revalidates. Quantity error and hint strings are
 * built here, and any other value yields an empty string.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;

public abstract class AbstractOrder implements OrderData, ErrorBuilder {
    private final OrderEditorModel model;
    private final OrderEntryTypeTO orderType;
    private final OrderEntryValueParamsResolver paramsResolver;
    private final ParameterRuleChecker qtyRuleChecker;
    private final OrderEntryValue quantity;
    /**
     * Holds quantity from construction onward. Subclasses reach it through getPrimaryValuesList,
     * and every entry is refreshed or stopped as a group.
     */
    private final ArrayList<OrderEntryValue> primaryValuesList = new ArrayList<OrderEntryValue>();
    private int pipSize;

    /**
     * Starts at zero, so the first nonzero minimum increment from the server always counts as a
     * change.
     */
    private long sizeIncrement;

    /**
     * These pieces are combined only in composeQuantityRegex. The integer form accepts one or more
     * digits with no sign.
     */
    private static final String QUANTITY_REGEX_INTEGER = "^[0-9]+[0-9]*$";
    private static final String QUANTITY_REGEX_UNITS = "^[+]?[0-9]*(\\";
    private static final String QUANTITY_REGEX_TENTHS = "[0-9]{0,";
    private static final String QUANTITY_REGEX_END = "})?$";

    public AbstractOrder(OrderEditorModel model, OrderEntryTypeTO orderType) {
        // Runs before any field is assigned, so an override sees an unset object. Rejection throws
        // IllegalStateException.
        if (!checkIfCorrect(orderType)) {
            throw new IllegalStateException(orderType + " is incorrect for class " + this.getClass().getName());
        }
        this.orderType = orderType;
        this.model = model;
        this.paramsResolver = model.getOrderFactory().getParameterResolver(this);
        this.qtyRuleChecker = new BinaryParameterRuleChecker(getDecimalFormatter());
        // Quantity starts at 0 and shares the resolver and formatter with the rest of the order.
        this.quantity = new OrderEntryValue("quantity", qtyRuleChecker, 0, new QuantityValueListener(this), paramsResolver, getDecimalFormatter());
        primaryValuesList.add(quantity);
    }

    public boolean isQuantityEditable() {
        return quantity.isEditable();
    }

    @Override
    public OrderEntryTypeTO getOrderType() {
        return orderType;
    }

    public String getMinIncrement() {
        return Decimal.toString(sizeIncrement);
    }


    public ValidationInfo getQuantityValidationInfo() {
        return quantity.getValidationInfo();
    }

    public String getQuantityString() {
        return getDecimalFormatter().formatLongDecimal(quantity.getDecimalValue());
    }

    public boolean setQuantity(String s) {
        // Nothing is requested or revalidated unless the input matched the regex and was applied.
        boolean applied = quantity.setNewValueFromInput(side(), s, composeQuantityRegex(quantity.getPrecision()));
        if (applied) {
            model.updateValidationParamsRequest();
            onQuantityChanged();
            model.validate();
        }
        return applied;
    }


    public void stepQuantity(boolean up) {
        // Stepping does nothing on a read-only quantity, whereas setQuantity itself does not check
        // editability.
        if (isQuantityEditable()) {
            quantity.step(side(), up, composeQuantityRegex(quantity.getPrecision()));
            model.validate();
        }
    }

    /**
     * Update order with recent response from server.
     */
    @Override
    public void updateWith(OrderValidationDetailsTO details) {
        // Instrument data is applied first so that quantity precision and increment are current
        // before rules and refreshes.
        updateInstrumentData(details);
        if (!(this instanceof AbstractCashOrder)) {
            SizedOrderValidationParamsTO validationParams = extractSizedParamsForQuantity(details.getOrderValidation());
            qtyRuleChecker.setRule(validationParams.getQuantityRule());
            quantity.setEditable(validationParams.isQuantityEditable());
        }
        paramsResolver.updateWith(details);
        // The subclass hook runs after the resolver has the new details, and before the primary
        // values are refreshed from them.
        updateImpl(details.getOrderValidation());
        refreshPrimaryValues();
        // after update of params order should be immediately validated
        getModel().validate();
    }

    protected abstract SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO validationParams);

    /**
     * Subclasses that support selling override this. side() maps buy to 0 and sell to 1.
     */
    public boolean isBuy() {
        return true;
    }

    @Override
    public void stopValuesAutoUpdate() {
        for (int i = 0; i < primaryValuesList.size(); i++) {
            primaryValuesList.get(i).stopAutoUpdate();
        }
    }

    protected boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        return true;
    }

    protected abstract void updateImpl(OrderValidationParamsTO params);


    @Override
    public boolean validate() {
        // The non-short-circuit & means validateImpl is evaluated even when quantity already has
        // an error.
        return !quantity.hasError() & validateImpl();
    }

    protected abstract boolean validateImpl();


    protected void onQuantityChanged() {
    }

    @Override
    public void retainPreviousOrderState(OrderData previousOrder) {
        if (previousOrder instanceof AbstractOrder) {
            AbstractOrder prevOrderImpl = (AbstractOrder) previousOrder;
            // The previous quantity is copied as formatted text through setQuantity. It must
            // therefore pass this order's regex, and on success it triggers a params request.
            this.setQuantity(getDecimalFormatter().formatLongDecimal(prevOrderImpl.quantity.getDecimalValue()));
        }
    }

    protected void refreshPrimaryValues() {
        for (int i = 0; i < primaryValuesList.size(); i++) {
            primaryValuesList.get(i).refresh(side());
        }
    }

    protected int side() {
        return isBuy() == true ? 0 : 1;
    }

    protected OrderEntryValueParamsResolver getParamsResolver() {
        return paramsResolver;
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue value, String bound) {
        return buildErrorWithBounds(value, bound, model.getErrorStringProvider());
    }

    @Override
    public String buildHintWithBounds(OrderEntryValue value, String bound) {
        return buildErrorWithBounds(value, bound, model.getHintStringProvider());
    }

    public String buildErrorWithBounds(OrderEntryValue value, String messagePartStr, OrderErrorStringProvider errorStringProvider) {
        // The match is by identity with this order's own quantity value.
        if (value == quantity) {
            String errorStr = errorStringProvider.quantityError(getModel().getValidationDetails().getQuote().getInstrument().isQtyInCurrency());
            return errorStr + " " + getModel().getOrderFactory().getValueParser().parseQuantityBound(messagePartStr, errorStringProvider);
        }
        return "";
    }

    @Override
    public String buildErrorWithMinIncrement(OrderEntryValue value, String messagePartStr) {
        return buildErrorWithMinIncrement(value, messagePartStr, model.getErrorStringProvider());
    }

    public String buildErrorWithMinIncrement(OrderEntryValue value, String messagePartStr, OrderErrorStringProvider errorStringProvider) {
        if (value == quantity) {
            return errorStringProvider.quantityIncrementError(getModel().getValidationDetails().getQuote().getInstrument().isQtyInCurrency(), messagePartStr);
        }
        return "";
    }

    protected ArrayList getPrimaryValuesList() {
        return primaryValuesList;
    }

    /**
     * Uses the currency precision of the first available account, or the default when the list is
     * empty.
     */
    protected int getAccountCurrencyPrecision(int defaultPrecision) {
        ListTO<AccountTO> accounts = getModel().getValidationDetails().getAvailableAccounts();
        if (!accounts.isEmpty()) {
            return accounts.get(0).getCurrency().getPrecision();
        } else {
            return defaultPrecision;
        }
    }

    protected long getDecimalQuantity() {
        return quantity.getDecimalValue();
    }

    protected OrderEditorModel getModel() {
        return model;
    }

    protected OrderEntryValue getQuantityValue() {
        return quantity;
    }

    private boolean isResolvedDecimal(long decimal) {
        // Both checks are always evaluated, since & does not short-circuit.
        return !Decimal.isNaN(decimal) & !Decimal.isInfinite(decimal);
    }

    protected static OrderEntryTypeTO typeTOFromEnum(OrderEntryTypeEnum type) {
        OrderEntryTypeTO orderType = new OrderEntryTypeTO();
        orderType.setType(type);
        return orderType;
    }

    protected int getPipSize() {
        return pipSize;
    }

    protected int getInstrumentPrecision() {
        return model.getValidationDetails().getQuote().getInstrument().getPrecision();
    }

    /**
     * Stores the pip size and applies a changed minimum increment to the quantity.
     */
    protected void updateInstrumentData(OrderValidationDetailsTO details) {
        pipSize = details.getQuote().getInstrument().getPipCount();
        long size = details.getMinIncrement();
        // Only a changed increment updates quantity and notifies the listener. For example, 0.01
        // sets precision 2 and increment 0.01.
        if (sizeIncrement != size) {
            sizeIncrement = size;
            quantity.setPrecision(Decimal.getPrecision(size));
            quantity.setIncrement(Decimal.toDouble(size));
            model.getOrderEditorListener().quantityParamsChanged(this);
        }
    }

    /**
     * An unresolved decimal becomes zero at the given precision, while negative values pass
     * through.
     */
    protected long guardLongValue(long decimal, int precision) {
        if (isResolvedDecimal(decimal)) {
            return decimal;
        } else {
            return Decimal.compose(0.0, precision, precision);
        }
    }

    /**
     * Unlike guardValue, this also turns negative values into zero.
     */
    protected String guardValueWithZero(long decimal, int precision) {
        if (isResolvedDecimal(decimal) && Decimal.signum(decimal) >= 0) {
            return getDecimalFormatter().formatLongDecimal(decimal);
        } else {
            return getDecimalFormatter().formatLongDecimal(Decimal.compose(0.0, precision, precision));
        }
    }

    protected String guardValue(long decimal, int precision) {
        if (isResolvedDecimal(decimal)) {
            return getDecimalFormatter().formatLongDecimal(decimal);
        } else {
            return getDecimalFormatter().formatLongDecimal(Decimal.compose(0.0, precision, precision));
        }
    }

    protected DecimalFormatter getDecimalFormatter() {
        return model.getOrderFactory().getDecimalFormatter();
    }

    /**
     * With precision 2 and a "." delimiter, the result is ^[+]?[0-9]*(\.[0-9]{0,2})?$, which
     * allows an optional plus, digits, and up to two fraction digits. Zero or negative precision
     * allows only whole numbers.
     */
    protected String composeQuantityRegex(int precision) {
        if (precision > 0) {
            return QUANTITY_REGEX_UNITS + getDecimalFormatter().getPointDelimiter() + QUANTITY_REGEX_TENTHS + precision + QUANTITY_REGEX_END;
        } else {
            return QUANTITY_REGEX_INTEGER;
        }
    }
}
