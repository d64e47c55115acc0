/*
 * Holds a list of quotes as a transfer object with stream encoding, merging, copying and freezing.
 * The base fields travel first and the list follows, and readFrom mirrors that order. copy calls
 * prepareCopy, builds a fresh instance and fills it through copyTo run on this object, so this
 * object's list is what the copy gets when the source is null. makeReadOnly freezes the list only
 * after the base object's freeze reports true.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * Last known quotes.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class QuotesCacheResponseTO extends BaseTransferObject {

    public static final QuotesCacheResponseTO DEFAULT = new QuotesCacheResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Begins as whatever ListTO.empty() returns. setQuotes refuses null through checkNotNull, but
     * readFrom stores whatever the decoder yields.
     */
    public ListTO quotes = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(quotes);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast assumes the sender wrote a ListTO at this position; any other object type
        // throws ClassCastException here.
        quotes = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        QuotesCacheResponseTO that = (QuotesCacheResponseTO) source;
        // The incoming list goes first and the current one second; the MergeUtils result replaces
        // this object's field.
        quotes = MergeUtils.mergeObject(that.quotes, quotes);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        QuotesCacheResponseTO that = (QuotesCacheResponseTO) source;
        QuotesCacheResponseTO copy = (QuotesCacheResponseTO) target;
        copy.quotes = that != null ? MergeUtils.copyObject(that.quotes, quotes) : quotes;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (quotes != null) {
                // The null check lets freezing go on even if readFrom stored a null list.
                quotes.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's generated equals checks this on the other object, so equality also requires that
     * object to be a QuotesCacheResponseTO.
     */
    public boolean canEqual(Object other) {
        return other instanceof QuotesCacheResponseTO;
    }

    @Override
    public QuotesCacheResponseTO copy(TransferObject source) {
        prepareCopy();
        QuotesCacheResponseTO result = new QuotesCacheResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setQuotes(ListTO quotes) {
        checkWritable();
        this.quotes = checkNotNull(quotes);
    }
}
