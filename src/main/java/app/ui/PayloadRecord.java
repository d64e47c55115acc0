/*
 * Mutable carrier for one measurement payload with its timestamp, label, attribute map and source.
 * All fields are public and assigned without copying, so the record shares the map and payload
 * with whoever built it. toModel projects only the label, attributes and source into a
 * SnapshotModel, leaving the timestamp and payload behind.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzfy;
import com.google.android.gms.measurement.internal.zznt;

import java.util.Map;

public final class PayloadRecord {
    public long timestamp;
    public zzfy.zzj payload;
    public String label;
    public Map attributes;
    public zznt source;

    /**
     * The marker argument is only used to tell the two constructor signatures apart and is
     * discarded here.
     */
    public PayloadRecord(long timestamp, zzfy.zzj payload, String label, Map attributes, zznt source,
            PayloadRecordMarker marker) {
        this(timestamp, payload, label, attributes, source);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Builds a new SnapshotModel on every call from the current field values. Later changes to the
     * fields are not reflected in models already built.
     */
    public final SnapshotModel toModel() {
        return new SnapshotModel(this.label, this.attributes, this.source);
    }

    public final zzfy.zzj getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Map getAttributes() {
        return this.attributes;
    }

    public PayloadRecord(long timestamp, zzfy.zzj payload, String label, Map attributes, zznt source) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.label = label;
        this.attributes = attributes;
        this.source = source;
    }
}
