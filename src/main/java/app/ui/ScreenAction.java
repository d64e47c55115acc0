/*
 * Fixed set of screen action states: Failure, Idle, Loading and Success. Each is a nested subclass
 * that holds no fields and exposes a shared INSTANCE.
 */
package app.ui;

public abstract class ScreenAction
extends StateBase {
    public ScreenAction() {
        super(null);
    }

    /**
     * The marker argument is ignored; this only chains to the no-argument constructor.
     */
    public ScreenAction(ConstructorMarker marker) {
        this();
    }

    public static final class Failure
    extends ScreenAction {
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            // super(null) selects the ConstructorMarker overload, which ignores the null; the
            // other three states do the same.
            super(null);
        }
    }

    public static final class Idle
    extends ScreenAction {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading
    extends ScreenAction {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success
    extends ScreenAction {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }
}
