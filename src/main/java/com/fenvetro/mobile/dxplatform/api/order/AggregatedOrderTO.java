/*
 * Bundles a code, an account key, an instrument and a list of orders into one transferable object.
 * Encoding needs format 19 or later and writes accountKey, code, instrument and orders in that
 * order, which readFrom, mergeFrom and copyTo all follow. makeReadOnly freezes the nested account
 * key, instrument and order list, and setOrders checks writability before replacing the list.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class AggregatedOrderTO extends BaseTransferObject {

    public static final AggregatedOrderTO DEFAULT = new AggregatedOrderTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String code;
    public AccountKeyTO accountKey;
    public InstrumentTO instrument;
    public ListTO<OrderTO> orders;

    /**
     * Starts with an empty code, the shared AccountKeyTO.DEFAULT and InstrumentTO.DEFAULT
     * instances and an empty order list, so no field is null.
     */
    public AggregatedOrderTO() {
        code = "";
        accountKey = AccountKeyTO.DEFAULT;
        instrument = InstrumentTO.DEFAULT;
        orders = ListTO.empty();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int format = encoder.getFormat();
        // Below format 19 the exception comes after the superclass part is written but before any
        // field of this class.
        if (format < 19) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // The stream order differs from the field declaration order; readFrom must keep
        // accountKey, code, instrument, orders exactly as here or values land in the wrong fields.
        encoder.write(accountKey);
        encoder.writeString(code);
        encoder.write(instrument);
        encoder.write(orders);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int format = decoder.getFormat();
        if (format < 19) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        accountKey = (AccountKeyTO) decoder.readObject();
        code = decoder.readString();
        instrument = (InstrumentTO) decoder.readObject();
        // The cast is to raw ListTO, so the OrderTO element type is not checked at this point.
        orders = (ListTO) decoder.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject data) {
        super.mergeFrom(data);
        AggregatedOrderTO that = (AggregatedOrderTO) data;
        // Each merge passes the incoming value first and the current one second, leaving the
        // choice to MergeUtils.
        this.accountKey = MergeUtils.mergeObject(that.accountKey, this.accountKey);
        this.code = MergeUtils.mergeString(that.code, this.code);
        this.instrument = MergeUtils.mergeObject(that.instrument, this.instrument);
        this.orders = MergeUtils.mergeObject(that.orders, this.orders);
    }

    @Override
    public void copyTo(TransferObject options, TransferObject target) {
        super.copyTo(options, target);
        AggregatedOrderTO that = (AggregatedOrderTO) target;
        AggregatedOrderTO thos = (AggregatedOrderTO) options;

        // Without options the target shares this instance's account key, instrument and order list
        // references; with options, MergeUtils picks each value.
        that.accountKey = thos != null ? MergeUtils.copyObject(thos.accountKey, this.accountKey) : this.accountKey;
        that.code = thos != null ? MergeUtils.copyString(thos.code, this.code) : this.code;
        that.instrument = thos != null ? MergeUtils.copyObject(thos.instrument, this.instrument) : this.instrument;
        that.orders = thos != null ? MergeUtils.copyObject(thos.orders, this.orders) : this.orders;
    }

    public boolean canEqual(Object other) {
        return other instanceof AggregatedOrderTO;
    }

    @Override
    public AggregatedOrderTO copy(TransferObject options) {
        prepareCopy();
        AggregatedOrderTO result = new AggregatedOrderTO();
        copyTo(options, result);
        return result;
    }

    public String getCode() {
        return code;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public ListTO<OrderTO> getOrders() {
        return orders;
    }

    public void setOrders(ListTO orders) {
        // The writability check runs before the field is touched, and only the value returned by
        // checkNotNull is stored.
        checkWritable();
        this.orders = BaseTransferObject.checkNotNull(orders);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AggregatedOrderTO)) return false;
        AggregatedOrderTO that = (AggregatedOrderTO) o;
        if (!that.canEqual(this)) return false;
        // The other object's canEqual is asked too, keeping equality symmetric for subclasses.
        if (!super.equals(o)) return false;
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.accountKey, that.accountKey)
                && Objects.equals(this.instrument, that.instrument)
                && Objects.equals(this.orders, that.orders);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // With a superclass hash of 0 and an empty code, which hashes to 0, this step gives 59*59
        // = 3481.
        result = result * 59 + Objects.hashCode(code);
        result = result * 59 + Objects.hashCode(accountKey);
        result = result * 59 + Objects.hashCode(instrument);
        return result * 59 + Objects.hashCode(orders);
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when the superclass call returns true; on false the
        // method returns at once.
        if (!super.makeReadOnly()) return false;
        if (Objects.nonNull(accountKey)) accountKey.makeReadOnly();
        if (Objects.nonNull(instrument)) instrument.makeReadOnly();
        if (Objects.nonNull(orders)) orders.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "AggregatedOrderTO(super=" + super.toString() + ", code=" + code + ", accountKey=" + accountKey
                + ", instrument=" + instrument + ", orders=" + orders + ")";
    }

}
