/*
 * Carries the list of quotes returned by a search as a transfer object that can be merged, copied,
 * compared, frozen and streamed. Each override first lets BaseTransferObject handle the inherited
 * state and only then touches the quotes field. A shared DEFAULT is frozen at class load, and
 * freezing an instance also freezes its list when present. The stream layout is the inherited
 * state followed by the list as a single object, and readFrom mirrors that order.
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

/** Provides a list of quotes found by a search. */
public class QuotesSearchResponseTO
  extends BaseTransferObject
{
    /**
     * Shared instance frozen in the static block below; its quotes field holds ListTO.empty().
     */
    public static final QuotesSearchResponseTO DEFAULT = new QuotesSearchResponseTO();
    static {
        DEFAULT.makeReadOnly();
    }

    /** List of quotes.
     */
    public ListTO quotes = ListTO.empty();

    @Override
    public void mergeFrom(final BaseTransferObject source) {
        super.mergeFrom(source);
        QuotesSearchResponseTO src = (QuotesSearchResponseTO) source;

        // The incoming list is passed before the current one, and MergeUtils.mergeObject decides
        // which value is kept.
        quotes = MergeUtils.mergeObject(src.quotes, this.quotes);
    }

    @Override
    public void copyTo(final TransferObject fieldSet, final TransferObject src) {
        super.copyTo(fieldSet, src);
        QuotesSearchResponseTO dst = (QuotesSearchResponseTO) src;

        // With a null field set the copy gets this object's own list reference, so the two objects
        // share one list.
        dst.quotes = (fieldSet != null) ? MergeUtils.copyObject(((QuotesSearchResponseTO) fieldSet).quotes, this.quotes) : this.quotes;
    }

    public boolean canEqual(final Object other) {
        return other instanceof QuotesSearchResponseTO;
    }

    @Override
    public QuotesSearchResponseTO copy(final TransferObject fieldSet) {
        prepareCopy();
        QuotesSearchResponseTO to = new QuotesSearchResponseTO();
        copyTo(fieldSet, to);
        return to;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QuotesSearchResponseTO)) return false;
        final QuotesSearchResponseTO other = (QuotesSearchResponseTO) o;
        // Checking canEqual from the other side keeps equals symmetric when a subclass overrides
        // it.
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
        // A null list adds 0, so two objects with null lists and equal super hashes get equal hash
        // codes.
        result = result * 59 + (quotes == null ? 0 : quotes.hashCode());
        return result;
    }

    /**
     * Returns the result of super.makeReadOnly(); the list's own validation result is ignored.
     */
    @Override
    public boolean makeReadOnly() {
        boolean result = false;

        if (super.makeReadOnly()) {
            // All validations have passed.
            result = true;

            // The null check lets a list cleared to null pass without a NullPointerException.
            if (Objects.nonNull(this.quotes)) {
                this.quotes.makeReadOnly();
            }

        }
        return result;
    }

    @Override
    public String toString() {
        return "QuotesSearchResponseTO(super=" + super.toString() + ", quotes=" + this.quotes + ")";
    }

    @Override
    public void writeTo(final StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        stream.write(this.quotes);
    }

    @Override
    public void readFrom(final StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        // The decoded object is cast to ListTO; any other type at this position fails with
        // ClassCastException.
        this.quotes = (ListTO) stream.readObject();

    }
}
