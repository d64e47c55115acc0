package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.Copyable;
import app.FieldMerger;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Alert
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlertTO extends BaseTransferObject {
    /**
     * Shared default instance; its validate call runs once in the static block when the class
     * loads.
     */
    public static final AlertTO DEFAULT_INSTANCE = new AlertTO();

    /** Alert ID */
    @Getter
    public long alertId;

    /** Alert account key */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;

    /** Alert status */
    public AlertStatusEnum alertStatus = AlertStatusEnum.UNDEFINED;

    /** Alert creation timestamp */
    public long creationTimestamp;

    /** Alert expiration timestamp */
    public long expirationTimestamp;

    /** Alert triggering timestamp */
    @Getter
    public long triggeringTimestamp;

    /** Alert description */
    public String description = "";

    /** Alert condition */
    @Getter
    public String condition = "";

    /** Trigger context */
    public KeyValuesTO triggerContext = KeyValuesTO.DEFAULT;

    /** Current context of an alert */
    public String currentContext = "";

    /** List of notification types */
    public ListTO notificationTypes = ListTO.create();

    /**
     * Fields go out in alphabetical order, not declaration order; readFields must read them in
     * exactly the same sequence or every later field is misread.
     */
    @Override
    public void writeFields(final StreamEncoder encoder) throws IOException {
        // Superclass fields precede this class's fields on the stream.
        super.writeFields(encoder);
        encoder.write(accountKey);
        encoder.writeLong(alertId);
        encoder.write(alertStatus);
        encoder.writeString(condition);
        encoder.writeLong(creationTimestamp);
        encoder.writeString(currentContext);
        encoder.writeString(description);
        encoder.writeLong(expirationTimestamp);
        encoder.write(notificationTypes);
        encoder.write(triggerContext);
        encoder.writeLong(triggeringTimestamp);
    }

    @Override
    public void readFields(final StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        accountKey = (AccountKeyTO)decoder.readObject();
        alertId = decoder.readLong();
        alertStatus = (AlertStatusEnum)decoder.readObject();
        condition = decoder.readString();
        creationTimestamp = decoder.readLong();
        currentContext = decoder.readString();
        description = decoder.readString();
        expirationTimestamp = decoder.readLong();
        notificationTypes = (ListTO)decoder.readObject();
        triggerContext = (KeyValuesTO)decoder.readObject();
        triggeringTimestamp = decoder.readLong();
    }

    @Override
    public void mergeFrom(final BaseTransferObject base) {
        super.mergeFrom(base);
        AlertTO from = (AlertTO)base;
        accountKey = (AccountKeyTO) FieldMerger.mergeObject(from.accountKey, accountKey);
        alertId = FieldMerger.mergeLong(from.alertId, alertId);
        alertStatus = (AlertStatusEnum) FieldMerger.mergeObject(from.alertStatus, alertStatus);
        condition = (String) FieldMerger.mergeString(from.condition, condition);
        creationTimestamp = FieldMerger.mergeLong(from.creationTimestamp, creationTimestamp);
        currentContext = (String) FieldMerger.mergeString(from.currentContext, currentContext);
        description = (String) FieldMerger.mergeString(from.description, description);
        expirationTimestamp = FieldMerger.mergeLong(from.expirationTimestamp, expirationTimestamp);
        notificationTypes = (ListTO) FieldMerger.mergeObject(from.notificationTypes, notificationTypes);
        triggerContext = (KeyValuesTO) FieldMerger.mergeObject(from.triggerContext, triggerContext);
        triggeringTimestamp = FieldMerger.mergeLong(from.triggeringTimestamp, triggeringTimestamp);
    }

    @Override
    public void copyInto(final Copyable source, final Copyable target) {
        super.copyInto(source, target);
        AlertTO src = (AlertTO)source;
        AlertTO tgt = (AlertTO)target;
        tgt.accountKey = src != null ? (AccountKeyTO) FieldMerger.copyObject(src.accountKey, accountKey) : accountKey;
        tgt.alertId = src != null ? FieldMerger.copyLong(src.alertId, alertId) : alertId;
        tgt.alertStatus = src != null ? (AlertStatusEnum) FieldMerger.copyObject(src.alertStatus, alertStatus) : alertStatus;
        tgt.condition = src != null ? (String) FieldMerger.copyString(src.condition, condition) : condition;
        tgt.creationTimestamp = src != null ? FieldMerger.copyLong(src.creationTimestamp, creationTimestamp) : creationTimestamp;
        tgt.currentContext = src != null ? (String) FieldMerger.copyString(src.currentContext, currentContext) : currentContext;
        tgt.description = src != null ? (String) FieldMerger.copyString(src.description, description) : description;
        tgt.expirationTimestamp = src != null ? FieldMerger.copyLong(src.expirationTimestamp, expirationTimestamp) : expirationTimestamp;
        tgt.notificationTypes = src != null ? (ListTO) FieldMerger.copyObject(src.notificationTypes, notificationTypes) : notificationTypes;
        tgt.triggerContext = src != null ? (KeyValuesTO) FieldMerger.copyObject(src.triggerContext, triggerContext) : triggerContext;
        tgt.triggeringTimestamp = src != null ? FieldMerger.copyLong(src.triggeringTimestamp, triggeringTimestamp) : triggeringTimestamp;
    }

    @Override
    public AlertTO copy(final Copyable source) {
        // checkState runs before the new instance is created and filled.
        checkState();
        AlertTO copy = new AlertTO();
        copyInto(source, copy);
        return copy;
    }

    @Override
    public boolean validate() {
        if (super.validate()) {
            if (Objects.nonNull(accountKey)) accountKey.validate();
            if (Objects.nonNull(alertStatus)) alertStatus.validate();
            if (Objects.nonNull(notificationTypes)) notificationTypes.validate();
            if (Objects.nonNull(triggerContext)) triggerContext.validate();
            return true;
        }
        return false;
    }

    static {
        // Validating the default once when the class loads.
        DEFAULT_INSTANCE.validate();
    }
}
