/*
 * Checks identity first, then treats any Identifiable argument as equal when its id equals the
 * entity's id; any other type, including null, is unequal.
 */
package app.ui;

public abstract class EntityEquality {
    public static boolean equalsById(Identifiable entity, Object other) {
        if (other == entity) {
            return true;
        }
        if (other instanceof Identifiable) {
            return entity.getId().equals(((Identifiable) other).getId());
        }
        return false;
    }
}
