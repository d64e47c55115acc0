/*
 * Carries what an order editor needs in one object: the accounts, expirations and order types on
 * offer, a quote, validation parameters, warning parameters, a currency for account metrics and
 * price increments, plus a few flags and numbers. writeTo and readFrom share a fixed field order.
 * mergeFrom and copyTo move values through MergeUtils. makeReadOnly cascades into the nested
 * transfer objects. Fields start at shared frozen DEFAULT instances or empty values, so a fresh
 * object has no null fields.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.mobile.dxplatform.api.util.PriceIncrementsTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * What an order editor may send: accounts, expirations, order types and the rules of the order.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class OrderValidationDetailsTO extends BaseTransferObject {

    /**
     * Shared empty instance, frozen when the class loads; it is the default for any field of this
     * type elsewhere.
     */
    public static final OrderValidationDetailsTO DEFAULT = new OrderValidationDetailsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Each list starts as ListTO.empty(), so callers can iterate without a null check.
     */
    public ListTO availableAccounts = ListTO.empty();
    public ListTO availableExpirations = ListTO.empty();
    public ListTO availableOrderTypes = ListTO.empty();
    public boolean confirmationRequired = false;
    public String lotSizeMessage = "";
    /**
     * A plain long with zero as its starting value; it is streamed with writeLong and merged with
     * MergeUtils.mergeLong.
     */
    public long minIncrement = 0;
    public boolean orderTypeEditable = false;
    /**
     * Nested defaults are the frozen shared DEFAULT instances of each type; replace them through a
     * setter rather than changing them in place.
     */
    public OrderValidationParamsTO orderValidation = EmptyOrderValidationParamsTO.DEFAULT;
    public QuoteTO quote = QuoteTO.DEFAULT;
    public RiskyOrderWarningParamsTO warningParams = RiskyOrderWarningParamsTO.DEFAULT;
    public CurrencyTO accountMetricsCurrency = CurrencyTO.DEFAULT;
    public PriceIncrementsTO priceIncrements = PriceIncrementsTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The first ten fields follow alphabetical order, and accountMetricsCurrency and
        // priceIncrements come last; readFrom must keep the same sequence, and a new field goes in
        // the same place in both methods.
        super.writeTo(out);
        out.write(availableAccounts);
        out.write(availableExpirations);
        out.write(availableOrderTypes);
        out.writeBoolean(confirmationRequired);
        out.writeString(lotSizeMessage);
        out.writeLong(minIncrement);
        out.writeBoolean(orderTypeEditable);
        out.write(orderValidation);
        out.write(quote);
        out.write(warningParams);
        out.write(accountMetricsCurrency);
        out.write(priceIncrements);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        // Primitives and the string use their typed read calls and objects use readObject with a
        // cast; a wrong order makes a cast fail or shifts values into the wrong fields.
        super.readFrom(in);
        availableAccounts = (ListTO) in.readObject();
        availableExpirations = (ListTO) in.readObject();
        availableOrderTypes = (ListTO) in.readObject();
        confirmationRequired = in.readBoolean();
        lotSizeMessage = in.readString();
        minIncrement = in.readLong();
        orderTypeEditable = in.readBoolean();
        orderValidation = (OrderValidationParamsTO) in.readObject();
        quote = (QuoteTO) in.readObject();
        warningParams = (RiskyOrderWarningParamsTO) in.readObject();
        accountMetricsCurrency = (CurrencyTO) in.readObject();
        priceIncrements = (PriceIncrementsTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast needs source to be this type or a subclass; each merge passes the source's
        // value first and this object's second, and the result replaces the field.
        OrderValidationDetailsTO that = (OrderValidationDetailsTO) source;
        availableAccounts = MergeUtils.mergeObject(that.availableAccounts, availableAccounts);
        availableExpirations = MergeUtils.mergeObject(that.availableExpirations, availableExpirations);
        availableOrderTypes = MergeUtils.mergeObject(that.availableOrderTypes, availableOrderTypes);
        lotSizeMessage = MergeUtils.mergeString(that.lotSizeMessage, lotSizeMessage);
        minIncrement = MergeUtils.mergeLong(that.minIncrement, minIncrement);
        orderValidation = MergeUtils.mergeObject(that.orderValidation, orderValidation);
        quote = MergeUtils.mergeObject(that.quote, quote);
        warningParams = MergeUtils.mergeObject(that.warningParams, warningParams);
        accountMetricsCurrency = MergeUtils.mergeObject(that.accountMetricsCurrency, accountMetricsCurrency);
        priceIncrements = MergeUtils.mergeObject(that.priceIncrements, priceIncrements);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        OrderValidationDetailsTO that = (OrderValidationDetailsTO) source;
        // With a null source the target receives this object's references; otherwise each object,
        // string and long field goes through the matching MergeUtils.copy call.
        OrderValidationDetailsTO copy = (OrderValidationDetailsTO) target;
        copy.availableAccounts = that != null ? MergeUtils.copyObject(that.availableAccounts, availableAccounts) : availableAccounts;
        copy.availableExpirations = that != null ? MergeUtils.copyObject(that.availableExpirations, availableExpirations) : availableExpirations;
        copy.availableOrderTypes = that != null ? MergeUtils.copyObject(that.availableOrderTypes, availableOrderTypes) : availableOrderTypes;
        copy.confirmationRequired = confirmationRequired;
        copy.lotSizeMessage = that != null ? MergeUtils.copyString(that.lotSizeMessage, lotSizeMessage) : lotSizeMessage;
        copy.minIncrement = that != null ? MergeUtils.copyLong(that.minIncrement, minIncrement) : minIncrement;
        copy.orderTypeEditable = orderTypeEditable;
        copy.orderValidation = that != null ? MergeUtils.copyObject(that.orderValidation, orderValidation) : orderValidation;
        copy.quote = that != null ? MergeUtils.copyObject(that.quote, quote) : quote;
        copy.warningParams = that != null ? MergeUtils.copyObject(that.warningParams, warningParams) : warningParams;
        copy.accountMetricsCurrency = that != null ? MergeUtils.copyObject(that.accountMetricsCurrency, accountMetricsCurrency) : accountMetricsCurrency;
        copy.priceIncrements = that != null ? MergeUtils.copyObject(that.priceIncrements, priceIncrements) : priceIncrements;
    }

    @Override
    public boolean makeReadOnly() {
        // Only object fields are cascaded, because the booleans, the string and the long have no
        // inner state to freeze; null checks cover fields left null by readFrom.
        if (super.makeReadOnly()) {
            if (priceIncrements != null) {
                priceIncrements.makeReadOnly();
            }
            if (accountMetricsCurrency != null) {
                accountMetricsCurrency.makeReadOnly();
            }
            if (availableAccounts != null) {
                availableAccounts.makeReadOnly();
            }
            if (availableExpirations != null) {
                availableExpirations.makeReadOnly();
            }
            if (availableOrderTypes != null) {
                availableOrderTypes.makeReadOnly();
            }
            if (orderValidation != null) {
                orderValidation.makeReadOnly();
            }
            if (quote != null) {
                quote.makeReadOnly();
            }
            if (warningParams != null) {
                warningParams.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Used by Lombok's equals so an instance compares equal only to an object that accepts it
     * back.
     */
    public boolean canEqual(Object other) {
        return other instanceof OrderValidationDetailsTO;
    }

    @Override
    public OrderValidationDetailsTO copy(TransferObject source) {
        // prepareCopy runs first, then copyTo fills a fresh instance from source, or from this
        // object when source is null.
        prepareCopy();
        OrderValidationDetailsTO result = new OrderValidationDetailsTO();
        copyTo(source, result);
        return result;
    }

    /**
     * Every setter calls checkWritable before it assigns, so a frozen object such as DEFAULT
     * rejects the change; reference setters also pass the value through checkNotNull.
     */
    public void setAvailableAccounts(ListTO availableAccounts) {
        checkWritable();
        this.availableAccounts = checkNotNull(availableAccounts);
    }

    public void setAvailableExpirations(ListTO availableExpirations) {
        checkWritable();
        this.availableExpirations = checkNotNull(availableExpirations);
    }

    public void setAvailableOrderTypes(ListTO availableOrderTypes) {
        checkWritable();
        this.availableOrderTypes = checkNotNull(availableOrderTypes);
    }

    /**
     * Primitive setters skip checkNotNull because a boolean or long cannot be null.
     */
    public void setConfirmationRequired(boolean confirmationRequired) {
        checkWritable();
        this.confirmationRequired = confirmationRequired;
    }

    public void setLotSizeMessage(String lotSizeMessage) {
        checkWritable();
        this.lotSizeMessage = checkNotNull(lotSizeMessage);
    }

    public void setMinIncrement(long minIncrement) {
        checkWritable();
        this.minIncrement = minIncrement;
    }

    public void setOrderTypeEditable(boolean orderTypeEditable) {
        checkWritable();
        this.orderTypeEditable = orderTypeEditable;
    }

    public void setOrderValidation(OrderValidationParamsTO orderValidation) {
        checkWritable();
        this.orderValidation = checkNotNull(orderValidation);
    }

    public void setQuote(QuoteTO quote) {
        checkWritable();
        this.quote = checkNotNull(quote);
    }

    public void setWarningParams(RiskyOrderWarningParamsTO warningParams) {
        checkWritable();
        this.warningParams = checkNotNull(warningParams);
    }
}
