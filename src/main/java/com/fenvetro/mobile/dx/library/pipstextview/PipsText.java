/*
 * An immutable value made of a price string, three integer sizes and a Direction marker. equals,
 * hashCode and toString each cover all five fields. Direction has three stateless subtypes, each
 * with a shared INSTANCE. Direction defines no equals, so directions compare by identity, and two
 * PipsText objects are equal only when they hold the same Direction object. Using the INSTANCE
 * singletons keeps equality working.
 */
package com.fenvetro.mobile.dx.library.pipstextview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PipsText {
    public final Direction direction;
    public final int floatingPipSize;
    public final int pipSize;
    public final int prePipSize;
    public final String value;

    /**
     * A closed set of direction markers; the three nested subclasses are the only ones shown, and
     * they carry no state.
     */
    public abstract static class Direction {
        public Direction() {
        }

        /**
         * This overload only delegates to the no-arg constructor; each subclass calls it with
         * null.
         */
        public Direction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class DownDirection extends Direction {
            /**
             * Any separately constructed DownDirection is not equal to this INSTANCE, because
             * equality falls back to identity.
             */
            public static final DownDirection INSTANCE = new DownDirection();

            public DownDirection() {
                super(null);
            }
        }

        public static final class FlatDirection extends Direction {
            public static final FlatDirection INSTANCE = new FlatDirection();

            public FlatDirection() {
                super(null);
            }
        }

        public static final class UpDirection extends Direction {
            public static final UpDirection INSTANCE = new UpDirection();

            public UpDirection() {
                super(null);
            }
        }
    }

    /**
     * A null value or direction is rejected; the three sizes are stored without any range check,
     * so negative values pass through.
     */
    public PipsText(String value, int pipSize, int prePipSize, int floatingPipSize, Direction direction) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.value = value;
        this.pipSize = pipSize;
        this.prePipSize = prePipSize;
        this.floatingPipSize = floatingPipSize;
        this.direction = direction;
    }

    public final Direction getDirection() {
        return this.direction;
    }

    public final int getFloatingPipSize() {
        return this.floatingPipSize;
    }

    public final int getPipSize() {
        return this.pipSize;
    }

    public final int getPrePipSize() {
        return this.prePipSize;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Folds the fields with the multiplier 31 in declaration-independent order: value, pipSize,
     * prePipSize, floatingPipSize, direction. Integer overflow wraps silently. Example with value
     * hash h and sizes 2, 1, 0: ((h*31+2)*31+1)*31+0, then times 31 plus the direction's hash.
     */
    public int hashCode() {
        return (((((((this.value.hashCode() * 31) + this.pipSize) * 31) + this.prePipSize) * 31) + this.floatingPipSize) * 31) + this.direction.hashCode();
    }

    /**
     * Compares the same five fields that hashCode uses, so equal objects hash alike; areEqual is
     * null-safe, but the constructor already keeps value and direction non-null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipsText)) {
            return false;
        }
        PipsText pipsText = (PipsText) obj;
        if (!Intrinsics.areEqual(this.value, pipsText.value)) {
            return false;
        }
        if (this.pipSize != pipsText.pipSize) {
            return false;
        }
        if (this.prePipSize != pipsText.prePipSize) {
            return false;
        }
        if (this.floatingPipSize != pipsText.floatingPipSize) {
            return false;
        }
        return Intrinsics.areEqual(this.direction, pipsText.direction);
    }

    public String toString() {
        return "PipsText(value=" + this.value + ", pipSize=" + this.pipSize + ", prePipSize=" + this.prePipSize + ", floatingPipSize=" + this.floatingPipSize + ", direction=" + this.direction + ')';
    }
}
