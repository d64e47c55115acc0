/*
 * Answers a cash order form request with an error object and the form's validation parameters. Its
 * methods follow the same pattern as the request: base data first, then error and validationParams
 * in a fixed stream order. Merge and copy go field by field through MergeUtils, and freezing
 * cascades to whichever nested objects exist. validationParams is declared as the abstract base
 * type, so it can hold a subclass such as LimitCashOrderValidationParamsTO.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ErrorTO;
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
 * The fields of a cash order form.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CashOrderParametersResponse extends BaseTransferObject {

    public static final CashOrderParametersResponse DEFAULT = new CashOrderParametersResponse();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * error starts as the shared ErrorTO.DEFAULT rather than null, whereas validationParams starts
     * as null.
     */
    public ErrorTO error = ErrorTO.DEFAULT;
    public AbstractCashOrderValidationParamsTO validationParams = null;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(error);
        out.write(validationParams);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        error = (ErrorTO) in.readObject();
        // Reads follow writeTo's order; the object read here may be any
        // AbstractCashOrderValidationParamsTO subclass.
        validationParams = (AbstractCashOrderValidationParamsTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CashOrderParametersResponse that = (CashOrderParametersResponse) source;
        error = MergeUtils.mergeObject(that.error, error);
        validationParams = MergeUtils.mergeObject(that.validationParams, validationParams);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CashOrderParametersResponse that = (CashOrderParametersResponse) source;
        CashOrderParametersResponse copy = (CashOrderParametersResponse) target;
        // With a null source both fields keep this object's values. For example, a response
        // holding ErrorTO.DEFAULT and no validation parameters copies to that same error reference
        // and null.
        copy.error = that != null ? MergeUtils.copyObject(that.error, error) : error;
        copy.validationParams = that != null ? MergeUtils.copyObject(that.validationParams, validationParams) : validationParams;
    }

    @Override
    public boolean makeReadOnly() {
        // Freezing cascades only when the base call returns true; the null check on
        // validationParams covers its null default.
        if (super.makeReadOnly()) {
            if (error != null) {
                error.makeReadOnly();
            }
            if (validationParams != null) {
                validationParams.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CashOrderParametersResponse;
    }

    @Override
    public CashOrderParametersResponse copy(TransferObject source) {
        prepareCopy();
        CashOrderParametersResponse result = new CashOrderParametersResponse();
        copyTo(source, result);
        return result;
    }

    public void setError(ErrorTO error) {
        checkWritable();
        this.error = checkNotNull(error);
    }

    public void setValidationParams(AbstractCashOrderValidationParamsTO validationParams) {
        checkWritable();
        this.validationParams = checkNotNull(validationParams);
    }
}
