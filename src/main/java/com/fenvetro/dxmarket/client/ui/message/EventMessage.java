/*
 * Describes a source of event responses: getEvents exposes a DataStream, and the nested Response
 * hierarchy models what that stream carries. EventResponse, the only subtype declared here, holds
 * a list of events and a lastEventTime value.
 */
package com.fenvetro.dxmarket.client.ui.message;

import java.util.List;

import app.ui.Checks;
import app.ui.DataStream;

public interface EventMessage {

    abstract class Response {

        public Response() {

        }

        public static final class EventResponse extends Response {

            public final List events;
            public final long lastEventTime;

            public EventResponse(final List events, final long lastEventTime) {
                Checks.checkParameter(events, "events");
                this.events = events;
                this.lastEventTime = lastEventTime;
            }

            /**
             * Builds a new instance purely from the given arguments; neither field of this
             * instance is read.
             */
            public final EventResponse copy(List events, long lastEventTime) {
                Checks.checkParameter(events, "events");
                return new EventResponse(events, lastEventTime);
            }

            public final List getEvents() {
                return events;
            }

            public final long getLastEventTime() {
                return lastEventTime;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof EventResponse)) {
                    return false;
                }
                EventResponse other = (EventResponse) o;
                if (!Checks.areEqual(events, other.events)) {
                    return false;
                }
                // Two responses are equal only when Checks.areEqual accepts the event lists and
                // lastEventTime values are identical.
                return lastEventTime == other.lastEventTime;
            }

            @Override
            public int hashCode() {
                // Combines the hashes as listHash * 31 + Long.hashCode(time); for example an empty
                // list (List hash 1) with time 5 gives 31 + 5 = 36.
                return events.hashCode() * 31 + Long.hashCode(lastEventTime);
            }

            @Override
            public String toString() {
                return "EventResponse(events=" + events + ", lastEventTime=" + lastEventTime + ")";
            }

        }

    }

    DataStream getEvents();

}
