/*
 * Source with a load call taking a LoadRequest and a SerialDescriptor state.
 */
package app.ui;

public interface DataSource3 {
    public Object load(LoadRequest loadRequest);
    public SerialDescriptor getState();
}
