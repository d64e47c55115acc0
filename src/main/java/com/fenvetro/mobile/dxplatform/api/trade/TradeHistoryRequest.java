/*
 * Asks for an account's trades between two times, carrying an account key and two long bounds as a
 * transfer object. writeTo sends the base fields, then the key, then fromTime and toTime as longs,
 * and readFrom consumes them in that order. When merging and copying, the source's value goes
 * first to MergeUtils. Freezing reaches only the account key, since the bounds are primitives.
 */
package com.fenvetro.mobile.dxplatform.api.trade;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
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
 * Asks for the trades of an account in a period (epoch ms).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class TradeHistoryRequest extends BaseTransferObject {

    public static final TradeHistoryRequest DEFAULT = new TradeHistoryRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the shared AccountKeyTO.DEFAULT, which makeReadOnly on this request will also
     * freeze.
     */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    /**
     * Both bounds default to 0, and their setters store any long as given, with no ordering check
     * between the two.
     */
    public long fromTime = 0;
    public long toTime = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(accountKey);
        // The bounds go out as plain longs right after the key. Swapping them here without doing
        // the same in readFrom would exchange the period's ends on the receiving side.
        out.writeLong(fromTime);
        out.writeLong(toTime);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        accountKey = (AccountKeyTO) in.readObject();
        fromTime = in.readLong();
        toTime = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        TradeHistoryRequest that = (TradeHistoryRequest) source;
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
        // The time bounds merge through mergeLong, with the source's value first and the current
        // value second.
        fromTime = MergeUtils.mergeLong(that.fromTime, fromTime);
        toTime = MergeUtils.mergeLong(that.toTime, toTime);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        TradeHistoryRequest that = (TradeHistoryRequest) source;
        TradeHistoryRequest copy = (TradeHistoryRequest) target;
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
        // With a null source the copy keeps this object's bounds; otherwise copyLong chooses from
        // the source's and this object's values.
        copy.fromTime = that != null ? MergeUtils.copyLong(that.fromTime, fromTime) : fromTime;
        copy.toTime = that != null ? MergeUtils.copyLong(that.toTime, toTime) : toTime;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof TradeHistoryRequest;
    }

    @Override
    public TradeHistoryRequest copy(TransferObject source) {
        prepareCopy();
        TradeHistoryRequest result = new TradeHistoryRequest();
        copyTo(source, result);
        return result;
    }

    /**
     * Only the key setter uses checkNotNull; the time setters store primitives right after the
     * writability check.
     */
    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setFromTime(long fromTime) {
        checkWritable();
        this.fromTime = fromTime;
    }

    public void setToTime(long toTime) {
        checkWritable();
        this.toTime = toTime;
    }
}
