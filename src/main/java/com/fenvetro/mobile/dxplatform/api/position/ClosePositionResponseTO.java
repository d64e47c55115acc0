/*
 * Reports the outcome of closing a position as one ErrorTO, which starts as the shared
 * ErrorTO.DEFAULT. The error is streamed after the base part, combined through MergeUtils in
 * mergeFrom and copyTo, and frozen with the response in makeReadOnly.
 */
package com.fenvetro.mobile.dxplatform.api.position;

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
 * Result of closing a position; an empty error is success.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ClosePositionResponseTO extends BaseTransferObject {

    public static final ClosePositionResponseTO DEFAULT = new ClosePositionResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Holds the shared frozen default until replaced, so code that reports an error must set a new
     * ErrorTO rather than edit this one.
     */
    public ErrorTO errorTO = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(errorTO);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast throws ClassCastException if the stream holds another type in this slot.
        errorTO = (ErrorTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ClosePositionResponseTO that = (ClosePositionResponseTO) source;
        // The error goes to mergeObject with the source's value first and the current value
        // second.
        errorTO = MergeUtils.mergeObject(that.errorTO, errorTO);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ClosePositionResponseTO that = (ClosePositionResponseTO) source;
        ClosePositionResponseTO copy = (ClosePositionResponseTO) target;
        // With a null source the copy keeps this object's error; otherwise copyObject gets the
        // source's error and this object's error.
        copy.errorTO = that != null ? MergeUtils.copyObject(that.errorTO, errorTO) : errorTO;
    }

    @Override
    public boolean makeReadOnly() {
        // The error is frozen only when the base call returns true; a null error is skipped.
        if (super.makeReadOnly()) {
            if (errorTO != null) {
                errorTO.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ClosePositionResponseTO;
    }

    @Override
    public ClosePositionResponseTO copy(TransferObject source) {
        // prepareCopy runs first, then copyTo fills the new response from source, or from this one
        // when source is null.
        prepareCopy();
        ClosePositionResponseTO result = new ClosePositionResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setErrorTO(ErrorTO errorTO) {
        checkWritable();
        // Null is rejected, so through the setter a response always holds some ErrorTO.
        this.errorTO = checkNotNull(errorTO);
    }
}
