/*
 * Holds the outcome of an order editor request in three nested parts: validation details, issue
 * details and an error. Each part starts at its type's shared DEFAULT. writeTo and readFrom move
 * the parts through the stream codec in the same order. mergeFrom and copyTo combine or clone them
 * field by field through MergeUtils. dispatch is how a consumer reads the result: it hands one
 * part to a visitor, chosen by which parts differ from their defaults, or throws.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class OrderEditorResponse extends BaseTransferObject {
    /**
     * Shared empty instance, made read-only in the static block below as part of class
     * initialization.
     */
    public static final OrderEditorResponse DEFAULT = new OrderEditorResponse();
    static {
        DEFAULT.makeReadOnly();
    }

    public OrderValidationDetailsTO validationDetails = OrderValidationDetailsTO.DEFAULT;
    public OrderIssueDetailsTO issueDetails = OrderIssueDetailsTO.DEFAULT;
    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);

        // The fields go out as error, issueDetails, validationDetails, and readFrom reads them
        // back in that same order; reordering one side alone would put each decoded value in the
        // wrong field or fail on the casts.
        encoder.write(error);
        encoder.write(issueDetails);
        encoder.write(validationDetails);
    }

    @Override
    public void mergeFrom(BaseTransferObject value) {
        super.mergeFrom(value);
        // The cast throws ClassCastException if value is another transfer object type; MergeUtils
        // receives the incoming field first and the current one second.
        OrderEditorResponse that = (OrderEditorResponse)value;
        this.error = MergeUtils.mergeObject(that.error, this.error);
        this.issueDetails = MergeUtils.mergeObject(that.issueDetails, this.issueDetails);
        this.validationDetails = MergeUtils.mergeObject(that.validationDetails, this.validationDetails);
    }

    @Override
    public void copyTo(TransferObject zeroValue, TransferObject result) {
        super.copyTo(zeroValue, result);
        OrderEditorResponse resultCast = (OrderEditorResponse)result;
        OrderEditorResponse zeroCast = (OrderEditorResponse)zeroValue;
        // With a null zeroValue the result shares this object's nested references; otherwise each
        // field goes through MergeUtils.copyObject with the matching field of zeroValue.
        resultCast.error = zeroCast != null ? MergeUtils.copyObject(zeroCast.error, this.error): this.error;
        resultCast.issueDetails = zeroCast != null ? MergeUtils.copyObject(zeroCast.issueDetails, this.issueDetails): this.issueDetails;
        resultCast.validationDetails = zeroCast != null ? MergeUtils.copyObject(zeroCast.validationDetails, this.validationDetails): this.validationDetails;
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderEditorResponse;
    }

    @Override
    public OrderEditorResponse copy(TransferObject zeroValue) {
        // prepareCopy runs before the fields are copied into a fresh instance, which copyTo then
        // fills.
        this.prepareCopy();

        OrderEditorResponse result = new OrderEditorResponse();
        this.copyTo(zeroValue, result);

        return result;
    }

    public ErrorTO getError() {
        return error;
    }

    public OrderValidationDetailsTO getValidationDetails() {
        return validationDetails;
    }

    // Passes the first part that differs from its default to the listener.
    public void dispatch(final OrderEditorResponseVisitor listener) {
        // Validation comes first, then issue, then error, so a response with non-default
        // validation and issue details reaches only onValidationResponse. When all three parts
        // equal their defaults, IllegalStateException is thrown instead of calling the listener.
        if (!validationDetails.equals(OrderValidationDetailsTO.DEFAULT)) {
            listener.onValidationResponse(validationDetails);
        } else if (!issueDetails.equals(OrderIssueDetailsTO.DEFAULT)) {
            listener.onIssueResponse(issueDetails);
        } else if (error.equals(ErrorTO.DEFAULT)) {
            throw new IllegalStateException("Response is empty");
        } else {
            listener.onErrorResponse(error);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEditorResponse)) {
            return false;
        }
        OrderEditorResponse other = (OrderEditorResponse) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual is not
        // reported equal to a plain OrderEditorResponse from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (validationDetails == null ? other.validationDetails != null : !validationDetails.equals(other.validationDetails)) {
            return false;
        }
        if (issueDetails == null ? other.issueDetails != null : !issueDetails.equals(other.issueDetails)) {
            return false;
        }
        if (error == null ? other.error != null : !error.equals(other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Otherwise the running value is multiplied by 59 before the field's
        // hash is added; for example, a base hash of 1 gives 60, then 60*59 plus the validation
        // hash.
        int result = super.hashCode() + 59;
        result = result * 59 + (validationDetails == null ? 0 : validationDetails.hashCode());
        result = result * 59 + (issueDetails == null ? 0 : issueDetails.hashCode());
        return result * 59 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        error = (ErrorTO) decoder.readObject();
        issueDetails = (OrderIssueDetailsTO) decoder.readObject();
        validationDetails = (OrderValidationDetailsTO) decoder.readObject();
    }

    @Override
    public boolean makeReadOnly() {
        // If the base call returns false, the nested parts are left as they are and false is
        // returned; null parts are skipped.
        if (!super.makeReadOnly()) return false;
        if (Objects.nonNull(error)) error.makeReadOnly();
        if (Objects.nonNull(issueDetails)) issueDetails.makeReadOnly();
        if (Objects.nonNull(validationDetails)) validationDetails.makeReadOnly();
        return true;
    }
}
