/*
 * Abstract source that wraps another SourceBase, passing it through NullGuard.requireNonNull with
 * the message source is null.
 */
package app.ui;

public abstract class WrappedSource extends SourceBase {
    public final SourceBase source;

    public WrappedSource(SourceBase source) {
        this.source = (SourceBase) NullGuard.requireNonNull(source, "source is null");
    }
}
