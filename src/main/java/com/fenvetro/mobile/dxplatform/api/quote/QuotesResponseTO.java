/*
 * Carries a list of quotes as a transfer object that can be merged, copied field by field,
 * compared, frozen and streamed. Every override first delegates to BaseTransferObject and then
 * handles the single quotes field, so inherited state is always processed before the list. A
 * shared read-only DEFAULT instance exists, and makeReadOnly also freezes the nested list when one
 * is present. writeTo and readFrom keep the same order: inherited state first, then the list as
 * one object.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

/** Provides a list of quotes. */
public class QuotesResponseTO
  extends BaseTransferObject
{
    /**
     * Shared instance that the static block below makes read-only right after construction, so its
     * list starts as ListTO.empty().
     */
    public static final QuotesResponseTO DEFAULT = new QuotesResponseTO();
    static {
        DEFAULT.makeReadOnly();
    }

    /** List of quotes.
     */
    public ListTO quotes = ListTO.empty();

    @Override
    public void mergeFrom(final BaseTransferObject source) {
        super.mergeFrom(source);
        QuotesResponseTO src = (QuotesResponseTO) source;

        // The source list is passed first and the current list second; which value survives is
        // decided by MergeUtils.mergeObject.
        quotes = MergeUtils.mergeObject(src.quotes, this.quotes);
    }

    @Override
    public void copyTo(final TransferObject fieldSet, final TransferObject src) {
        super.copyTo(fieldSet, src);
        QuotesResponseTO dst = (QuotesResponseTO) src;

        // Without a field set the target receives this object's list reference itself, so both
        // objects then share one ListTO.
        dst.quotes = (fieldSet != null) ? MergeUtils.copyObject(((QuotesResponseTO) fieldSet).quotes, this.quotes) : this.quotes;
    }

    public boolean canEqual(final Object other) {
        return other instanceof QuotesResponseTO;
    }

    @Override
    public QuotesResponseTO copy(final TransferObject fieldSet) {
        prepareCopy();
        QuotesResponseTO to = new QuotesResponseTO();
        copyTo(fieldSet, to);
        return to;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QuotesResponseTO)) return false;
        final QuotesResponseTO other = (QuotesResponseTO) o;
        // Asking the other object as well keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$quotes = this.quotes;
        final Object other$quotes = other.quotes;
        if (this$quotes == null ? other$quotes != null : !this$quotes.equals(other$quotes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        result = result * 59 + (quotes == null ? 0 : quotes.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        boolean result = false;

        if (super.makeReadOnly()) {
            // All validations have passed.
            result = true;

            if (Objects.nonNull(this.quotes)) {
                this.quotes.makeReadOnly();
            }

        }
        return result;
    }

    @Override
    public String toString() {
        return "QuotesResponseTO(super=" + super.toString() + ", quotes=" + this.quotes + ")";
    }

    @Override
    public void writeTo(final StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        // The list goes out as one object after the inherited state, and readFrom reads it back in
        // that same position.
        stream.write(this.quotes);
    }

    @Override
    public void readFrom(final StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        this.quotes = (ListTO) stream.readObject();

    }
}
