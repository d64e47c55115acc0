/*
 * Carries a margin rate paired with a threshold as two longs that can be streamed, merged, copied
 * and made read-only. writeTo and readFrom handle rate and then threshold after the base data.
 * mergeFrom and copyTo combine the same two fields through MergeUtils, and both setters call
 * checkWritable before changing a field.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.marginrates;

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
 * Margin rate above a position size threshold.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MarginRateTO extends BaseTransferObject {

    /**
     * Shared zero-valued instance, passed to makeReadOnly once when the class loads.
     */
    public static final MarginRateTO DEFAULT = new MarginRateTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public long rate = 0;
    public long threshold = 0;

    /**
     * Rate goes out before threshold and readFrom reads them in that order, so reordering only one
     * of the two methods swaps the values on read.
     */
    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeLong(rate);
        out.writeLong(threshold);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        rate = in.readLong();
        threshold = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MarginRateTO that = (MarginRateTO) source;
        rate = MergeUtils.mergeLong(that.rate, rate);
        threshold = MergeUtils.mergeLong(that.threshold, threshold);
    }

    /**
     * A null source makes target take this object's rate and threshold. Otherwise each value comes
     * from MergeUtils, given the source's value and then this object's.
     */
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MarginRateTO that = (MarginRateTO) source;
        MarginRateTO copy = (MarginRateTO) target;
        copy.rate = that != null ? MergeUtils.copyLong(that.rate, rate) : rate;
        copy.threshold = that != null ? MergeUtils.copyLong(that.threshold, threshold) : threshold;
    }

    public boolean canEqual(Object other) {
        return other instanceof MarginRateTO;
    }

    /**
     * prepareCopy runs before copyTo fills the new instance.
     */
    @Override
    public MarginRateTO copy(TransferObject source) {
        prepareCopy();
        MarginRateTO result = new MarginRateTO();
        copyTo(source, result);
        return result;
    }

    public void setRate(long rate) {
        checkWritable();
        this.rate = rate;
    }

    public void setThreshold(long threshold) {
        checkWritable();
        this.threshold = threshold;
    }
}
