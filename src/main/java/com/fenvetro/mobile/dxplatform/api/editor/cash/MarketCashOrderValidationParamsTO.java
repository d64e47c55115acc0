/*
 * Marks a market cash-order validation parameter set that adds no fields of its own. Encoding,
 * decoding, equality, hashing and copying all defer to AbstractCashOrderValidationParamsTO. This
 * class adds only a minimum protocol format on the wire and its own type identity. DEFAULT is one
 * shared instance, made read-only in a static initializer.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

public class MarketCashOrderValidationParamsTO extends AbstractCashOrderValidationParamsTO {

    public static final MarketCashOrderValidationParamsTO DEFAULT = new MarketCashOrderValidationParamsTO();
    static { DEFAULT.makeReadOnly(); }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int version = encoder.getFormat();
        // The format check runs after super.writeTo, so the superclass fields are already in the
        // encoder when format 43 or lower throws. Format 44 and above pass with nothing extra
        // written.
        if (version < 44) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MarketCashOrderValidationParamsTO;
    }

    @Override
    public MarketCashOrderValidationParamsTO copy(TransferObject target) {
        prepareCopy();
        MarketCashOrderValidationParamsTO to = new MarketCashOrderValidationParamsTO();
        copyTo(target, to);
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketCashOrderValidationParamsTO)) return false;
        // Calling the other object's canEqual with this keeps equality symmetric, so a subclass
        // that narrows canEqual can refuse to match a plain instance.
        if (!((MarketCashOrderValidationParamsTO) o).canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 59 + super.hashCode();
    }

    @Override
    public String toString() {
        return "MarketCashOrderValidationParamsTO(super=" + super.toString() + ")";
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int version = decoder.getFormat();
        // The decoding side uses the same floor: a stream at format 43 fails after the superclass
        // fields have been read, while 44 is accepted.
        if (version < 44) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

}
