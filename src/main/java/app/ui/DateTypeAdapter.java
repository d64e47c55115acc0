/*
 * Gson-style type adapter for java.util.Date. Reading tries a list of date-time formats in order
 * and then a fallback parser; writing always uses the first format. FACTORY hands out a fresh
 * adapter only for Date, so each adapter owns its own format list. That list is locked around
 * every parse and format call, because DateFormat instances keep mutable state.
 */
package app.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends NullableTypeAdapter {
    /**
     * Returns null for any raw type other than exactly Date, subclasses included.
     */
    public static final ViewFactory2 FACTORY = new ViewFactory2() {
        @Override
        public NullableTypeAdapter create(GsonContext gsonContext, TypeToken typeToken) {
            if (typeToken.getRawType() == Date.class) {
                return new DateTypeAdapter();
            }
            return null;
        }
    };
    public final List formats;

    /**
     * Formats are stored in priority order: the US medium date-time format first, then the
     * default-locale one when that locale isn't US, then on Java 9+ an extra US format from the
     * provider.
     */
    public DateTypeAdapter() {
        ArrayList arrayList = new ArrayList();
        this.formats = arrayList;
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            arrayList.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.isJava9OrLater()) {
            arrayList.add(PreJava9DateFormatProvider.getUsDateTimeFormat(2, 2));
        }
    }

    public final Date parseDate(JsonReaderWrapper gs) throws IOException {
        String nextString = gs.nextString();
        // The first format that parses without a ParseException wins; a failure just moves on to
        // the next format.
        synchronized (this.formats) {
            Iterator it = this.formats.iterator();
            while (it.hasNext()) {
                try {
                    return ((DateFormat) it.next()).parse(nextString);
                } catch (ParseException unused) {
                }
            }
        }
        // This runs only after every format has failed. If it also fails, the JsonSyntaxException
        // quotes the bad text and the reader path.
        try {
            return DateParsing.parse(nextString, new ParsePosition(0));
        } catch (ParseException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed parsing '");
            sb.append(nextString);
            sb.append("' as Date; at path ");
            sb.append(gs.getPath());
            throw new JsonSyntaxException(sb.toString(), e);
        }
    }

    @Override
    public Date read(JsonReaderWrapper reader) throws IOException {
        // A JSON null is consumed and mapped to a null Date instead of being parsed.
        if (reader.peek() != JsonToken.NULL) {
            return parseDate(reader);
        }
        reader.nextNull();
        return null;
    }

    @Override
    public void write(JsonWriterWrapper writer, Object value) throws IOException {
        writeDate(writer, (Date) value);
    }

    public void writeDate(JsonWriterWrapper qs, Date date) throws IOException {
        if (date == null) {
            qs.nullValue();
            return;
        }
        // Output always uses the first, US-locale format, so written text doesn't depend on the
        // device locale and the reader's first format can parse it back.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        String formatted;
        synchronized (this.formats) {
            formatted = dateFormat.format(date);
        }
        qs.value(formatted);
    }
}
