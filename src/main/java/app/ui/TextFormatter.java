package app.ui;

import java.util.List;

/**
 * Interface of four methods that turn a value or a list into strings.
 */
public interface TextFormatter {
    String format( Formattable v );
    String formatList(List v );
    String formatShort( Formattable value );
    String formatFull(Formattable value);
}
