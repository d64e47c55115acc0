/*
 * Contract for objects that expose their Annotations through getAnnotations.
 */
package app.ui;

public interface Annotated {
	Annotations getAnnotations();
}
