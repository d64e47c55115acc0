/*
 * Carries one alert action request across a stream: the action kind, the alert id, the account key
 * and the alert template. readFrom and writeTo each handle the superclass state first and then the
 * fields in one fixed order. copy and mergeFrom hand each field to MergeUtils, and makeReadOnly
 * cascades to the nested objects once the superclass call reports success.
 */
package com.fenvetro.mobile.dxplatform.api.alert.actions;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.alert.AlertTemplateTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
@SuppressWarnings("all")
public class AlertActionRequestTO extends BaseTransferObject{
    /**
     * Shared instance frozen at class load; the makeReadOnly cascade also reaches the nested
     * default objects it points to.
     */
    public static final AlertActionRequestTO DEFAULT = new AlertActionRequestTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    /**
     * Starts as UNDEFINED (index 3) until set or decoded.
     */
    public AlertActionEnum alertActionType = AlertActionEnum.UNDEFINED;
    public AlertTemplateTO alertTemplateTO = AlertTemplateTO.DEFAULT;
    /**
     * Primitive, so a fresh request holds 0 rather than null.
     */
    public long alertId;
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    
    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        // Reads accountKey, action, id, then template, which is not declaration order. This
        // sequence must mirror writeTo exactly, or every field after the first mismatch is read
        // from the wrong bytes.
        super.readFrom(decoder);
        // A decoded object of any other type makes this cast throw ClassCastException.
        this.accountKey = (AccountKeyTO) decoder.readObject();
        this.alertActionType = (AlertActionEnum) decoder.readObject();
        this.alertId = decoder.readLong();
        this.alertTemplateTO = (AlertTemplateTO) decoder.readObject();
    }
    
    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.write(this.accountKey);
        encoder.write(this.alertActionType);
        encoder.writeLong(this.alertId);
        encoder.write(this.alertTemplateTO);
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof AlertActionRequestTO;
    }
    
    @Override
    public AlertActionRequestTO copy(final TransferObject value) {
        // prepareCopy runs before the new instance is built; copyTo then fills it, falling back to
        // this object's own values when value is null.
        prepareCopy();
        final AlertActionRequestTO cv = new AlertActionRequestTO();
        this.copyTo(value, cv);
        return cv;
    }
    
    @Override
    public void copyTo(final TransferObject source, final TransferObject value) {
        // For each field below, a non-null source passes its field first and this object's field
        // second to MergeUtils.copyObject or copyLong. A null source makes the target simply take
        // this object's references and id.
        super.copyTo(source, value);
        ((AlertActionRequestTO) value).accountKey = ((source != null) ? MergeUtils.copyObject(((AlertActionRequestTO) source).accountKey, this.accountKey) : this.accountKey);
        ((AlertActionRequestTO) value).alertActionType = ((source != null) ? MergeUtils.copyObject(((AlertActionRequestTO) source).alertActionType, this.alertActionType) : this.alertActionType);
        ((AlertActionRequestTO) value).alertId = ((source != null) ? MergeUtils.copyLong(((AlertActionRequestTO) source).alertId, this.alertId) : this.alertId);
        ((AlertActionRequestTO) value).alertTemplateTO = ((source != null) ? MergeUtils.copyObject(((AlertActionRequestTO) source).alertTemplateTO, this.alertTemplateTO) : this.alertTemplateTO);
    }
    
    @Override
    public void mergeFrom(final BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        // An argument of another class throws ClassCastException here, after the superclass merge
        // has already run.
        final AlertActionRequestTO mrgBean = (AlertActionRequestTO) baseTransferObject;
        this.accountKey = MergeUtils.mergeObject(mrgBean.accountKey, this.accountKey);
        this.alertActionType = MergeUtils.mergeObject(mrgBean.alertActionType, this.alertActionType);
        this.alertId = MergeUtils.mergeLong(mrgBean.alertId, this.alertId);
        this.alertTemplateTO = MergeUtils.mergeObject(mrgBean.alertTemplateTO, this.alertTemplateTO);
    }
    
    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when the superclass call returns true; null fields are
        // skipped, and a false result means nothing was cascaded.
        if (super.makeReadOnly()) {
            if (null != this.accountKey) {
                this.accountKey.makeReadOnly();
            }
            if (null != this.alertActionType) {
                this.alertActionType.makeReadOnly();
            }
            if (null != this.alertTemplateTO) {
                this.alertTemplateTO.makeReadOnly();
            }
            return true;
        }
        return false;
    }
}
