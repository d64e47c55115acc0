/*
 * Returns the string form of the Uuid produced by Uuid.s.e().
 */
package app.ui;

import kotlin.uuid.Uuid;

public abstract class UuidUtils {
    public static final String toString(IdSource idSource) {
        return Uuid.s.e().toString();
    }
}
