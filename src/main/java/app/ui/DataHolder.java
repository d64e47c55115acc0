package app.ui;

import io.reactivex.Observable;

/**
 * Container for a state and a data stream.
 */
public interface DataHolder {
    /**
     * Holds the current state alongside the stream that delivers the data.
     */
    DataState getState();
    Observable getData();
}
