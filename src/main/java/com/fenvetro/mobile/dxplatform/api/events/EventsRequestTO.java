/*
 * Holds the request side of the events type pair: one lastTimeStamp, written and read after the
 * parent's fields. Only the setter goes through checkWritable; direct writes to the public field
 * skip it. mergeFrom and copyTo pass the stamp through MergeUtils, and copy fills a fresh instance
 * through copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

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
public class EventsRequestTO  extends BaseTransferObject {

    public static final EventsRequestTO DEFAULT = new EventsRequestTO();
    static {
        EventsRequestTO.DEFAULT.makeReadOnly();
    }

    public long lastTimeStamp;

    /**
     * checkWritable runs before the assignment, so a read-only instance such as DEFAULT is checked
     * before any change.
     */
    public void setLastTimeStamp(long lastTimeStamp) {
        checkWritable();
        this.lastTimeStamp = lastTimeStamp;
    }

    /**
     * The no-argument constructor at the end leaves lastTimeStamp at 0; createCopy and
     * DEFAULT depend on it.
     */
    public EventsRequestTO(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    @Override
    public void writeTo(StreamEncoder d) throws IOException {
        super.writeTo(d);
        // The stamp is the only field after the parent's, and readFrom reads it back as one long.
        d.writeLong(lastTimeStamp);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        lastTimeStamp = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        EventsRequestTO other = (EventsRequestTO)object;
        {
            // mergeLong picks between the other object's stamp and this one, and the result
            // replaces this instance's value.
            this.lastTimeStamp = MergeUtils.mergeLong(other.lastTimeStamp, this.lastTimeStamp);

        }
    }

    @Override
    public void copyTo(TransferObject dst1, TransferObject dst2) {
        super.copyTo(dst1, dst2);
        EventsRequestTO target = (EventsRequestTO)dst2;
        EventsRequestTO source = (EventsRequestTO)dst1;
        {
            // With a null source the stamp is copied unchanged from this instance.
            target.lastTimeStamp = source != null ? MergeUtils.copyLong(source.lastTimeStamp, this.lastTimeStamp) : this.lastTimeStamp;

        }

    }

    public boolean canEqual(Object other) {
        return other instanceof EventsRequestTO;
    }

    /**
     * The no-argument constructor starts the new instance at 0, and copyTo then sets its stamp
     * from dst or this.
     */
    public EventsRequestTO copy(TransferObject dst) {
        prepareCopy();
        EventsRequestTO to = new EventsRequestTO();
        copyTo(dst, to);
        return to;
    }

    public EventsRequestTO() {}

}
