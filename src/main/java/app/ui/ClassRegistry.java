/*
 * Maps a class to an Adapter via findAdapter; supports reports whether a class is handled.
 */
package app.ui;

public interface ClassRegistry {
	Adapter findAdapter(Class klass);

	boolean supports(Class klass);
}
