/*
 * Detects at class load whether java.sql is present and, if so, fills shared static date and
 * timestamp types and adapter factories for Date, Time and Timestamp.
 */
package app.ui;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeSupport {
    public static final boolean sqlTypesAvailable;
    public static DateType dateType;
    public static DateType timestampType;
    public static AdapterFactory dateFactory;
    public static AdapterFactory timeFactory;
    public static AdapterFactory timestampFactory;

    static {
        boolean available;
        // When java.sql.Date cannot be loaded, all five statics stay null, so callers must check
        // sqlTypesAvailable before using them.
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException ignored) {
            available = false;
        }
        sqlTypesAvailable = available;
        if (available) {
            dateType = new DateType(Date.class) {
            };
            timestampType = new DateType(Timestamp.class) {
            };
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateType = null;
            timestampType = null;
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
