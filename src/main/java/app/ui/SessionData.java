/*
 * Value holder for a session id that may be null. Equality, hash and string form all depend on
 * that id alone.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SessionData {
    public final String sessionId;

    public SessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        // Intrinsics.areEqual treats two null ids as equal, so such instances compare equal.
        return Intrinsics.areEqual(this.sessionId, ((SessionData) obj).sessionId);
    }

    public int hashCode() {
        // A null id hashes to 0, which stays consistent with two null ids being equal.
        if (this.sessionId == null) {
            return 0;
        }
        return this.sessionId.hashCode();
    }

    public String toString() {
        return "FirebaseSessionsData(sessionId=" + this.sessionId + ')';
    }
}
