/*
 * Declares a source that, beyond its SourceBase contract, also exposes a SourceDescriptor.
 */
package app.ui;

public interface DataSource2 extends SourceBase {
    SourceDescriptor source();
}
