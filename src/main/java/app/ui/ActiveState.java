/*
 * Singleton Tagged value for the active state, printed as "Active".
 */
package app.ui;

public final class ActiveState implements Tagged {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
