/*
 * Describes one event as a type, a severity and a long time, with PLACED_ORDER_EVENT and NORMAL as
 * the defaults. writeTo and readFrom send the parent's fields first and then these three.
 * mergeFrom and copyTo handle all three through MergeUtils, and copy fills a fresh instance
 * through copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EventTO extends BaseTransferObject {

    /**
     * Shared default instance, marked read-only by the static block.
     */
    public static final EventTO DEFAULT = new EventTO();
    static {
        EventTO.DEFAULT.makeReadOnly();
    }

    public EventSeverityEnum severity = EventSeverityEnum.NORMAL;
    public EventTypeEnum eventType = EventTypeEnum.PLACED_ORDER_EVENT;
    public long time;

    @Override
    public void writeTo(StreamEncoder d) throws IOException {
        super.writeTo(d);

        {
            // The write order is eventType, severity, time, which differs from the declaration
            // order; readFrom follows this write order.
            d.write(eventType);
            d.write(severity);
            d.writeLong(time);
        }
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);

        {
            // The casts expect the enum types that writeTo sent. A stream with other objects at
            // these positions throws ClassCastException.
            eventType = (EventTypeEnum) in.readObject();
            severity = (EventSeverityEnum) in.readObject();
            time = in.readLong();
        }
    }

    /**
     * The enum fields are frozen only when super returns true. Null fields are skipped.
     */
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(eventType)) eventType.makeReadOnly();
            if (Objects.nonNull(severity)) severity.makeReadOnly();
            return true;
        }
        return false;
    }

    public EventTO copy(TransferObject dst) {
        prepareCopy();
        EventTO to = new EventTO();
        copyTo(dst, to);
        return to;
    }

    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        // The cast throws ClassCastException for any other type. time goes through mergeLong and
        // the object fields through mergeObject.
        EventTO other = (EventTO)object;
        {
            this.eventType = MergeUtils.mergeObject(other.eventType, this.eventType);
            this.severity = MergeUtils.mergeObject(other.severity, this.severity);
            this.time = MergeUtils.mergeLong(other.time, this.time);

        }
    }

    @Override
    public void copyTo(TransferObject dst1, TransferObject dst2) {
        super.copyTo(dst1, dst2);
        EventTO target = (EventTO)dst2;
        // With a null source each field is taken straight from this instance.
        EventTO source = (EventTO)dst1;
        {
            target.eventType = source != null ? MergeUtils.copyObject(source.eventType, this.eventType) : this.eventType;
            target.severity = source != null ? MergeUtils.copyObject(source.severity, this.severity) : this.severity;
            target.time = source != null ? MergeUtils.copyLong(source.time, this.time) : this.time;

        }

    }

    public boolean canEqual(Object other) {
        return other instanceof EventTO;
    }
}
