/*
 * Converts an Android Bundle to an XML string and back, and adds small string and number
 * formatting helpers. bundleToXml drives writeBundle, which emits a bundle element for each
 * Bundle, recursing into nested Bundles, and a string, string_array or int element for each value,
 * each with key and value attributes; lists are flattened with joinList. xmlToBundle feeds the XML
 * to BundleXmlHandler, which rebuilds the nesting with a stack and turns string_array values back
 * into lists through splitList. Only String, ArrayList, Integer and nested Bundle values are
 * written or read.
 */
package app.ui;

import android.os.Bundle;
import android.util.Xml;

import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlSerializer;

public abstract class BundleXmlUtil {

    public interface ObjectMatcher {
        boolean apply(Object obj);
    }

    public static ArrayList splitList(String value) {
        return splitByDelimiter(value);
    }

    /**
     * Appends %% after every element, the last one included, so [x, y] becomes x%%y%% and an empty
     * list becomes an empty string. Elements are cast to String as they are read, so a non-String
     * element throws ClassCastException.
     */
    public static String joinList(ArrayList list) {
        StringBuilder buf = new StringBuilder();
        for (String i : (ArrayList<String>) list) {
            buf.append(i);
            buf.append("%%");
        }
        return buf.toString();
    }

    /**
     * Emits a bundle element tagged with key, then a child element for each entry; nested Bundles
     * recurse with the entry's own key as their key. Values of any other type, and null values,
     * fail every instanceof test and are left out without error.
     */
    public static void writeBundle(XmlSerializer serializer, Bundle bundle, String key) throws IOException {
        serializer.startTag("", "bundle");
        serializer.attribute("", "key", key);
        Object value;
        for (String bundleKey : bundle.keySet()) {
            if ((value = bundle.get(bundleKey)) instanceof Bundle)
                writeBundle(serializer, (Bundle) value, bundleKey);
            else if (value instanceof String) {
                serializer.startTag("", "string");
                serializer.attribute("", "key", bundleKey);
                serializer.attribute("", "value", (String) value);
                serializer.endTag("", "string");
            } else if (value instanceof ArrayList) {
                serializer.startTag("", "string_array");
                serializer.attribute("", "key", bundleKey);
                serializer.attribute("", "value", joinList((ArrayList) value));
                serializer.endTag("", "string_array");
            } else if (value instanceof Integer) {
                serializer.startTag("", "int");
                serializer.attribute("", "key", bundleKey);
                serializer.attribute("", "value", String.valueOf(value));
                serializer.endTag("", "int");
            }
        }
        serializer.endTag("", "bundle");
    }

