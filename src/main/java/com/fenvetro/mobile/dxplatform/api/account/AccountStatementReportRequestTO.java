/*
 * Asks for a statement report for one account over a time span given as two longs, timeFrom and
 * timeTo. readFrom and writeTo first handle the base data, then reject any stream format below 55
 * with InvalidObjectException, then move accountId, timeFrom and timeTo in that order on both
 * sides. mergeFrom, copyTo, equals and hashCode all treat the same three fields, and Lombok
 * supplies the constructors and toString.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

/*
 * Message to request a report url for a given account
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class AccountStatementReportRequestTO extends BaseTransferObject {

    /**
     * Shared instance that the static block makes read-only. The generated all-args constructor
     * takes only the three instance fields, in declaration order, and not this static field.
     */
    public static final AccountStatementReportRequestTO INSTANCE = new AccountStatementReportRequestTO();

    static {
        INSTANCE.makeReadOnly();
    }

    public int accountId;
    public long timeFrom;
    public long timeTo;

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int protocolVersion = decoder.getFormat();
        // The version is checked before any field of this class is read, so an older stream fails
        // before accountId is touched.
        if (protocolVersion < 55) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        accountId = decoder.readInt();
        timeFrom = decoder.readLong();
        timeTo = decoder.readLong();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int protocolVersion = encoder.getFormat();
        if (protocolVersion < 55) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Field order here must match readFrom: the int accountId first, then the two longs.
        encoder.writeInt(accountId);
        encoder.writeLong(timeFrom);
        encoder.writeLong(timeTo);
    }

    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        AccountStatementReportRequestTO diff = (AccountStatementReportRequestTO) object;
        accountId = MergeUtils.mergeInt(diff.accountId, accountId);
        timeFrom = MergeUtils.mergeLong(diff.timeFrom, timeFrom);
        timeTo = MergeUtils.mergeLong(diff.timeTo, timeTo);
    }

    @Override
    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        AccountStatementReportRequestTO result = (AccountStatementReportRequestTO) target;
        AccountStatementReportRequestTO previous = (AccountStatementReportRequestTO) base;
        // When base is null, the fields are copied straight across. Otherwise MergeUtils.copyInt
        // and copyLong receive the base value first and this object's value second.
        result.accountId = previous != null ? MergeUtils.copyInt(previous.accountId, accountId) : accountId;
        result.timeFrom = previous != null ? MergeUtils.copyLong(previous.timeFrom, timeFrom) : timeFrom;
        result.timeTo = previous != null ? MergeUtils.copyLong(previous.timeTo, timeTo) : timeTo;
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountStatementReportRequestTO;
    }

    @Override
    public AccountStatementReportRequestTO copy(TransferObject base) {
        // prepareCopy is called on this object before the new instance is filled by copyTo with
        // the given base.
        prepareCopy();
        AccountStatementReportRequestTO result = new AccountStatementReportRequestTO();
        copyTo(base, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountStatementReportRequestTO)) {
            return false;
        }
        AccountStatementReportRequestTO other = (AccountStatementReportRequestTO) o;
        // Calling other.canEqual(this) keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (accountId != other.accountId) {
            return false;
        }
        if (timeFrom != other.timeFrom) {
            return false;
        }
        return timeTo == other.timeTo;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with super.hashCode() + 59 and folds in each field by multiplying by 59.
        // The longs are cut to int by XOR of their halves, so a timeFrom of 0x100000005 adds 4.
        int result = (super.hashCode() + 59) * 59 + accountId;
        result = result * 59 + (int) (timeFrom ^ timeFrom >>> 32);
        return result * 59 + (int) (timeTo ^ timeTo >>> 32);
    }
}
