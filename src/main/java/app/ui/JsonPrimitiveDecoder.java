/*
 * Decodes a single JsonPrimitive as one element. The constructor pushes the tag "primitive", and F
 * returns the wrapped value for that tag and throws IllegalArgumentException for any other.
 * decodeElementIndex always reports index 0.
 */
package app.ui;

public final class JsonPrimitiveDecoder extends JsonTreeDecoderBase {
    public final JsonPrimitive value;

    public JsonPrimitiveDecoder(Json json, JsonPrimitive value, String discriminator) {
        super(json, value, discriminator, null);
        this.value = value;
        pushTag("primitive");
    }

    @Override
    public JsonPrimitive F(String tag) {
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return getValue();
    }

    @Override
    public JsonPrimitive getValue() {
        return value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return 0;
    }
}
