package app.ui;

import java.util.Map;

/**
 * Abstract operations for encoding and sizing map entries on the wire.
 */
public abstract class MapEntryCodec {
    public abstract void accept(WireWriter wireWriter, Map.Entry entry);

    public abstract int computeSize(Map.Entry entry);

    public abstract ExtensionRegistry wrapValue(Object obj);

    public abstract boolean accepts(MessageLite2 obj);

    public abstract ExtensionRegistry asMutable(Object key);

    public abstract void makeImmutable(Object key);
}
