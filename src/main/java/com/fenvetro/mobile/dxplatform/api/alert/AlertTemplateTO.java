package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.mobile.dxplatform.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.Copyable;
import app.FieldMerger;
import app.StreamDecoder;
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
     * Shared default instance, validated once in the static block.
     */
    public static final AlertTemplateTO DEFAULT_INSTANCE = new AlertTemplateTO();

    /** Alert type */
    public AlertTypeEnum alertType = AlertTypeEnum.UNDEFINED;

    /** Logic operator for joining conditions */
    public BooleanOperatorEnum conditionsLogic = BooleanOperatorEnum.OR;

    /** List of conditions */
    public ListTO conditions = ListTO.create();

    /** Alert expression */
    public String expression = "";

    /** List of notification types */
    public ListTO notificationTypes = ListTO.create();

    /** Expiration timestamp */
    public long expirationTimestamp;

    /** Alert description */
    public String description = "";

    /**
     * Fields are written alphabetically: alertType, conditions, conditionsLogic, description,
     * expirationTimestamp, expression, notificationTypes. readFields must keep this same order.
     */
    @Override
    public void writeFields(final StreamEncoder encoder) throws IOException {
        // Superclass fields come first on the stream.
        super.writeFields(encoder);
        encoder.write(alertType);
        encoder.write(conditions);
        encoder.write(conditionsLogic);
        encoder.writeString(description);
        encoder.writeLong(expirationTimestamp);
        encoder.writeString(expression);
        encoder.write(notificationTypes);
    }

    @Override
    public void readFields(final StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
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
        AlertTemplateTO from = (AlertTemplateTO)base;
        alertType = (AlertTypeEnum) FieldMerger.mergeObject(from.alertType, alertType);
        conditions = (ListTO) FieldMerger.mergeObject(from.conditions, conditions);
        conditionsLogic = (BooleanOperatorEnum) FieldMerger.mergeObject(from.conditionsLogic, conditionsLogic);
        description = (String) FieldMerger.mergeString(from.description, description);
        expirationTimestamp = FieldMerger.mergeLong(from.expirationTimestamp, expirationTimestamp);
        expression = (String) FieldMerger.mergeString(from.expression, expression);
        notificationTypes = (ListTO) FieldMerger.mergeObject(from.notificationTypes, notificationTypes);
    }

    @Override
    public void copyInto(final Copyable source, final Copyable target) {
        super.copyInto(source, target);
        AlertTemplateTO src = (AlertTemplateTO)source;
        AlertTemplateTO tgt = (AlertTemplateTO)target;
        tgt.alertType = src != null ? (AlertTypeEnum) FieldMerger.copyObject(src.alertType, alertType) : alertType;
        tgt.conditions = src != null ? (ListTO) FieldMerger.copyObject(src.conditions, conditions) : conditions;
        tgt.conditionsLogic = src != null ? (BooleanOperatorEnum) FieldMerger.copyObject(src.conditionsLogic, conditionsLogic) : conditionsLogic;
        tgt.description = src != null ? (String) FieldMerger.copyString(src.description, description) : description;
        tgt.expirationTimestamp = src != null ? FieldMerger.copyLong(src.expirationTimestamp, expirationTimestamp) : expirationTimestamp;
        tgt.expression = src != null ? (String) FieldMerger.copyString(src.expression, expression) : expression;
        tgt.notificationTypes = src != null ? (ListTO) FieldMerger.copyObject(src.notificationTypes, notificationTypes) : notificationTypes;
    }

    @Override
    public AlertTemplateTO copy(final Copyable source) {
        checkState();
        AlertTemplateTO copy = new AlertTemplateTO();
        copyInto(source, copy);
        return copy;
    }

    @Override
    public boolean validate() {
        if (super.validate()) {
            if (Objects.nonNull(alertType)) alertType.validate();
            if (Objects.nonNull(conditions)) conditions.validate();
            if (Objects.nonNull(conditionsLogic)) conditionsLogic.validate();
            if (Objects.nonNull(notificationTypes)) notificationTypes.validate();
            return true;
        }
        return false;
    }

    static {
        DEFAULT_INSTANCE.validate();
    }
}
