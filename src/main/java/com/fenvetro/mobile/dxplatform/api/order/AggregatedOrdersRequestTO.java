/*
 * Serves as the request half of the aggregated-orders pair and carries no fields of its own.
 * Encoding and decoding only demand format 19 or later around the superclass part, and copying,
 * equality and hashing defer to the superclass beyond the type checks.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class AggregatedOrdersRequestTO extends BaseTransferObject {

    public static final AggregatedOrdersRequestTO DEFAULT = new AggregatedOrdersRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public AggregatedOrdersRequestTO() {
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int format = encoder.getFormat();
        // The version check follows super.writeTo, so below 19 the superclass part is already
        // written when the exception is thrown.
        if (format < 19) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int format = decoder.getFormat();
        // Likewise the superclass part has already been consumed when a format below 19 is
        // rejected.
        if (format < 19) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }

    public boolean canEqual(Object other) {
        return other instanceof AggregatedOrdersRequestTO;
    }

    @Override
    public AggregatedOrdersRequestTO copy(TransferObject options) {
        prepareCopy();
        AggregatedOrdersRequestTO result = new AggregatedOrdersRequestTO();
        // copyTo is inherited, so the superclass alone fills the new instance.
        copyTo(options, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AggregatedOrdersRequestTO)) return false;
        // The other object's canEqual is asked too, so a subclass that narrows it is not counted
        // as equal.
        if (!((AggregatedOrdersRequestTO) o).canEqual(this)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // With a superclass hash of 0 this returns 59.
        return 59 + super.hashCode();
    }

    @Override
    public String toString() {
        return "AggregatedOrdersRequestTO(super=" + super.toString() + ")";
    }
}
