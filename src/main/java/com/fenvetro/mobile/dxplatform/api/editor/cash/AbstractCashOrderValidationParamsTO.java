/*
 * Adds seven decimal field descriptors to the order validation parameters of a cash order form.
 * The descriptors cover available funds in base and quote currency, fee, price, receive, spend and
 * total spend. Each step runs the parent's version first and then handles these fields, so the
 * parent's data comes before this class's on the wire and in copies. The class is abstract and has
 * no copy method, so a concrete subclass creates the instance and relies on copyTo to fill these
 * fields.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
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
 * Fields of a cash order form, each with its rules.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class AbstractCashOrderValidationParamsTO extends OrderValidationParamsTO {

    /**
     * Every descriptor starts as the shared frozen DecimalFieldDescriptorTO.DEFAULT, so a new form
     * has no null fields; replace one through its setter rather than changing it in place.
     */
    public DecimalFieldDescriptorTO availableFundsBaseCurrency = DecimalFieldDescriptorTO.DEFAULT;
    public DecimalFieldDescriptorTO availableFundsQuoteCurrency = DecimalFieldDescriptorTO.DEFAULT;
    public DecimalFieldDescriptorTO fee = DecimalFieldDescriptorTO.DEFAULT;
    public DecimalFieldDescriptorTO price = DecimalFieldDescriptorTO.DEFAULT;
    public DecimalFieldDescriptorTO receive = DecimalFieldDescriptorTO.DEFAULT;
    public DecimalFieldDescriptorTO spend = DecimalFieldDescriptorTO.DEFAULT;
    public DecimalFieldDescriptorTO totalSpend = DecimalFieldDescriptorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // These seven follow the parent's fields in alphabetical order; readFrom reads them back
        // in the same order.
        super.writeTo(out);
        out.write(availableFundsBaseCurrency);
        out.write(availableFundsQuoteCurrency);
        out.write(fee);
        out.write(price);
        out.write(receive);
        out.write(spend);
        out.write(totalSpend);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        // The order must match writeTo, or one descriptor's data lands in another field; a null
        // read result casts without error.
        super.readFrom(in);
        availableFundsBaseCurrency = (DecimalFieldDescriptorTO) in.readObject();
        availableFundsQuoteCurrency = (DecimalFieldDescriptorTO) in.readObject();
        fee = (DecimalFieldDescriptorTO) in.readObject();
        price = (DecimalFieldDescriptorTO) in.readObject();
        receive = (DecimalFieldDescriptorTO) in.readObject();
        spend = (DecimalFieldDescriptorTO) in.readObject();
        totalSpend = (DecimalFieldDescriptorTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast accepts any subclass, so the seven shared fields can merge between different
        // concrete cash forms; the source's value is passed first.
        AbstractCashOrderValidationParamsTO that = (AbstractCashOrderValidationParamsTO) source;
        availableFundsBaseCurrency = MergeUtils.mergeObject(that.availableFundsBaseCurrency, availableFundsBaseCurrency);
        availableFundsQuoteCurrency = MergeUtils.mergeObject(that.availableFundsQuoteCurrency, availableFundsQuoteCurrency);
        fee = MergeUtils.mergeObject(that.fee, fee);
        price = MergeUtils.mergeObject(that.price, price);
        receive = MergeUtils.mergeObject(that.receive, receive);
        spend = MergeUtils.mergeObject(that.spend, spend);
        totalSpend = MergeUtils.mergeObject(that.totalSpend, totalSpend);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AbstractCashOrderValidationParamsTO that = (AbstractCashOrderValidationParamsTO) source;
        // A null source leaves the target with this object's descriptor references; otherwise
        // MergeUtils.copyObject is given both values.
        AbstractCashOrderValidationParamsTO copy = (AbstractCashOrderValidationParamsTO) target;
        copy.availableFundsBaseCurrency = that != null ? MergeUtils.copyObject(that.availableFundsBaseCurrency, availableFundsBaseCurrency) : availableFundsBaseCurrency;
        copy.availableFundsQuoteCurrency = that != null ? MergeUtils.copyObject(that.availableFundsQuoteCurrency, availableFundsQuoteCurrency) : availableFundsQuoteCurrency;
        copy.fee = that != null ? MergeUtils.copyObject(that.fee, fee) : fee;
        copy.price = that != null ? MergeUtils.copyObject(that.price, price) : price;
        copy.receive = that != null ? MergeUtils.copyObject(that.receive, receive) : receive;
        copy.spend = that != null ? MergeUtils.copyObject(that.spend, spend) : spend;
        copy.totalSpend = that != null ? MergeUtils.copyObject(that.totalSpend, totalSpend) : totalSpend;
    }

    @Override
    public boolean makeReadOnly() {
        // Descriptors are frozen only when the parent call returns true, and each is null-checked
        // because readFrom or mergeFrom can store null.
        if (super.makeReadOnly()) {
            if (availableFundsBaseCurrency != null) {
                availableFundsBaseCurrency.makeReadOnly();
            }
            if (availableFundsQuoteCurrency != null) {
                availableFundsQuoteCurrency.makeReadOnly();
            }
            if (fee != null) {
                fee.makeReadOnly();
            }
            if (price != null) {
                price.makeReadOnly();
            }
            if (receive != null) {
                receive.makeReadOnly();
            }
            if (spend != null) {
                spend.makeReadOnly();
            }
            if (totalSpend != null) {
                totalSpend.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts any subclass, so Lombok's equals lets two concrete forms compare their shared
     * fields.
     */
    public boolean canEqual(Object other) {
        return other instanceof AbstractCashOrderValidationParamsTO;
    }

    /**
     * Each setter runs checkWritable before the assignment and rejects null through checkNotNull,
     * so a frozen form keeps its descriptors.
     */
    public void setAvailableFundsBaseCurrency(DecimalFieldDescriptorTO availableFundsBaseCurrency) {
        checkWritable();
        this.availableFundsBaseCurrency = checkNotNull(availableFundsBaseCurrency);
    }

    public void setAvailableFundsQuoteCurrency(DecimalFieldDescriptorTO availableFundsQuoteCurrency) {
        checkWritable();
        this.availableFundsQuoteCurrency = checkNotNull(availableFundsQuoteCurrency);
    }

    public void setFee(DecimalFieldDescriptorTO fee) {
        checkWritable();
        this.fee = checkNotNull(fee);
    }

    public void setPrice(DecimalFieldDescriptorTO price) {
        checkWritable();
        this.price = checkNotNull(price);
    }

    public void setReceive(DecimalFieldDescriptorTO receive) {
        checkWritable();
        this.receive = checkNotNull(receive);
    }

    public void setSpend(DecimalFieldDescriptorTO spend) {
        checkWritable();
        this.spend = checkNotNull(spend);
    }

    public void setTotalSpend(DecimalFieldDescriptorTO totalSpend) {
        checkWritable();
        this.totalSpend = checkNotNull(totalSpend);
    }
}
