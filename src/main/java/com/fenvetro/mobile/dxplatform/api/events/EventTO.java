package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.DiffUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.Transferable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EventTO extends BaseTransferObject {

    public static final EventTO DEFAULT_INSTANCE = new EventTO();
    static {
        EventTO.DEFAULT_INSTANCE.validate();
    }

    /**
     * The defaults are NORMAL and PLACED_ORDER_EVENT, so an event whose fields were never set
     * shows up as a normal placed-order event.
     */
    public EventSeverityEnum severity = EventSeverityEnum.NORMAL;
    public EventTypeEnum eventType = EventTypeEnum.PLACED_ORDER_EVENT;
    public long time;

    @Override
    public void writeFields(StreamEncoder d) throws IOException {
        super.writeFields(d);

        {
            // Written as type, severity, time; readFields must use the same order, because nothing
            // in the stream labels the fields.
            d.write(eventType);
            d.write(severity);
            d.writeLong(time);
        }
    }

    @Override
    public void readFields(StreamDecoder in) throws IOException {
        super.readFields(in);

        {
            eventType = (EventTypeEnum) in.readObject();
            severity = (EventSeverityEnum) in.readObject();
            time = in.readLong();
        }
    }

    public boolean validate() {
        if (super.validate()) {
            if (Objects.nonNull(eventType)) eventType.validate();
            if (Objects.nonNull(severity)) severity.validate();
            return true;
        }
        return false;
    }

    public EventTO createCopy(Transferable dst) {
        checkState();
        EventTO to = new EventTO();
        copyInto(dst, to);
        return to;
    }

    @Override
    public void assignFrom(BaseTransferObject object) {
        super.assignFrom(object);
        EventTO other = (EventTO)object;
        {
            this.eventType = (EventTypeEnum) DiffUtils.mergeObject(other.eventType, this.eventType);
            this.severity = (EventSeverityEnum) DiffUtils.mergeObject(other.severity, this.severity);
            // The time is merged through DiffUtils like the enums, so a time of zero is treated by
            // the same merge rules as any other value.
            this.time = DiffUtils.mergeLong(other.time, this.time);

        }
    }

    @Override
    public void copyInto(Transferable dst1, Transferable dst2) {
        super.copyInto(dst1, dst2);
        EventTO target = (EventTO)dst2;
        EventTO source = (EventTO)dst1;
        {
            // With no source, every field is copied whole; otherwise each field carries its diff
            // against the source.
            target.eventType = source != null ? (EventTypeEnum) DiffUtils.diffObject(source.eventType, this.eventType) : this.eventType;
            target.severity = source != null ? (EventSeverityEnum) DiffUtils.diffObject(source.severity, this.severity) : this.severity;
            target.time = source != null ? DiffUtils.diffLong(source.time, this.time) : this.time;

        }

    }

    public boolean canEqual(Object other) {
        return other instanceof EventTO;
    }
}
