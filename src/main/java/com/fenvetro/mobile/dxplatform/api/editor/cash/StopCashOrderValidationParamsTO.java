/*
 * Marks a stop cash-order validation parameter set with no fields beyond
 * AbstractCashOrderValidationParamsTO. It adds a minimum protocol format to encoding and decoding
 * and its own type to canEqual, copy and toString. It also keeps one shared DEFAULT made read-only
 * when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

public class StopCashOrderValidationParamsTO extends AbstractCashOrderValidationParamsTO {

    public static final StopCashOrderValidationParamsTO DEFAULT = new StopCashOrderValidationParamsTO();
    static { DEFAULT.makeReadOnly(); }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int version = encoder.getFormat();
        // Checked only after super.writeTo has run, so at format 43 the inherited fields are
        // already encoded before InvalidObjectException is thrown. At 44 or above nothing more is
        // written.
        if (version < 44) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof StopCashOrderValidationParamsTO;
    }

    @Override
    public StopCashOrderValidationParamsTO copy(TransferObject target) {
        // prepareCopy runs before the new instance exists. copyTo then fills that instance, with
        // target passed along as the copy context.
        prepareCopy();
        StopCashOrderValidationParamsTO to = new StopCashOrderValidationParamsTO();
        copyTo(target, to);
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StopCashOrderValidationParamsTO)) return false;
        if (!((StopCashOrderValidationParamsTO) o).canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 59 + super.hashCode();
    }

    @Override
    public String toString() {
        return "StopCashOrderValidationParamsTO(super=" + super.toString() + ")";
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int version = decoder.getFormat();
        // Mirrors writeTo: decoding fails for any format below 44, after the superclass has
        // already consumed its part of the stream.
        if (version < 44) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

}
