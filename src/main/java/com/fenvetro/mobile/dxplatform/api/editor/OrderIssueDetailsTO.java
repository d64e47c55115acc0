/*
 * Wraps one string field, issuedOrderId, and implements the transfer object contract for it:
 * stream encoding, merging, copying, equality and hashing.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class OrderIssueDetailsTO extends BaseTransferObject {
    /**
     * Read-only shared instance; OrderEditorResponse.dispatch compares against it to decide
     * whether issue details are present.
     */
    public static final OrderIssueDetailsTO DEFAULT = new OrderIssueDetailsTO();
    static {
        DEFAULT.makeReadOnly();
    }

    public String issuedOrderId = "";

    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // writeString pairs with readString in readFrom; together they are the field's whole wire
        // form after the base class's part.
        encoder.writeString(issuedOrderId);
    }

    @Override
    public void mergeFrom(BaseTransferObject value) {
        super.mergeFrom(value);
        OrderIssueDetailsTO that = (OrderIssueDetailsTO)value;
        // The cast throws ClassCastException for any other transfer object type;
        // MergeUtils.mergeString receives the incoming value first.
        this.issuedOrderId = MergeUtils.mergeString(that.issuedOrderId, this.issuedOrderId);
    }

    @Override
    public void copyTo(TransferObject zeroValue, TransferObject result) {
        super.copyTo(zeroValue, result);
        OrderIssueDetailsTO resultCast = (OrderIssueDetailsTO)result;
        OrderIssueDetailsTO zeroCast = (OrderIssueDetailsTO)zeroValue;
        // With no zeroValue the string reference is shared; otherwise MergeUtils.copyString builds
        // the result from both values.
        resultCast.issuedOrderId = zeroCast != null ? MergeUtils.copyString(zeroCast.issuedOrderId, this.issuedOrderId): this.issuedOrderId;
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderIssueDetailsTO;
    }

    @Override
    public OrderIssueDetailsTO copy(TransferObject zeroValue) {
        this.prepareCopy();

        OrderIssueDetailsTO result = new OrderIssueDetailsTO();
        this.copyTo(zeroValue, result);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderIssueDetailsTO)) {
            return false;
        }
        OrderIssueDetailsTO other = (OrderIssueDetailsTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // A null id equals only another null id, and hashCode maps null to 0 to match.
        if (issuedOrderId == null ? other.issuedOrderId != null : !issuedOrderId.equals(other.issuedOrderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        return result * 59 + (issuedOrderId == null ? 0 : issuedOrderId.hashCode());
    }

    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        issuedOrderId = decoder.readString();
    }
}
