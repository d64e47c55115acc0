/*
 * Closed set of sync outcomes. Empty holds nothing, Lost holds a request, and Performed holds a
 * request and a response. Lost and Performed compare and hash by their fields, with null allowed.
 * Empty keeps identity equality, so two separate Empty instances are unequal.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SyncResult {

    public static final class Empty extends SyncResult {
        public Empty() {
            super(null);
        }
    }

    public static final class Lost extends SyncResult {
        public final Object request;

        /**
         * request may be null.
         */
        public Lost(Object request) {
            super(null);
            this.request = request;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Lost) && Intrinsics.areEqual(this.request, ((Lost) obj).request);
        }

        public int hashCode() {
            // A null request hashes to 0, consistent with areEqual treating two nulls as equal.
            if (this.request == null) {
                return 0;
            }
            return this.request.hashCode();
        }

        public String toString() {
            return "Lost(request=" + this.request + ")";
        }
    }

    public static final class Performed extends SyncResult {
        public final Object request;
        public final Object response;

        public Performed(Object request, Object response) {
            super(null);
            this.request = request;
            this.response = response;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Performed)) {
                return false;
            }
            Performed performed = (Performed) obj;
            return Intrinsics.areEqual(this.request, performed.request) && Intrinsics.areEqual(this.response, performed.response);
        }

        public final Object getResponse() {
            return this.response;
        }

        public int hashCode() {
            // Example: a request hashing to 2 and a response hashing to 5 give 2*31+5 = 67. A null
            // part contributes 0.
            int hashCode = (this.request == null ? 0 : this.request.hashCode()) * 31;
            return hashCode + (this.response != null ? this.response.hashCode() : 0);
        }

        public String toString() {
            return "Performed(request=" + this.request + ", response=" + this.response + ")";
        }
    }

    public SyncResult() {
    }

    /**
     * Subclasses pass null here, and this just chains to the no-argument constructor.
     */
    public SyncResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
