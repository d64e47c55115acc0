/*
 * Holds an int value; One and Zero are ready-made singletons that carry 1 and 0.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Slot {
    /**
     * Set once at construction and exposed only through getValue.
     */
    public final int value;

    public static final class One extends Slot {
        public static final One INSTANCE = new One();

        public One() {
            super(1, null);
        }
    }

    public static final class Zero extends Slot {
        public static final Zero INSTANCE = new Zero();

        public Zero() {
            super(0, null);
        }
    }

    public final int getValue() {
        return this.value;
    }

    // Bridge constructor taking the Kotlin default-argument marker
    public Slot(int value, DefaultConstructorMarker marker) {
        // The marker is ignored; only value is forwarded.
        this(value);
    }

    public Slot(int value) {
        this.value = value;
    }
}
