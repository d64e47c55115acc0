/*
 * Returns the answer to a statement report request: a report URL string plus an ErrorTO. Both
 * stream methods handle the base data first, refuse formats below 55, and then move error before
 * reportUrl, an order that readFrom and writeTo must share. mergeFrom and copyTo use the matching
 * MergeUtils helper for each field, equals compares both fields with null checks, and makeReadOnly
 * passes the read-only state on to error. Lombok generates the getters and toString.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

import lombok.Getter;
import lombok.ToString;

/*
 * The response to report request
 */
@Getter
@ToString(callSuper = true)
public class AccountStatementReportResponseTO extends BaseTransferObject {

    /**
     * Shared read-only instance. Its error is ErrorTO.DEFAULT, so the makeReadOnly call in the
     * static block also calls makeReadOnly on that shared default.
     */
    public static final AccountStatementReportResponseTO INSTANCE = new AccountStatementReportResponseTO();

    static {
        INSTANCE.makeReadOnly();
    }

    public String reportUrl = "";
    /**
     * Defaults to the shared ErrorTO.DEFAULT rather than null, so a freshly built response always
     * has an error object.
     */
    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int protocolVersion = decoder.getFormat();
        if (protocolVersion < 55) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // error is read as a generic object and then cast, so a stream that holds some other type
        // at this spot fails with ClassCastException.
        error = (ErrorTO) decoder.readObject();
        reportUrl = decoder.readString();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int protocolVersion = encoder.getFormat();
        if (protocolVersion < 55) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Written through the generic object path, which matches readObject in readFrom, and
        // before the URL string.
        encoder.write(error);
        encoder.writeString(reportUrl);
    }

    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        AccountStatementReportResponseTO diff = (AccountStatementReportResponseTO) object;
        error = MergeUtils.mergeObject(diff.error, error);
        reportUrl = MergeUtils.mergeString(diff.reportUrl, reportUrl);
    }

    @Override
    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        AccountStatementReportResponseTO result = (AccountStatementReportResponseTO) target;
        AccountStatementReportResponseTO previous = (AccountStatementReportResponseTO) base;
        // A null base copies both references straight over. Otherwise copyObject and copyString
        // receive the base value first.
        result.error = previous != null ? MergeUtils.copyObject(previous.error, error) : error;
        result.reportUrl = previous != null ? MergeUtils.copyString(previous.reportUrl, reportUrl) : reportUrl;
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountStatementReportResponseTO;
    }

    @Override
    public AccountStatementReportResponseTO copy(TransferObject base) {
        prepareCopy();
        AccountStatementReportResponseTO result = new AccountStatementReportResponseTO();
        copyTo(base, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountStatementReportResponseTO)) {
            return false;
        }
        AccountStatementReportResponseTO other = (AccountStatementReportResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (reportUrl == null ? other.reportUrl != null : !reportUrl.equals(other.reportUrl)) {
            return false;
        }
        if (error == null ? other.error != null : !error.equals(other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 59-multiplier scheme as the other transfer objects here, with 0 taking the
        // place of a null field.
        int result = super.hashCode() + 59;
        result = result * 59 + (reportUrl == null ? 0 : reportUrl.hashCode());
        return result * 59 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public boolean makeReadOnly() {
        // error is made read-only only when super.makeReadOnly() returns true, and that same
        // result is returned.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(error)) {
                error.makeReadOnly();
            }
            return true;
        }
        return false;
    }
}
