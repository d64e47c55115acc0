package app.ui;

public abstract class ServiceHolder2 {
    public static DataStore instance ;
}
