/*
 * Defines the LoadInitialData action that ExampleOne's own LoadInitialDataAction dispatches. It is
 * one shared instance, and a separate class from the example feature's LoadInitialData.
 */
package com.fenvetro.aurora.mobile.feature.exampleone;

public interface ExampleOneContract {

    final class LoadInitialData implements ExampleOneContract {

        public static final LoadInitialData INSTANCE;

        @Override
        public boolean equals(final Object other) {
            boolean n;
            // True for the same reference or any instance of this class, so equality depends on
            // type alone.
            if (this == other) {
                n = true;
            } else {
                n = false;
                if (other instanceof LoadInitialData) {
                    n = true;
                }
            }
            return n;
        }

        @Override
        public int hashCode() {
            // A constant hash agrees with the type-only equals.
            return -1327456001;
        }

        @Override
        public String toString() {
            return "LoadInitialData";
        }

        static {
            INSTANCE = new LoadInitialData();
        }
    }
}
