/*
 * Declares a marker interface that adds nothing to ModelType.
 */
package app.ui;

public interface ModelSource extends ModelType {}
