/*
 * Carries one alert between the stream encoder/decoder and client code: its ID, owning account
 * key, status, timestamps, condition text, contexts and requested notification types. writeTo and
 * readFrom move the fields after the base class's own data. mergeFrom folds another alert's values
 * into this one through MergeUtils, and copy builds a fresh instance that copyTo fills field by
 * field. makeReadOnly freezes the nested objects once the base class agrees, and the shared
 * DEFAULT instance is frozen when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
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
     * Shared empty instance whose reference fields start at the other types' DEFAULT constants, an
     * empty list and empty strings. The static block below freezes it.
     */
    public static final AlertTO DEFAULT = new AlertTO();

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
    public ListTO notificationTypes = new ListTO();

    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        // The base class's data goes first so that the matching super.readFrom call consumes it
        // before the fields below are read.
        super.writeTo(encoder);
        // Fields are written in alphabetical name order, not declaration order. readFrom must read
        // them in exactly this sequence, or every later field would be decoded from the wrong
        // position in the stream.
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
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Each readObject result is cast to the field's type, so a stream holding an object of
        // another type at this position fails with ClassCastException.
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
        // Merging from an object that is not an AlertTO throws ClassCastException at this cast.
        // Each MergeUtils call below receives the incoming value first and this object's current
        // value second.
        AlertTO from = (AlertTO)base;
        accountKey = MergeUtils.mergeObject(from.accountKey, accountKey);
        alertId = MergeUtils.mergeLong(from.alertId, alertId);
        alertStatus = MergeUtils.mergeObject(from.alertStatus, alertStatus);
        condition = MergeUtils.mergeString(from.condition, condition);
        creationTimestamp = MergeUtils.mergeLong(from.creationTimestamp, creationTimestamp);
        currentContext = MergeUtils.mergeString(from.currentContext, currentContext);
        description = MergeUtils.mergeString(from.description, description);
        expirationTimestamp = MergeUtils.mergeLong(from.expirationTimestamp, expirationTimestamp);
        notificationTypes = MergeUtils.mergeObject(from.notificationTypes, notificationTypes);
        triggerContext = MergeUtils.mergeObject(from.triggerContext, triggerContext);
        triggeringTimestamp = MergeUtils.mergeLong(from.triggeringTimestamp, triggeringTimestamp);
    }

    @Override
    public void copyTo(final TransferObject source, final TransferObject target) {
        super.copyTo(source, target);
        AlertTO src = (AlertTO)source;
        AlertTO tgt = (AlertTO)target;
        // With a null source, each target field takes this object's own value by reference. So
        // DEFAULT.copy(null) yields an AlertTO whose accountKey, notificationTypes and
        // triggerContext are the very objects DEFAULT holds.
        tgt.accountKey = src != null ? MergeUtils.copyObject(src.accountKey, accountKey) : accountKey;
        tgt.alertId = src != null ? MergeUtils.copyLong(src.alertId, alertId) : alertId;
        tgt.alertStatus = src != null ? MergeUtils.copyObject(src.alertStatus, alertStatus) : alertStatus;
        tgt.condition = src != null ? MergeUtils.copyString(src.condition, condition) : condition;
        tgt.creationTimestamp = src != null ? MergeUtils.copyLong(src.creationTimestamp, creationTimestamp) : creationTimestamp;
        tgt.currentContext = src != null ? MergeUtils.copyString(src.currentContext, currentContext) : currentContext;
        tgt.description = src != null ? MergeUtils.copyString(src.description, description) : description;
        tgt.expirationTimestamp = src != null ? MergeUtils.copyLong(src.expirationTimestamp, expirationTimestamp) : expirationTimestamp;
        tgt.notificationTypes = src != null ? MergeUtils.copyObject(src.notificationTypes, notificationTypes) : notificationTypes;
        tgt.triggerContext = src != null ? MergeUtils.copyObject(src.triggerContext, triggerContext) : triggerContext;
        tgt.triggeringTimestamp = src != null ? MergeUtils.copyLong(src.triggeringTimestamp, triggeringTimestamp) : triggeringTimestamp;
    }

    @Override
    public AlertTO copy(final TransferObject source) {
        // prepareCopy runs on the instance copy was called on. copyTo is also invoked on that
        // instance, so its field values are the fallback when source is null.
        prepareCopy();
        AlertTO copy = new AlertTO();
        copyTo(source, copy);
        return copy;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when the base call returns true. Strings and longs are
        // skipped, since they are immutable or primitive.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(accountKey)) accountKey.makeReadOnly();
            if (Objects.nonNull(alertStatus)) alertStatus.makeReadOnly();
            if (Objects.nonNull(notificationTypes)) notificationTypes.makeReadOnly();
            if (Objects.nonNull(triggerContext)) triggerContext.makeReadOnly();
            return true;
        }
        return false;
    }

    static {
        // Runs after DEFAULT has been constructed, because static initializers execute in textual
        // order.
        DEFAULT.makeReadOnly();
    }
}
