/*
 * Status with two shared states, ReadyState and FailedState, each exposed as a single INSTANCE
 * that callers can compare against.
 */
package app.ui;

public abstract class StatusState extends BaseState {

    public static final class ReadyState extends StatusState {
        public static final ReadyState INSTANCE = new ReadyState();

        public ReadyState() {
            super();
        }
    }

    public static final class FailedState extends StatusState {
        public static final FailedState INSTANCE = new FailedState();

        public FailedState() {
            super();
        }
    }

    public StatusState() {
        // Status states carry no payload.
        super();
    }
}
