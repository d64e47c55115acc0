/*
 * Carries one error object as the result of a close-all request. The error is written after the
 * base fields and read back in the same order. It is merged and copied through MergeUtils and
 * frozen along with its parent.
 */
package com.fenvetro.mobile.dxplatform.api.position.closeall;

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
 * Result of closing all positions; an empty error is success.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CloseAllPositionResponseTO extends BaseTransferObject {

    public static final CloseAllPositionResponseTO DEFAULT = new CloseAllPositionResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts at the shared ErrorTO.DEFAULT rather than null. setErrorTO runs checkWritable and
     * then rejects null through checkNotNull.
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
        // The read order must match writeTo. The object read here is cast to ErrorTO, so a value
        // of a different type fails with ClassCastException.
        errorTO = (ErrorTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CloseAllPositionResponseTO that = (CloseAllPositionResponseTO) source;
        // Source is cast before errorTO is assigned, so a source of another class throws first.
        // The helper gets the source error first and the current error second.
        errorTO = MergeUtils.mergeObject(that.errorTO, errorTO);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CloseAllPositionResponseTO that = (CloseAllPositionResponseTO) source;
        CloseAllPositionResponseTO copy = (CloseAllPositionResponseTO) target;
        // When source is null, the copy keeps this object's error as it is.
        copy.errorTO = that != null ? MergeUtils.copyObject(that.errorTO, errorTO) : errorTO;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // A null error is skipped. The error is frozen only after the base call returns true.
            if (errorTO != null) {
                errorTO.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CloseAllPositionResponseTO;
    }

    @Override
    public CloseAllPositionResponseTO copy(TransferObject source) {
        prepareCopy();
        CloseAllPositionResponseTO result = new CloseAllPositionResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setErrorTO(ErrorTO errorTO) {
        checkWritable();
        this.errorTO = checkNotNull(errorTO);
    }
}
