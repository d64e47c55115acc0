package app.ui;

import com.google.android.gms.internal.measurement.zzik;

/**
 * Abstract per-message operations for creating, merging, serializing and sizing messages.
 */
public abstract class MessageSchemaOps {
    public abstract Object newInstance(Object defaultInstance);

    public abstract void copyFields(Object message, Object other);

    public abstract void mergeFrom(Object message, Object other);

    /**
     * Offset locates the field inside the message being read into.
     */
    public abstract void readField(Object message, int offset, zzik reader);

    public abstract void writeFields(Object message, WireWriter writer);

    public abstract void writeTo(Object message, WireWriter writer);

    public abstract void makeImmutable(Object message);

    public abstract void putLongField(Object message, int offset, long value);

    public abstract int computeHash(Object obj);

    public abstract Object combine(Object part, Object part2);

    public abstract int sizeOf(Object message);

    public abstract Object toImmutable(Object message);
}
