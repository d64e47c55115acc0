/*
 * Immutable value holding two flags for a position. It supplies value equality, a hash and a
 * readable string, all built from both flags.
 */
package app.ui;

public final class PositionState {

    public final boolean modifiable;

    public final boolean hasCloseByPosition;

    public PositionState(boolean modifiable, boolean hasCloseByPosition) {
        this.modifiable = modifiable;
        this.hasCloseByPosition = hasCloseByPosition;
    }

    public final boolean hasCloseByPosition() {
        return this.hasCloseByPosition;
    }

    public final boolean isModifiable() {
        return this.modifiable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionState)) {
            return false;
        }
        PositionState positionState = (PositionState) obj;
        // The class is final, so instanceof admits only PositionState, and both flags must then
        // match.
        if (this.modifiable != positionState.modifiable || this.hasCloseByPosition != positionState.hasCloseByPosition) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the first flag's hash plus the second's. Boolean.hashCode gives 1231
        // for true and 1237 for false, so (true, false) hashes to 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.modifiable) * 31) + Boolean.hashCode(this.hasCloseByPosition);
    }

    @Override
    public String toString() {
        return "PositionState(modifiable=" + this.modifiable + ", hasCloseByPosition=" + this.hasCloseByPosition + ")";
    }
}
