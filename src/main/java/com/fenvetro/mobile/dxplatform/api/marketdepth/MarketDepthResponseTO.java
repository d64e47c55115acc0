/*
 * Wraps one MarketDepthResultTO as the answer to a market depth request. The result travels as a
 * nested object after the base data, and merging and copying go through the object variants of
 * MergeUtils. makeReadOnly is overridden so the call reaches the nested result together with this
 * wrapper.
 */
package com.fenvetro.mobile.dxplatform.api.marketdepth;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * The order book asked for.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MarketDepthResponseTO extends BaseTransferObject {

    public static final MarketDepthResponseTO DEFAULT = new MarketDepthResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Every new response starts out holding the static MarketDepthResultTO.DEFAULT, which its own
     * class makes read-only. setResult replaces that reference.
     */
    public MarketDepthResultTO result = MarketDepthResultTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(result);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The object read here is cast to MarketDepthResultTO, so any other type at this position
        // throws ClassCastException.
        result = (MarketDepthResultTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MarketDepthResponseTO that = (MarketDepthResponseTO) source;
        result = MergeUtils.mergeObject(that.result, result);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MarketDepthResponseTO that = (MarketDepthResponseTO) source;
        MarketDepthResponseTO copy = (MarketDepthResponseTO) target;
        // A null source leaves target sharing this object's result reference; otherwise
        // MergeUtils.copyObject decides.
        copy.result = that != null ? MergeUtils.copyObject(that.result, result) : result;
    }

    @Override
    public boolean makeReadOnly() {
        // The nested result is made read-only only when the base call returns true. The null check
        // covers a null assigned directly to the public field.
        if (super.makeReadOnly()) {
            if (result != null) {
                result.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MarketDepthResponseTO;
    }

    @Override
    public MarketDepthResponseTO copy(TransferObject source) {
        prepareCopy();
        // This local named result shadows the field of the same name, so inside copy it refers to
        // the new instance, not to this object's field.
        MarketDepthResponseTO result = new MarketDepthResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setResult(MarketDepthResultTO result) {
        checkWritable();
        this.result = checkNotNull(result);
    }
}
