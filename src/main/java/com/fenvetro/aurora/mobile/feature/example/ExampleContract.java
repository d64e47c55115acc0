/*
 * Defines the LoadInitialData action that the example feature's LoadInitialDataAction dispatches
 * from invoke, held as one shared INSTANCE.
 */
package com.fenvetro.aurora.mobile.feature.example;

public interface ExampleContract {

    final class LoadInitialData implements ExampleContract {

        public static final LoadInitialData INSTANCE;

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on type, so any LoadInitialData equals any other.
            if (!(other instanceof LoadInitialData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash agrees with the type-only equals above.
            return 1517149111;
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
