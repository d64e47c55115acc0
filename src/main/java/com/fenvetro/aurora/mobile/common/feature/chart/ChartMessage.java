/*
 * Declares one message type, Initialize, held as a shared instance. Equality is by type, so any
 * Initialize equals any other and all of them share one fixed hash.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

public interface ChartMessage {
    public static final class Initialize implements ChartMessage {
        public static final Initialize INSTANCE;

        static {
            Initialize initialize = new Initialize();
            INSTANCE = initialize;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Initialize) ? false : true;
        }

        public int hashCode() {
            return -111855256;
        }

        public String toString() {
            return "Initialize";
        }
    }
}
