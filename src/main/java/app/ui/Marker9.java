/*
 * Annotation type with no elements; with no meta-annotations it uses the default retention.
 */
package app.ui;

public @interface Marker9 {
}
