/*
 * Carries the outcome of an alert action as a single error object. It follows the same stream,
 * copy, merge and freeze steps as the request type. The superclass state is always handled before
 * the error field, and the error is frozen only after the superclass freeze returns true.
 */
package com.fenvetro.mobile.dxplatform.api.alert.actions;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
@SuppressWarnings("all")
public class AlertActionResponseTO extends BaseTransferObject{
    public static final AlertActionResponseTO DEFAULT = new AlertActionResponseTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    /**
     * A fresh response refers to the shared ErrorTO.DEFAULT instance until the field is replaced
     * or decoded.
     */
    public ErrorTO error = ErrorTO.DEFAULT;
    
    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Must stay in step with writeTo; a decoded object that is not an ErrorTO makes the cast
        // throw ClassCastException.
        this.error = (ErrorTO) decoder.readObject();
    }
    
    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.write(this.error);
    }
    
    /**
     * Lombok's generated equals consults this, so only instances of this class or its subclasses
     * can compare equal to one.
     */
    public boolean canEqual(final Object other) {
        return other instanceof AlertActionResponseTO;
    }
    
    @Override
    public AlertActionResponseTO copy(final TransferObject value) {
        // prepareCopy runs first; the fresh instance then receives its error through copyTo.
        prepareCopy();
        final AlertActionResponseTO cv = new AlertActionResponseTO();
        this.copyTo(value, cv);
        return cv;
    }
    
    @Override
    public void copyTo(final TransferObject source, final TransferObject value) {
        // With a null source the copy receives this object's error reference; otherwise
        // MergeUtils.copyObject gets the source's error first and this object's error second.
        super.copyTo(source, value);
        ((AlertActionResponseTO) value).error = ((source != null) ? MergeUtils.copyObject(((AlertActionResponseTO) source).error, this.error) : this.error);
    }
    
    @Override
    public void mergeFrom(final BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        // Passing any other class throws ClassCastException after the superclass merge has run.
        final AlertActionResponseTO mrgBean = (AlertActionResponseTO) baseTransferObject;
        this.error = MergeUtils.mergeObject(mrgBean.error, this.error);
    }
    
    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (null != this.error) {
                this.error.makeReadOnly();
            }
            return true;
        }
        return false;
    }
}
