package app.ui;

public abstract class AbstractMarker {
    /**
     * Only a public no-argument constructor; no state or behavior.
     */
    public AbstractMarker() {}
}
