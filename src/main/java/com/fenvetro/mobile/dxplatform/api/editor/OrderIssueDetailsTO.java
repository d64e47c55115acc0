package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.TransferObject;
import app.ui.ValueUtils;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class OrderIssueDetailsTO extends BaseTransferObject {
    public static final OrderIssueDetailsTO DEFAULT = new OrderIssueDetailsTO();
    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Must stay in step with DEFAULT, because dispatch treats an object equal to DEFAULT as
     * absent.
     */
    public String issuedOrderId = "";

    @Override
    public void serialize(final StreamEncoder encoder) throws IOException {
        super.serialize(encoder);
        encoder.writeString(issuedOrderId);
    }

    @Override
    public void applyChanges(BaseTransferObject value) {
        super.applyChanges(value);
        OrderIssueDetailsTO obj = (OrderIssueDetailsTO)value;
        // Strings merge through applyString, not applyValue as the object fields do.
        this.issuedOrderId = (String) ValueUtils.applyString(obj.issuedOrderId, this.issuedOrderId);
    }

    @Override
    public void collectChanges(TransferObject zeroValue, TransferObject result) {
        super.collectChanges(zeroValue, result);
        OrderIssueDetailsTO resultCast = (OrderIssueDetailsTO)result;
        OrderIssueDetailsTO zeroCast = (OrderIssueDetailsTO)zeroValue;
        // A null zero value copies the id as is; otherwise diffString keeps only the change.
        resultCast.issuedOrderId = zeroCast != null ? (String) ValueUtils.diffString(zeroCast.issuedOrderId, this.issuedOrderId): this.issuedOrderId;
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderIssueDetailsTO;
    }

    @Override
    public OrderIssueDetailsTO createChanges(TransferObject zeroValue) {
        // Runs checkState before the change set is built into a fresh instance.
        this.checkState();

        OrderIssueDetailsTO result = new OrderIssueDetailsTO();
        this.collectChanges(zeroValue, result);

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
        // Null-aware comparison, since deserialize assigns whatever readString returns.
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
    public void deserialize(final StreamDecoder decoder) throws IOException {
        super.deserialize(decoder);
        // Reads the single string written by serialize, in the same position.
        issuedOrderId = decoder.readString();
    }
}
