package app.ui;

import androidx.datastore.core.DataStore;

/**
 * Holds one mutable static DataStore reference, which is null until something assigns it.
 */
public abstract class ServiceHolder2 {
    public static DataStore instance ;
}
