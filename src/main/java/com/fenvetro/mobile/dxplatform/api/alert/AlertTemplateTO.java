/*
 * Describes an alert to be created: its type, a list of conditions joined by one boolean operator,
 * an expression string, notification types, an expiration time and a description. Serialization
 * puts base-class data first, then the class's own fields in alphabetical name order. copy
 * delegates to copyTo, mergeFrom combines values field by field through MergeUtils, and
 * makeReadOnly cascades to nested objects.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.mobile.dxplatform.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Alert template
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlertTemplateTO extends BaseTransferObject {
    /**
     * Frozen in the static block. A template built with new starts with conditionsLogic OR and
     * alertType UNDEFINED rather than null.
     */
    public static final AlertTemplateTO DEFAULT = new AlertTemplateTO();

    /** Alert type */
    public AlertTypeEnum alertType = AlertTypeEnum.UNDEFINED;

    /** Logic operator for joining conditions */
    public BooleanOperatorEnum conditionsLogic = BooleanOperatorEnum.OR;

    /** List of conditions */
    public ListTO conditions = new ListTO();

    /** Alert expression */
    public String expression = "";

    /** List of notification types */
    public ListTO notificationTypes = new ListTO();

    /** Expiration timestamp */
    public long expirationTimestamp;

    /** Alert description */
    public String description = "";

    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // The write order is alertType, conditions, conditionsLogic, description,
        // expirationTimestamp, expression, notificationTypes, and it must match readFrom exactly.
        // A new field has to be inserted at the same position in both methods.
        encoder.write(alertType);
        encoder.write(conditions);
        encoder.write(conditionsLogic);
        encoder.writeString(description);
        encoder.writeLong(expirationTimestamp);
        encoder.writeString(expression);
        encoder.write(notificationTypes);
    }

    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        alertType = (AlertTypeEnum)decoder.readObject();
        conditions = (ListTO)decoder.readObject();
        conditionsLogic = (BooleanOperatorEnum)decoder.readObject();
        description = decoder.readString();
        expirationTimestamp = decoder.readLong();
        expression = decoder.readString();
        notificationTypes = (ListTO)decoder.readObject();
    }

    @Override
    public void mergeFrom(final BaseTransferObject base) {
        super.mergeFrom(base);
        // An argument that is not an AlertTemplateTO fails at this cast. Each field is then merged
        // with the incoming value first and the current value second.
        AlertTemplateTO from = (AlertTemplateTO)base;
        alertType = MergeUtils.mergeObject(from.alertType, alertType);
        conditions = MergeUtils.mergeObject(from.conditions, conditions);
        conditionsLogic = MergeUtils.mergeObject(from.conditionsLogic, conditionsLogic);
        description = MergeUtils.mergeString(from.description, description);
        expirationTimestamp = MergeUtils.mergeLong(from.expirationTimestamp, expirationTimestamp);
        expression = MergeUtils.mergeString(from.expression, expression);
        notificationTypes = MergeUtils.mergeObject(from.notificationTypes, notificationTypes);
    }

    @Override
    public void copyTo(final TransferObject source, final TransferObject target) {
        super.copyTo(source, target);
        AlertTemplateTO src = (AlertTemplateTO)source;
        AlertTemplateTO tgt = (AlertTemplateTO)target;
        // A null source makes the target reuse this instance's own field values, so nested lists
        // are shared by reference rather than duplicated.
        tgt.alertType = src != null ? MergeUtils.copyObject(src.alertType, alertType) : alertType;
        tgt.conditions = src != null ? MergeUtils.copyObject(src.conditions, conditions) : conditions;
        tgt.conditionsLogic = src != null ? MergeUtils.copyObject(src.conditionsLogic, conditionsLogic) : conditionsLogic;
        tgt.description = src != null ? MergeUtils.copyString(src.description, description) : description;
        tgt.expirationTimestamp = src != null ? MergeUtils.copyLong(src.expirationTimestamp, expirationTimestamp) : expirationTimestamp;
        tgt.expression = src != null ? MergeUtils.copyString(src.expression, expression) : expression;
        tgt.notificationTypes = src != null ? MergeUtils.copyObject(src.notificationTypes, notificationTypes) : notificationTypes;
    }

    @Override
    public AlertTemplateTO copy(final TransferObject source) {
        // The new template is filled by copyTo called on this instance, which supplies the
        // fallback values when source is null.
        prepareCopy();
        AlertTemplateTO copy = new AlertTemplateTO();
        copyTo(source, copy);
        return copy;
    }

    @Override
    public boolean makeReadOnly() {
        // The four reference fields that have their own makeReadOnly are frozen only after the
        // base call succeeds. A false return leaves them untouched.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(alertType)) alertType.makeReadOnly();
            if (Objects.nonNull(conditions)) conditions.makeReadOnly();
            if (Objects.nonNull(conditionsLogic)) conditionsLogic.makeReadOnly();
            if (Objects.nonNull(notificationTypes)) notificationTypes.makeReadOnly();
            return true;
        }
        return false;
    }

    static {
        // Freezes the shared DEFAULT once the class has built it.
        DEFAULT.makeReadOnly();
    }
}
