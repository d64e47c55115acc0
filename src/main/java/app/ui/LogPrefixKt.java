package app.ui;

public abstract class LogPrefixKt {
    /**
     * Adds the library prefix, so "start" becomes "[MVIKotlin]: start".
     */
    public static final String prefixLogMessage(String str) {
        kp0.h(str, "<this>");
        return "[MVIKotlin]: " + str;
    }
}
