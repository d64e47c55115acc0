/*
 * Keeps per-class encoders and builds data encoders from its current settings. Object encoders and
 * value encoders live in separate maps, and registering a class in one removes it from the other,
 * so each class has at most one encoder kind. Strings, booleans and dates get value encoders at
 * construction. Each encode call of a created encoder builds a new JsonEncoderContext from the
 * registry's maps, fallback and null setting as they are at that moment.
 */
package app.ui;

import com.google.firebase.encoders.EncodingException;

import java.util.TimeZone;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ObjectEncoderRegistry implements ServiceFactory {

    /**
     * Default fallback: any value with no registered encoder makes encoding fail with an
     * EncodingException naming its class.
     */
    public static final ObjectEncoder fallbackEncoder =
            (value, context) -> {
                throw new EncodingException(
                        "Couldn't find encoder for type " + value.getClass().getCanonicalName());
            };

    public static final ValueEncoder stringEncoder = (value, ctx) -> ((ValueEncoderContext) ctx).addString((String) value);
    public static final ValueEncoder booleanEncoder = (value, ctx) -> ((ValueEncoderContext) ctx).addBoolean((Boolean) value);

    public static final class DateEncoder implements ValueEncoder {

        public static final DateFormat formatter;

        static {
            // Writes UTC timestamps with milliseconds, e.g. epoch 0 becomes
            // 1970-01-01T00:00:00.000Z. The literal Z is accurate only because the zone is set to
            // UTC below, and Locale.US keeps the digits ASCII.
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Object value, Object ctx) throws IOException {
            encodeDate((Date) value, (ValueEncoderContext) ctx);
        }

        public void encodeDate(Date date, ValueEncoderContext ctx) throws IOException {
            ctx.addString(formatter.format(date));
        }
    }

    public static final DateEncoder dateEncoder = new DateEncoder();

    public final Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder> valueEncoders = new HashMap<>();
    public ObjectEncoder fallback = fallbackEncoder;
    /**
     * Handed to every encoding context; off unless setIgnoreNulls enables it.
     */
    public boolean ignoreNulls = false;

    public DataEncoder createEncoder() {
        return new DataEncoder() {
            @Override
            public void encode(Object value, Writer out) throws IOException {
                JsonEncoderContext personality =
                        new JsonEncoderContext(
                                out,
                                objectEncoders,
                                valueEncoders,
                                fallback,
                                ignoreNulls
                        );
                personality.writeObject(value, false);
                personality.close();
            }

            @Override
            public String encodeToString(Object value) {
                StringWriter out = new StringWriter();
                try {
                    encode(value, out);
                } catch (IOException ignored) {
                    // StringWriter does not throw
                }
                return out.toString();
            }
        };
    }

    /**
     * Registering again for the same class later replaces these defaults in whichever map the new
     * encoder goes to.
     */
    public ObjectEncoderRegistry() {
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    /**
     * Lets a configurator register encoders on this instance, and returns it for chaining.
     */
    public ObjectEncoderRegistry configure(EncoderConfigurator config) {
        config.configure(this);
        return this;
    }

    public ObjectEncoderRegistry setIgnoreNulls(boolean enabled) {
        ignoreNulls = enabled;
        return this;
    }

    @Override
    public ObjectEncoderRegistry registerFactory(Class clazz, ObjectEncoder factory) {
        // Adding an object encoder drops any value encoder for the same class; for example,
        // registering one for String replaces the built-in string encoder.
        objectEncoders.put(clazz, factory);
        valueEncoders.remove(clazz);
        return this;
    }

    public ObjectEncoderRegistry registerValueEncoder(Class clazz, ValueEncoder factory) {
        // The reverse rule also holds: a value encoder evicts any object encoder already held for
        // that class.
        valueEncoders.put(clazz, factory);
        objectEncoders.remove(clazz);
        return this;
    }

}
