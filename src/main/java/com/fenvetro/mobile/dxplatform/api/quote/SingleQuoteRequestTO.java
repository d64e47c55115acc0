/*
 * Carries a single-quote request: an instrument symbol that must not be null, plus quantity and
 * lot size held as longs and printed through Decimal.toString. The symbol can be set through the
 * full constructor or through setSymbol, which checks writability first; all three fields are also
 * public. Streaming needs a protocol format of at least 17 in both directions and places lotSize,
 * quantity and symbol after the inherited state in that fixed order. makeReadOnly is not
 * overridden, and none of the fields is a nested transfer object.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

/** Request for a single quote for the instrument with the specified symbol, quantity and lot size. */
public class SingleQuoteRequestTO
  extends BaseTransferObject
{
    /**
     * Built with the no-arg constructor, so the frozen default has an empty symbol and zero
     * quantity and lot size.
     */
    public static final SingleQuoteRequestTO DEFAULT = new SingleQuoteRequestTO();
    static {
        DEFAULT.makeReadOnly();
    }

    /** Instrument symbol. May not be null. */
    public String symbol = "";

    /** Quantity as a decimal value. */
    public long quantity;

    /** Lot size as a decimal value. */
    public long lotSize;

    // formatting of the field 'lotSize'
    private String formatLotSize() {
        // Renders the raw long through Decimal.toString, so toString shows lot size and quantity
        // in decimal form rather than as plain longs.
        return Decimal.toString(this.lotSize);
    }

    // formatting of the field 'quantity'
    private String formatQuantity() {
        return Decimal.toString(this.quantity);
    }

    @Override
    public void writeTo(final StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        int version = stream.getFormat();
        // Formats below 17 cannot carry this class; both writeTo and readFrom throw
        // InvalidObjectException for them, for example at format 16.
        if (version < 17)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        // The wire order is lotSize, quantity, symbol, unlike the field declaration order, and
        // readFrom reads in exactly this sequence.
        stream.writeLong(this.lotSize);
        stream.writeLong(this.quantity);
        stream.writeString(this.symbol);
    }

    @Override
    public void readFrom(final StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        int version = stream.getFormat();
        if (version < 17)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        this.lotSize = stream.readLong();
        this.quantity = stream.readLong();
        this.symbol = stream.readString();

    }

    @Override
    public void mergeFrom(final BaseTransferObject source) {
        super.mergeFrom(source);
        SingleQuoteRequestTO src = (SingleQuoteRequestTO) source;

        // Each field is merged with the source value first, using the helper that matches its
        // type.
        lotSize = MergeUtils.mergeLong(src.lotSize, this.lotSize);
        quantity = MergeUtils.mergeLong(src.quantity, this.quantity);
        symbol = MergeUtils.mergeString(src.symbol, this.symbol);
    }

    @Override
    public void copyTo(final TransferObject fieldSet, final TransferObject src) {
        super.copyTo(fieldSet, src);
        SingleQuoteRequestTO dst = (SingleQuoteRequestTO) src;

        // Without a field set all three values are copied directly; with one, MergeUtils copies
        // each field using the field set's value first.
        dst.lotSize = (fieldSet != null) ? MergeUtils.copyLong(((SingleQuoteRequestTO) fieldSet).lotSize, this.lotSize) : this.lotSize;
        dst.quantity = (fieldSet != null) ? MergeUtils.copyLong(((SingleQuoteRequestTO) fieldSet).quantity, this.quantity) : this.quantity;
        dst.symbol = (fieldSet != null) ? MergeUtils.copyString(((SingleQuoteRequestTO) fieldSet).symbol, this.symbol) : this.symbol;
    }

    public boolean canEqual(final Object other) {
        return other instanceof SingleQuoteRequestTO;
    }

    @Override
    public SingleQuoteRequestTO copy(final TransferObject fieldSet) {
        prepareCopy();
        SingleQuoteRequestTO to = new SingleQuoteRequestTO();
        copyTo(fieldSet, to);
        return to;
    }

    public SingleQuoteRequestTO() {
        super();
        // These explicit zeros are the same values Java already gives the long fields.
        this.lotSize = 0L;
        this.quantity = 0L;
    }

    public void setSymbol(final String symbol) {
        // The writability check comes first, before the null check and the assignment.
        checkWritable();
        this.symbol = BaseTransferObject.checkNotNull(symbol);
    }

    public SingleQuoteRequestTO(final String symbol, final long quantity, final long lotSize) {
        super();
        // The symbol gets the same null check as in setSymbol, while quantity and lotSize accept
        // any long, including negative values.
        this.symbol = BaseTransferObject.checkNotNull(symbol);
        this.lotSize = lotSize;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SingleQuoteRequestTO)) return false;
        final SingleQuoteRequestTO other = (SingleQuoteRequestTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$symbol = this.symbol;
        final Object other$symbol = other.symbol;
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        if (this.quantity != other.quantity) return false;
        if (this.lotSize != other.lotSize) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        result = result * 59 + (symbol == null ? 0 : symbol.hashCode());
        // A long is folded into an int by XOR-ing its high and low halves: quantity 5 gives 5, and
        // quantity 1L << 32 gives 1.
        result = result * 59 + (int) (quantity ^ (quantity >>> 32));
        result = result * 59 + (int) (lotSize ^ (lotSize >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SingleQuoteRequestTO(super=" + super.toString() + ", symbol=" + this.symbol + ", quantity=" + formatQuantity() + ", lotSize=" + formatLotSize() + ")";
    }
}
