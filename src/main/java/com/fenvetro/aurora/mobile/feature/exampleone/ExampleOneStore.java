/*
 * Declares the ExampleOne store's public surface: the intents it accepts, the news it emits and
 * the state it holds. Intents and news are abstract base classes, each with one single-instance
 * subclass, OpenClickedIntent and OpenExampleTwoNews. The equals of each subclass is true for any
 * instance of the same class. ExampleOneState pairs a non-null data string with a counter and has
 * value-based equality. Its EMPTY instance, blank data with counter 0, is what the reducer passes
 * as the fallback. copy$default lets callers replace only some fields, and copy builds a new
 * instance each time.
 */
package com.fenvetro.aurora.mobile.feature.exampleone;

import app.ui.DefaultConstructorMarker;
import app.ui.MviStore;
import kotlin.jvm.internal.Intrinsics;

public interface ExampleOneStore extends MviStore {

    /**
     * Abstract base for intents. Its marker constructor only delegates to the no-argument
     * constructor.
     */
    public abstract static class ExampleOneIntent {

        public ExampleOneIntent(final DefaultConstructorMarker marker) {
            this();
        }

        public ExampleOneIntent() {
        }

        public static final class OpenClickedIntent extends ExampleOneIntent {

            /**
             * The shared instance is made in the static block. The constructor is public, so other
             * instances can exist, and they compare equal to this one.
             */
            public static final OpenClickedIntent INSTANCE;

            public OpenClickedIntent() {
                super(null);
            }

            @Override
            public boolean equals(final Object other) {
                boolean n;
                if (this == other) {
                    n = true;
                } else {
                    n = false;
                    if (other instanceof OpenClickedIntent) {
                        n = true;
                    }
                }
                return n;
            }

            @Override
            public int hashCode() {
                // A constant hash is consistent with the type-only equals.
                return -1238723783;
            }

            @Override
            public String toString() {
                return "OpenClicked";
            }

            static {
                INSTANCE = new OpenClickedIntent();
            }
        }
    }

    /**
     * Abstract base for news emitted by the store. In this code, OpenExampleTwoNews is its only
     * subclass.
     */
    public abstract static class ExampleOneNews {

        public ExampleOneNews(final DefaultConstructorMarker marker) {
            this();
        }

        public ExampleOneNews() {
        }

        public static final class OpenExampleTwoNews extends ExampleOneNews {

            public static final OpenExampleTwoNews INSTANCE;

            public OpenExampleTwoNews() {
                super(null);
            }

            @Override
            public boolean equals(final Object other) {
                // As with the intent, equality depends on type alone, so every OpenExampleTwoNews
                // is equal to every other.
                boolean n;
                if (this == other) {
                    n = true;
                } else {
                    n = false;
                    if (other instanceof OpenExampleTwoNews) {
                        n = true;
                    }
                }
                return n;
            }

            @Override
            public int hashCode() {
                // A constant hash agrees with that equals.
                return -1121956236;
            }

            @Override
            public String toString() {
                return "OpenExampleTwo";
            }

            static {
                INSTANCE = new OpenExampleTwoNews();
            }
        }
    }

    final class ExampleOneState {

        public static final Companion Companion;
        /**
         * Set in the static block after Companion. getEmpty returns this one instance on every
         * call.
         */
        public static final ExampleOneState EMPTY;
        public final String data;
        /**
         * Plain int with no bounds check here. The reducer's increment decides how it grows.
         */
        public final int counter;

        public ExampleOneState(final String data, final int counter) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.counter = counter;
        }

        public static final ExampleOneState getEmpty() {
            return EMPTY;
        }

        // Bit 0 of the mask keeps the current data, bit 1 keeps the current counter.
        public static ExampleOneState copy$default(final ExampleOneState state, final String data, final int counter, final int mask, final Object marker) {
            // Example with mask 1: the null data argument is ignored and state.data is kept, while
            // the counter argument is used, so (a, 3) with counter 4 becomes (a, 4). With mask 0,
            // both arguments are used, and copy then rejects a null data.
            return state.copy((mask & 1) != 0 ? state.data : data, (mask & 2) != 0 ? state.counter : counter);
        }

        public final ExampleOneState copy(final String data, final int counter) {
            // The data check catches a null that got through copy$default when bit 0 is clear.
            Intrinsics.checkNotNullParameter(data, "data");
            return new ExampleOneState(data, counter);
        }

        public final int getCounter() {
            return this.counter;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExampleOneState)) {
                return false;
            }
            final ExampleOneState that = (ExampleOneState) other;
            // States built separately with the same data and counter are equal, so they can be
            // compared by value.
            return Intrinsics.areEqual(this.data, that.data) && this.counter == that.counter;
        }

        @Override
        public int hashCode() {
            // Example: data b, whose hash is 98, and counter 1 give 98*31+1 = 3039. EMPTY hashes
            // to 0.
            return this.data.hashCode() * 31 + this.counter;
        }

        @Override
        public String toString() {
            return "Data(data=" + this.data + ", counter=" + this.counter + ')';
        }

        static {
            Companion = new Companion(null);
            EMPTY = new ExampleOneState("", 0);
        }

        public static final class Companion {

            public Companion(final DefaultConstructorMarker marker) {
                this();
            }

            public final ExampleOneState getEmpty() {
                // Forwards to the static getEmpty, so both routes yield the single EMPTY instance.
                return ExampleOneState.getEmpty();
            }

            public Companion() {
            }
        }
    }
}
