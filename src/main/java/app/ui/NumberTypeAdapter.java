/*
 * Gson adapter for values declared as Number. Parsing is delegated to a ToNumberStrategy, and
 * writing goes through JsonWriter.value. Each factory from newFactory hands out a single adapter
 * instance. getFactory reuses the shared LAZY_FACTORY for the lazily parsed policy instead of
 * building another.
 */
package app.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NumberTypeAdapter extends NullableTypeAdapter {
    public static final ViewFactory2 LAZY_FACTORY = newFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);
    public final ToNumberStrategy policy;

    public NumberTypeAdapter(ToNumberStrategy policy) {
        this.policy = policy;
    }

    public static ViewFactory2 getFactory(ToNumberStrategy toNumberStrategy) {
        return toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER ? LAZY_FACTORY : newFactory(toNumberStrategy);
    }

    public static ViewFactory2 newFactory(ToNumberStrategy policy) {
        NumberTypeAdapter adapter = new NumberTypeAdapter(policy);
        return new ViewFactory2() {
            @Override
            public NullableTypeAdapter create(Gson gson, TypeToken type) {
                // Matches the raw type Number exactly; Integer and other subclasses get null here.
                return type.getRawType() == Number.class ? adapter : null;
            }
        };
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            // String tokens also reach the policy, so quoted numbers are its to accept or reject.
            case STRING:
                return policy.readNumber(in);
        }

        // Any other token, such as BEGIN_OBJECT or BOOLEAN, ends here, with the reader's path in
        // the message.
        throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }

    public void writeNumber(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeNumber(out, ((Number) value));
    }
}
