/*
 * Wraps the single quote returned for a SingleQuoteRequestTO, starting from the shared
 * QuoteTO.DEFAULT until a decoded or merged quote replaces it. Merging, copying, equality and
 * hashing all handle the inherited state first and then the one quote field. Streaming in both
 * directions requires a protocol format of at least 17, after the inherited state has been
 * handled, and carries the quote as a single object. Freezing an instance also freezes the nested
 * quote when present.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

/** Response with requested instrument quote */
public class SingleQuoteResponseTO
  extends BaseTransferObject
{
    /**
     * Shared instance frozen at class load; its quote field points at QuoteTO.DEFAULT.
     */
    public static final SingleQuoteResponseTO DEFAULT = new SingleQuoteResponseTO();
    static {
        DEFAULT.makeReadOnly();
    }

    /** Single quote. Details of single quote. */
    public QuoteTO quote = QuoteTO.DEFAULT;

    @Override
    public void writeTo(final StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        int version = stream.getFormat();
        // Any format below 17 is rejected with InvalidObjectException; the same rule applies in
        // readFrom.
        if (version < 17)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        stream.write(this.quote);
    }

    @Override
    public void readFrom(final StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        int version = stream.getFormat();
        if (version < 17)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        // The decoded object replaces the default quote and must be a QuoteTO, or the cast throws
        // ClassCastException.
        this.quote = (QuoteTO) stream.readObject();

    }

    @Override
    public void mergeFrom(final BaseTransferObject source) {
        super.mergeFrom(source);
        SingleQuoteResponseTO src = (SingleQuoteResponseTO) source;

        // The source quote is passed first and the current one second; MergeUtils.mergeObject
        // decides which value is kept.
        quote = MergeUtils.mergeObject(src.quote, this.quote);
    }

    @Override
    public void copyTo(final TransferObject fieldSet, final TransferObject src) {
        super.copyTo(fieldSet, src);
        SingleQuoteResponseTO dst = (SingleQuoteResponseTO) src;

        // With no field set the copy shares this object's QuoteTO reference instead of receiving a
        // new one.
        dst.quote = (fieldSet != null) ? MergeUtils.copyObject(((SingleQuoteResponseTO) fieldSet).quote, this.quote) : this.quote;
    }

    public boolean canEqual(final Object other) {
        return other instanceof SingleQuoteResponseTO;
    }

    @Override
    public SingleQuoteResponseTO copy(final TransferObject fieldSet) {
        prepareCopy();
        SingleQuoteResponseTO to = new SingleQuoteResponseTO();
        copyTo(fieldSet, to);
        return to;
    }

    public QuoteTO getQuote() {
        // Returns the field itself, so the caller sees the same QuoteTO object this response
        // holds.
        return quote;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SingleQuoteResponseTO)) return false;
        final SingleQuoteResponseTO other = (SingleQuoteResponseTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$quote = this.quote;
        final Object other$quote = other.quote;
        // Quote equality is delegated to QuoteTO.equals, and null matches only null.
        if (this$quote == null ? other$quote != null : !this$quote.equals(other$quote)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        result = result * 59 + (quote == null ? 0 : quote.hashCode());
        return result;
    }

    /**
     * The nested quote's validation result is ignored; only super.makeReadOnly() sets the return
     * value.
     */
    @Override
    public boolean makeReadOnly() {
        boolean result = false;

        if (super.makeReadOnly()) {
            // All validations have passed.
            result = true;

            if (Objects.nonNull(this.quote)) {
                this.quote.makeReadOnly();
            }

        }
        return result;
    }

    @Override
    public String toString() {
        return "SingleQuoteResponseTO(super=" + super.toString() + ", quote=" + this.quote + ")";
    }
}
