package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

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
public class EventsRequestTO  extends BaseTransferObject {

    public static final EventsRequestTO DEFAULT_INSTANCE = new EventsRequestTO();
    static {
        EventsRequestTO.DEFAULT_INSTANCE.validate();
    }

    public long lastTimeStamp;

    /**
     * The no-argument constructor at the end leaves lastTimeStamp at 0; createCopy and
     * DEFAULT_INSTANCE depend on it.
     */
    public EventsRequestTO(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    @Override
    public void writeFields(StreamEncoder d) throws IOException {
        super.writeFields(d);
        d.writeLong(lastTimeStamp);
    }

    @Override
    public void readFields(StreamDecoder in) throws IOException {
        super.readFields(in);
        lastTimeStamp = in.readLong();
    }

    @Override
    public void assignFrom(BaseTransferObject object) {
        super.assignFrom(object);
        EventsRequestTO other = (EventsRequestTO)object;
        {
            // lastTimeStamp is the only field, so the merge and the diff each cover the whole
            // object.
            this.lastTimeStamp = DiffUtils.mergeLong(other.lastTimeStamp, this.lastTimeStamp);

        }
    }

    @Override
    public void copyInto(Transferable dst1, Transferable dst2) {
        super.copyInto(dst1, dst2);
        EventsRequestTO target = (EventsRequestTO)dst2;
        EventsRequestTO source = (EventsRequestTO)dst1;
        {
            // With no source the raw timestamp is copied; otherwise the target holds its diff
            // against the source's value.
            target.lastTimeStamp = source != null ? DiffUtils.diffLong(source.lastTimeStamp, this.lastTimeStamp) : this.lastTimeStamp;

        }

    }

    public boolean canEqual(Object other) {
        return other instanceof EventsRequestTO;
    }

    public EventsRequestTO createCopy(Transferable dst) {
        checkState();
        EventsRequestTO to = new EventsRequestTO();
        copyInto(dst, to);
        return to;
    }

    public EventsRequestTO() {}

}
