/*
 * Contract for anything that can report its set of keys.
 */
package app.ui;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
