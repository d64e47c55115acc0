/*
 * Names one instrument by its symbol string for a market depth request, in the same streamable,
 * mergeable and copyable form as the other transfer objects. Its single field is written and read
 * as one string after the base data. Since it holds no nested objects, the base makeReadOnly is
 * used without an override.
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
 * Asks for the order book of an instrument.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MarketDepthRequestTO extends BaseTransferObject {

    /**
     * Shared instance with an empty symbol, passed to makeReadOnly when the class loads.
     */
    public static final MarketDepthRequestTO DEFAULT = new MarketDepthRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the empty string rather than null; setSymbol passes new values through
     * checkNotNull.
     */
    public String symbol = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        symbol = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MarketDepthRequestTO that = (MarketDepthRequestTO) source;
        // The source is cast first, so a source of another type throws ClassCastException before
        // the symbol is touched.
        symbol = MergeUtils.mergeString(that.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MarketDepthRequestTO that = (MarketDepthRequestTO) source;
        MarketDepthRequestTO copy = (MarketDepthRequestTO) target;
        // With a null source, target gets this object's symbol. Otherwise MergeUtils.copyString
        // picks between the two strings.
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
    }

    public boolean canEqual(Object other) {
        return other instanceof MarketDepthRequestTO;
    }

    @Override
    public MarketDepthRequestTO copy(TransferObject source) {
        // prepareCopy runs before copyTo fills the new instance.
        prepareCopy();
        MarketDepthRequestTO result = new MarketDepthRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }
}
