/*
 * Immutable OS details for session data: a release string, a code name and a rooted flag. Both
 * strings are checked for null at construction, so equals and hashCode can call them without null
 * guards.
 */
package app.ui;

public final class OsData extends SessionData.OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        // Throws with the parameter name before any assignment, so a null osRelease stops
        // construction at once.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SessionData.OsInfo and compares through its getters, so another
        // implementation with the same three values is equal.
        if (o instanceof SessionData.OsInfo) {
            SessionData.OsInfo that = (SessionData.OsInfo) o;
            return osRelease.equals(that.getOsRelease())
                    && osCodeName.equals(that.getOsCodeName())
                    && rooted == that.isRooted();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= osRelease.hashCode();
        h *= 1000003;
        h ^= osCodeName.hashCode();
        h *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        h ^= rooted ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + rooted + "}";
    }
}
