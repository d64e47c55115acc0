/*
 * Carries a reply to an events request: a list of events, the time of the last event and the
 * request being answered. writeTo and readFrom stream the three fields in one fixed order after
 * the base class's own data, so a reader must consume exactly what a writer produced. mergeFrom,
 * copyTo and copy combine or clone instances field by field through MergeUtils. A shared read-only
 * DEFAULT instance of the request type gives the request field its starting value.
 */
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class EventsResponseTO extends BaseTransferObject {
	
	/**
	 * The static block makes this instance read-only right after it is built, so it can be handed
	 * out as a common starting value.
	 */
	public static final EventsResponseTO DEFAULT = new EventsResponseTO();

	static {
		DEFAULT.makeReadOnly();
	}
	
	/**
	 * Each instance gets its own empty list here, unlike request, which starts as the shared
	 * read-only EventsRequestTO.DEFAULT.
	 */
	public ListTO events = new ListTO();
	public long lastEventTime;
	public EventsRequestTO request = EventsRequestTO.DEFAULT;

	public EventsResponseTO() {}

	@Override
	public boolean makeReadOnly() {
		// If the base call returns false, the nested list and request are left untouched and false
		// is passed on. Otherwise both are frozen too, skipping any that are null.
		if(!super.makeReadOnly()) return false;
		if (Objects.nonNull(this.events))
			this.events.makeReadOnly();
		if (Objects.nonNull(this.request))
			this.request.makeReadOnly();
		return true;
	}

	@Override
	public void writeTo(StreamEncoder output) throws IOException {
		super.writeTo(output);
		// Field order here must match readFrom exactly: events, then lastEventTime, then request.
		// Reordering one side alone shifts every later value on read.
		output.write(this.events);
		output.writeLong(this.lastEventTime);
		output.write(this.request);
	}

	@Override
	public void readFrom(StreamDecoder input) throws IOException {
		super.readFrom(input);
		// Each cast assumes the stream holds the type writeTo wrote at that position. Any other
		// object fails with ClassCastException.
		this.events = (ListTO) input.readObject();
		this.lastEventTime = input.readLong();
		this.request = (EventsRequestTO) input.readObject();
	}

	@Override
	public void mergeFrom(BaseTransferObject baseTO) {
		super.mergeFrom(baseTO);
		// A baseTO of another class fails this cast with ClassCastException.
		EventsResponseTO copy = (EventsResponseTO)baseTO;
		this.events = MergeUtils.mergeObject(copy.events, this.events);
		this.lastEventTime = MergeUtils.mergeLong(copy.lastEventTime, this.lastEventTime);
		this.request = MergeUtils.mergeObject(copy.request, this.request);
	}

	@Override
	public void copyTo(TransferObject that, TransferObject copy) {
		super.copyTo(that, copy);
		EventsResponseTO from = (EventsResponseTO)that;
		EventsResponseTO to = (EventsResponseTO)copy;
		// With from null, each field of the new object takes this object's value directly.
		// Otherwise MergeUtils.copyObject receives the source value and this object's value.
		to.events = ((from != null) ? MergeUtils.copyObject(from.events, this.events) : this.events);
		to.lastEventTime = ((from != null) ? MergeUtils.copyLong(from.lastEventTime, this.lastEventTime) : this.lastEventTime);
		to.request = ((from != null) ? MergeUtils.copyObject(from.request, this.request) : this.request);
	}

	public boolean canEqual(Object o) {
		return o instanceof EventsResponseTO;
	}

	@Override
	public EventsResponseTO copy(TransferObject copy) {
		// prepareCopy runs first, then copyTo fills a fresh instance, with this object as the
		// fallback source when the argument is null.
		prepareCopy();
		EventsResponseTO result = new EventsResponseTO();
		copyTo(copy, result);
		return result;
	}

	public ListTO getEvents() {
		return this.events;
	}

	public long getLastEventTime() {
		return this.lastEventTime;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EventsResponseTO)) return false;
		EventsResponseTO other = (EventsResponseTO) o;
		// Asking other.canEqual keeps equality symmetric when a subclass narrows what it accepts.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
		if (this.events == null ? other.events != null : !this.events.equals(other.events)) return false;
		return this.lastEventTime == other.lastEventTime;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode() + 59;
		result = result * 59 + (this.request == null ? 0 : this.request.hashCode());
		result = result * 59 + (this.events == null ? 0 : this.events.hashCode());
		// The long is folded to an int by XOR of its high and low halves. For example,
		// 0x1_00000002 becomes 1 ^ 0x1_00000002, whose low 32 bits are 3.
		return result * 59 + (int) (this.lastEventTime ^ (this.lastEventTime >>> 32));
	}

	@Override
	public String toString() {
		return "EventsResponseTO(super=" + super.toString() + ", request=" + this.request + ", events=" + this.events + ", lastEventTime=" + this.lastEventTime + ")";
	}
}