    /**
     * The top-level bundle is keyed root and the document is marked standalone; any serializer
     * failure, including the checked IOException, is rethrown as IllegalStateException.
     */
    public static String bundleToXml(Bundle bundle) {
        StringWriter writer = new StringWriter();
        try {
            XmlSerializer serializer;

            serializer = Xml.newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", Boolean.TRUE);
            writeBundle(serializer, bundle, "root");
            serializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * SAX handler whose stack holds the bundle elements still open, innermost on top; leaf
     * elements are stored into the top one.
     */
    public static class BundleXmlHandler extends DefaultHandler {
        public final Stack<Bundle> tagStack = new Stack<>();
        public Bundle result = null;

        public BundleXmlHandler() {
        }

        public Bundle getResult() {
            return result;
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if ("bundle".equals(localName)) {
                // Nested Bundles are already attached to their parent when opened, so after the
                // outermost bundle closes, result holds it. If no bundle element ever closes,
                // result stays null.
                result = tagStack.pop();
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            String key = attributes.getValue("", "key");
            if ("string".equals(localName)) {
                String value = attributes.getValue("", "value");
                // A leaf element before any bundle element calls peek on an empty Stack, which
                // throws EmptyStackException; xmlToBundle turns that into a null result.
                tagStack.peek().putString(key, value);
            } else if ("bundle".equals(localName)) {
                Bundle bundle = new Bundle();
                // Only inner bundles are attached to a parent under their key; the first one is
                // just pushed, so its key attribute is read but unused.
                if (!tagStack.isEmpty())
                    tagStack.peek().putBundle(key, bundle);
                tagStack.push(bundle);
            } else if ("string_array".equals(localName)) {
                ArrayList<String> list = splitList(attributes.getValue("", "value"));
                tagStack.peek().putStringArrayList(key, list);
            } else if ("int".equals(localName)) {
                String value = attributes.getValue("", "value");
                // A non-numeric value makes Integer.valueOf throw NumberFormatException, which
                // also ends as null from xmlToBundle.
                tagStack.peek().putInt(key, Integer.valueOf(value));
            }
        }
    }

    /**
     * Returns null on any parse failure, discarding the cause, and also when the XML contains no
     * bundle element.
     */
    public static Bundle xmlToBundle(String xml) {
        try {
            BundleXmlHandler parser = new BundleXmlHandler();
            Xml.parse(xml, parser);
            return parser.getResult();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Upper-cases the first char and lower-cases the rest, so hELLO becomes Hello; null and empty
     * input both give an empty string, never null.
     */
    public static String capitalize(String input) {
        if (input != null) {
            if (input.length() > 0) {
                char[] c = input.toCharArray();
                c[0] = Character.toUpperCase(c[0]);

                for (int i = 1; i < c.length; i++) {
                    c[i] = Character.toLowerCase(c[i]);
                }

                return String.valueOf(c);
            }
        }
        return "";
    }

    public static String formatDecimal(long d) {
        return formatDecimalWithAffixes(null, d, null);
    }

    /**
     * A null prefix or suffix counts as empty, so with prefix + and suffix null the result is +
     * followed by Decimal.toString(d).
     */
    public static String formatDecimalWithAffixes(String prefix, long d, String suffix) {
        // NaN and infinite values render as an em dash with no prefix or
        // suffix.
        if (Decimal.isNaN(d) || Decimal.isInfinite(d)) return "\u2014";
        return (prefix != null ? prefix : "") + Decimal.toString(d) + (suffix != null ? suffix : "");
    }

    /**
     * Falls back to defaultValue whenever getString yields null, which covers a missing key and a
     * key mapped to null.
     */
    public static String getStringOr(Bundle bundle, String key, String defaultValue) {
        String s;
        if ((s = bundle.getString(key)) != null) return s;
        else return defaultValue;
    }

    /**
     * Any failure, such as NumberFormatException for abc or NullPointerException for null, yields
     * defaultValue; Double.valueOf also accepts forms such as 1e3 and NaN.
     */
    public static double parseDoubleOr(String s, double defaultValue) {
        try {
            return Double.valueOf(s);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Splits both strings on literal dots and shortens each pair component with trimToMatch,
     * falling back to that component. Example: pair ABCDE.FG with pairUC ABC.FG gives ABC, and
     * since FG equals FG the default FG, so ABC.FG. The dotted second part is added only when pair
     * contains a dot, and components after the second are ignored.
     */
    public static String pairDisplay(String pair, String pairUC) {
        String[] pairSplit = pair.split("\\.");
        String currency0 = pairSplit.length > 0 ? pairSplit[0] : "";
        String currency1 = pairSplit.length > 1 ? pairSplit[1] : "";
        String[] pairUCSplit = pairUC.split("\\.");
        String currency0UC = pairUCSplit.length > 0 ? pairUCSplit[0] : "";
        String currency1UC = pairUCSplit.length > 1 ? pairUCSplit[1] : "";
        return trimToMatch(currency0, currency0UC, currency0)
                + (pair.contains(".") ? "." + trimToMatch(currency1, currency1UC, currency1) : "");
    }

    /**
     * Caps text at one char longer than textUC, then scans: once the index passes the end of
     * textUC it drops the last char, and at the first differing char it drops the char after it.
     * Examples: (ABCDE, ABC) is capped to ABCD, then returns ABC; (ABXDE, ABCDE) differs at index
     * 2 and returns ABXE. Equal strings, a text that is a prefix of textUC, or a difference only
     * at the final char return defaultValue.
     */
    public static String trimToMatch(String text, String textUC, String defaultValue) {
        StringBuilder mtext = new StringBuilder(text);
        if (text.length() - textUC.length() > 1)
            mtext.setLength(textUC.length() + 1);
        for (int i = 0; i < mtext.length(); i++) {
            if (i >= textUC.length())
                return mtext.deleteCharAt(mtext.length() - 1).toString();
            if (mtext.charAt(i) != textUC.charAt(i)) {
                if (i + 1 < mtext.length())
                    return mtext.deleteCharAt(i + 1).toString();
                else
                    break;
            }
        }
        return defaultValue;
    }

    /**
     * The isEmpty check gives an empty list instead of the one-element list that split returns for
     * an empty string; split also drops trailing empty strings, so joinList's final %% adds no
     * element: x%%y%% becomes [x, y].
     */
    public static ArrayList splitByDelimiter(String value) {
        ArrayList list = new ArrayList();
        if (!value.isEmpty())
            list.addAll(Arrays.asList(value.split("%%")));
        return list;
    }
}
