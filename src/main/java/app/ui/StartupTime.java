/*
 * Immutable snapshot of three clock readings. Equality is by value against any TimeSnapshot, and
 * toString prints all three fields.
 */
package app.ui;

public final class StartupTime extends TimeSnapshot {
    public final long epochMillis;

    public final long elapsedRealtime;

    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override // app.ui.TimeSnapshot
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override // app.ui.TimeSnapshot
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override // app.ui.TimeSnapshot
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimeSnapshot) {
            TimeSnapshot other = (TimeSnapshot) obj;
            // Compares through the other object's getters, so any TimeSnapshot implementation with
            // the same three readings counts as equal.
            if (this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.getElapsedRealtime() && this.uptimeMillis == other.getUptimeMillis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low 32 bits, so 1L<<32 folds to 1.
        // The folded values are mixed with multiplier 1000003 in field order, and any int overflow
        // simply wraps. Equal snapshots therefore always hash alike, while the field order affects
        // the result.
        return (((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003 ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) ((uptime >>> 32) ^ uptime));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append("}");
        return sb.toString();
    }
}
