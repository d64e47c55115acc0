/*
 * Decodes a JSON object as a map by presenting it as a flat sequence of positions that alternate
 * key and value. The keys are captured once in the constructor. decodeElementIndex steps
 * currentIndex up from -1 to elementCount - 1 and then returns -1. z turns a position into its
 * key, and F resolves the element at the current position.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JsonMapDecoder extends Ls0 {
    public final ys0 jsonObject;
    public final List<String> keys;
    public final int elementCount;
    public int currentIndex;

    public JsonMapDecoder(Mr0 json, ys0 value) {
        super(json, value, null, null, 12, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.jsonObject = value;
        this.keys = Lv.h1(T().keySet());
        // Each entry takes two positions, key then value, so an object with keys a and b has
        // elementCount 4.
        this.elementCount = keys.size() * 2;
        this.currentIndex = -1;
    }

    @Override
    public as0 F(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // even positions are keys, odd positions are values
        if (this.currentIndex % 2 == 0) {
            return cs0.a(tag);
        }
        return (as0) kotlin.collections.a.j(T(), tag);
    }

    @Override
    public ys0 T() {
        return this.jsonObject;
    }

    @Override
    public int decodeElementIndex(lo1 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // With elementCount 4, indices 0 to 3 are returned and then -1. An empty object returns -1
        // at once, since -1 >= -1.
        if (this.currentIndex >= this.elementCount - 1) {
            return -1;
        }
        int i = this.currentIndex + 1;
        this.currentIndex = i;
        return i;
    }

    @Override
    public void endStructure(lo1 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public String z(lo1 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Positions 2k and 2k + 1 both map to key k, so index 3 gives keys[1].
        int key_index = index / 2;
        return this.keys.get(key_index);
    }
}
