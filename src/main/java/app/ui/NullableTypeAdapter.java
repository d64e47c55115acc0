/*
 * Base for converters that read values from a JsonSource and write them to a JsonSink. nullSafe
 * wraps this adapter so that JSON null maps to a Java null in both directions. toJsonTree writes a
 * value into an in-memory tree instead of a stream.
 */
package app.ui;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public abstract class NullableTypeAdapter {
    public abstract Object read(JsonSource jsonReader) throws IOException;

    public abstract void write(JsonSink jsonWriter, Object obj) throws IOException;

    public final NullableTypeAdapter nullSafe() {
        return new NullableTypeAdapter() {
            @Override
            public Object read(JsonSource jsonReader) throws IOException {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null token must be consumed, or the reader would still be positioned on
                    // it for the next read.
                    jsonReader.nextNull();
                    return null;
                }
                return NullableTypeAdapter.this.read(jsonReader);
            }

            @Override
            public void write(JsonSink jsonWriter, Object obj) throws IOException {
                if (obj == null) {
                    jsonWriter.nullValue();
                } else {
                    NullableTypeAdapter.this.write(jsonWriter, obj);
                }
            }
        };
    }

    public final JsonTree toJsonTree(Object obj) {
        try {
            JsonTreeBuilder jsonTreeWriter = new JsonTreeBuilder();
            write(jsonTreeWriter, obj);
            return jsonTreeWriter.get();
        } catch (IOException e) {
            // Any IOException from write is rethrown as Gson's unchecked JsonIOException.
            throw new JsonIOException(e);
        }
    }
}
