/*
 * Declares an abstract subclass of PreferenceSetBase that adds no members of its own.
 */
package app.ui;

public abstract class AbstractPreferenceSet extends PreferenceSetBase {
}
