/*
 * Declares a marker interface that adds nothing to SourceType.
 */
package app.ui;

public interface PathSource extends SourceType {}
