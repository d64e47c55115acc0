/*
 * Declares the example store's public surface: the intents it accepts, an effect type, and the
 * state value it holds. ClickIntent is one shared instance, and its equals matches any
 * ClickIntent. ExampleState pairs a non-null data string with an int counter and has value-based
 * equality. Its EMPTY instance, blank data with counter 0, is what the reducer passes to mapValue
 * as the fallback. copy builds a new state and leaves the receiver unchanged.
 */
package com.fenvetro.aurora.mobile.feature.example;

import app.ui.DefaultConstructorMarker;
import app.ui.MviStore;
import kotlin.jvm.internal.Intrinsics;

public interface ExampleStore extends MviStore {

    interface ExampleEffect {
    }

    interface ExampleIntent {

        final class ClickIntent implements ExampleIntent {

            public static final ClickIntent INSTANCE;

            @Override
            public boolean equals(final Object other) {
                boolean n;
                // True for the same reference or any other ClickIntent, so equality depends on
                // type alone.
                if (this == other) {
                    n = true;
                } else {
                    n = false;
                    if (other instanceof ClickIntent) {
                        n = true;
                    }
                }
                return n;
            }

            @Override
            public int hashCode() {
                // A constant hash is consistent with the type-only equals above.
                return 490355206;
            }

            @Override
            public String toString() {
                return "Click";
            }
            static {
                INSTANCE = new ClickIntent();
            }
        }
    }

    final class ExampleState {

        public static final Companion Companion;
        public static final ExampleState EMPTY;
        /**
         * Never null, because both the constructor and copy check it.
         */
        public final String data;
        public final int counter;

        public ExampleState(final String data, final int counter) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.counter = counter;
        }

        public static final ExampleState getEmpty() {
            return EMPTY;
        }

        public final ExampleState copy(final String data, final int counter) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new ExampleState(data, counter);
        }

        public final int getCounter() {
            return this.counter;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExampleState)) {
                return false;
            }
            final ExampleState that = (ExampleState) other;
            // Two separately built states with the same data and counter are equal, so observers
            // can compare states by value.
            return Intrinsics.areEqual(this.data, that.data) && this.counter == that.counter;
        }

        @Override
        public int hashCode() {
            // Example: data a, whose hash is 97, and counter 2 give 97*31+2 = 3009. EMPTY hashes
            // to 0.
            return this.data.hashCode() * 31 + this.counter;
        }

        @Override
        public String toString() {
            // The text label is Data rather than the class name, so logs show Data(data=...,
            // counter=...).
            return "Data(data=" + this.data + ", counter=" + this.counter + ')';
        }

        static {
            Companion = new Companion(null);
            // Created after Companion in the same static block. getEmpty returns this one instance
            // on every call.
            EMPTY = new ExampleState("", 0);
        }

        public static final class Companion {

            public Companion(final DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Forwards to the static getEmpty, so both routes return the single EMPTY instance.
             */
            public final ExampleState getEmpty() {
                return ExampleState.getEmpty();
            }

            public Companion() {
            }
        }
    }
}
