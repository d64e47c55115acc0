package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named value handed to a mapper beside the value it maps.
 */
public final class MappingParam {
    public final String key;
    public final Object value;

    public MappingParam(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }
}
