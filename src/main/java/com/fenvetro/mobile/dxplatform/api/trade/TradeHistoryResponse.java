/*
 * Wraps the list of trades returned for a history request in a transfer object that can be
 * encoded, decoded, merged, copied and frozen. The base fields are written first and the trades
 * list after them, and readFrom reads in that same order. copy calls prepareCopy, creates a new
 * instance and fills it through copyTo. makeReadOnly freezes the list only when the base freeze
 * reports true.
 */
package com.fenvetro.mobile.dxplatform.api.trade;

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
 * Trades of the period.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class TradeHistoryResponse extends BaseTransferObject {

    public static final TradeHistoryResponse DEFAULT = new TradeHistoryResponse();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Defaults to the list ListTO.empty() returns rather than null, so a response with no trades
     * still encodes a list object.
     */
    public ListTO trades = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(trades);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The decoded object must be a ListTO; anything else at this position throws
        // ClassCastException.
        trades = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        TradeHistoryResponse that = (TradeHistoryResponse) source;
        // MergeUtils receives the incoming trades first and the current trades second, and its
        // result becomes the field.
        trades = MergeUtils.mergeObject(that.trades, trades);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        TradeHistoryResponse that = (TradeHistoryResponse) source;
        TradeHistoryResponse copy = (TradeHistoryResponse) target;
        // A null source gives the copy this object's own list reference rather than a value taken
        // from a source.
        copy.trades = that != null ? MergeUtils.copyObject(that.trades, trades) : trades;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (trades != null) {
                // Skips a null list, which only readFrom can store, since setTrades rejects null.
                trades.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof TradeHistoryResponse;
    }

    @Override
    public TradeHistoryResponse copy(TransferObject source) {
        prepareCopy();
        // The fresh instance starts with its default list until copyTo, run on this object,
        // overwrites it.
        TradeHistoryResponse result = new TradeHistoryResponse();
        copyTo(source, result);
        return result;
    }

    public void setTrades(ListTO trades) {
        checkWritable();
        this.trades = checkNotNull(trades);
    }
}
