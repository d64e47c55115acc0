/*
 * Serializes and deserializes JSON primitive values. Decoding reads a whole JSON element and
 * rejects anything but a primitive. Encoding hands JSON null and the other literals to their own
 * serializers.
 */
package app.ui;

public final class JsonPrimitiveSerializer implements ArraySerializerContract {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * Built once and shared: a string-kind descriptor with no element descriptors.
     */
    public static final TypeDescriptor descriptor = SerialDescriptors.build("kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING.kind, new TypeDescriptor[0], null, 8, null);

    @Override
    public JsonPrimitiveValue deserialize(ValueDecoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        JsonElementValue e = JsonStreams.asJsonDecoder(decoder).decodeJsonElement();
        if (e instanceof JsonPrimitiveValue)
            return (JsonPrimitiveValue)e;
        else {
            // Objects and arrays end here; the message names the element's class and includes its
            // text.
            throw JsonErrors.unexpectedJson(-1, "Unexpected JSON element, expected JsonPrimitive, had " + ClassReferences.kotlinClass(e.getClass()), e.toString());
        }
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        serializeJsonPrimitive(encoder, (JsonPrimitiveValue) obj);
    }

    public void serializeJsonPrimitive(ValueEncoder encoder, JsonPrimitiveValue jsonPrimitiveValue) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(jsonPrimitiveValue, "value");
        JsonStreams.asJsonEncoder(encoder);
        if (jsonPrimitiveValue instanceof JsonNullValue) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            // Any primitive other than JSON null must be a JsonLiteralValue, since it is cast
            // before delegating.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteralValue) jsonPrimitiveValue);
        }
    }
}
