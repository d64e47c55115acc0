package com.fenvetro.dxmarket.client.model.order.cash;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.mobile.dxplatform.api.editor.cash.DecimalFieldDescriptorTO;

/**
 * A decimal order entry field with separate buy and sell precision, input rules and server limits.
 */
public interface OrderEntryDecimalField {
    /**
     * Gets buy precision value.
     *
     * @return buy precision value
     */
    int getBuyPrecision();

    /**
     * Gets sell precision value.
     *
     * @return sell precision value
     */
    int getSellPrecision();

    /**
     * Gets string representation value that can be displayed on UI.
     *
     * @return string value
     */
    String getStringValue();

    /**
     * Gets long value in long-precised decimal format.
     *
     * @return long value in long-precised decimal format
     */
    long getDecimalValue();


    /**
     * Sets dependency to other order entry fields. When dependency fields updates decimal value, these fields also would update their own value. This mechanism is used, for example, for calculating Spend/Receive values when weing Quantity/Price values and vise versa. For instance:
     *
     * Spend = Price * Quantity and Quantity = Spend / Price;
     *
     * @param fields Fields, from which current field is depended
     */
    void dependsOn(OrderEntryDecimalField... fields);

    /**
     * Returns decimal field value.
     *
     * @return OrderEntryValue
     */
    OrderEntryValue getValue();


    /**
     * Refreshes state of the field. This should be done when 'buy' state in BuySell switcher is changed, for instance if f{new value} is different from current one
     *
     * @param newBuy New state value
     */
    void refreshValue(boolean newBuy);

    /**
     * Main method to set new decimal value. Those method should be called when input value is comes from ui.
     *
     * @param value input string
     * @param buy whether the buy side input rules apply
     */
    void setStringValue(String value, boolean buy);

    /**
     * Notifies the value listener with the current field value.
     *
     */
    void sendUpdate();

    /**
     * Sets server descriptor with values (min/max values, tick size, etc) from backend
     *
     * @param decimalValue - decimal descriptor
     * @param buy flag to update
     * @param updateValue - whether value should be updated after rules update or not
     */
    void setRulesDescriptor(DecimalFieldDescriptorTO decimalValue, boolean buy, boolean updateValue);

    /**
     * Steps the value up or down
     *
     * @param increase - true if value should be increased
     * @param buy is next value's buy/sell side
     */
    void stepValue(boolean increase, boolean buy);
}
