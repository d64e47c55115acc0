/*
 * Holds the single required navigation argument "mode", an EditMode, in a string-keyed map, and
 * converts it to and from a Bundle or a SavedStateHandle. The fromBundle and fromSavedStateHandle
 * factories read and validate the value, while toBundle and toSavedStateHandle write it back under
 * the same "mode" key. Builder creates a new instance from a mode or copies an existing one. Every
 * path that reads or sets the value rejects a null or missing mode with IllegalArgumentException,
 * so a built or parsed instance always carries a non-null mode.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("CyclicClassDependency")
public class EditWatchlistFlowCoordinatorArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "mode" is the only key any method here reads or writes, and
     * every getter casts the stored value back to EditMode.
     */
    private final HashMap arguments = new HashMap();

    private EditWatchlistFlowCoordinatorArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so a Builder that keeps being changed after
     * build() does not alter instances it already produced.
     */
    private EditWatchlistFlowCoordinatorArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static EditWatchlistFlowCoordinatorArgs fromBundle(@NonNull Bundle bundle) {
        EditWatchlistFlowCoordinatorArgs __result = new EditWatchlistFlowCoordinatorArgs();
        // Sets the class loader before reading, so a Parcelable or Serializable EditMode stored in
        // the bundle is unmarshalled with the class loader that loaded this class.
        bundle.setClassLoader(EditWatchlistFlowCoordinatorArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            // EditMode must be Parcelable or Serializable to travel in a Bundle; enums qualify
            // because every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(EditMode.class) && !Serializable.class.isAssignableFrom(EditMode.class)) {
                throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            @SuppressWarnings("CyclicClassDependency") EditMode mode = (EditMode) bundle.get("mode");
            // A key that is present but maps to null is treated as an error, just like a missing
            // key.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            // No default exists, so a bundle without "mode" cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static EditWatchlistFlowCoordinatorArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EditWatchlistFlowCoordinatorArgs __result = new EditWatchlistFlowCoordinatorArgs();
        // Same validation as fromBundle, but SavedStateHandle needs no class loader setup or type
        // check before get().
        if (savedStateHandle.contains("mode")) {
            @SuppressWarnings("CyclicClassDependency") EditMode mode = (EditMode) savedStateHandle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("CyclicClassDependency")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("CyclicClassDependency")
        public Builder(@NonNull EditWatchlistFlowCoordinatorArgs original) {
            // Copies the original's map into the builder's own map, so later setMode calls do not
            // change the original instance.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("CyclicClassDependency")
        public Builder(@NonNull EditMode mode) {
            // The explicit null check makes the @NonNull contract fail fast with
            // IllegalArgumentException instead of storing null.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
        }

        @SuppressWarnings("CyclicClassDependency")
        @NonNull
        public EditWatchlistFlowCoordinatorArgs build() {
            EditWatchlistFlowCoordinatorArgs result = new EditWatchlistFlowCoordinatorArgs(arguments);
            return result;
        }

        @SuppressWarnings("CyclicClassDependency")
        @NonNull
        public Builder setMode(@NonNull EditMode mode) {
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @SuppressWarnings({"unchecked", "CyclicClassDependency"})
        @NonNull
        public EditMode getMode() {
            // Returns whatever mode the builder currently holds, reflecting the latest setMode
            // call.
            return (EditMode) arguments.get("mode");
        }
    }

    @SuppressWarnings({"unchecked", "CyclicClassDependency"})
    @NonNull
    public EditMode getMode() {
        return (EditMode) arguments.get("mode");
    }

    @SuppressWarnings("CyclicClassDependency")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("mode")) {
            EditMode mode = (EditMode) arguments.get("mode");
            // Parcelable is tried first; if EditMode is not Parcelable, the Serializable branch is
            // taken, which is the path an enum follows. The else branch is reached only if
            // EditMode implements neither interface. A missing "mode" key yields an empty Bundle.
            if (Parcelable.class.isAssignableFrom(EditMode.class) || mode == null) {
                __result.putParcelable("mode", Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(EditMode.class)) {
                __result.putSerializable("mode", Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("CyclicClassDependency")
    @SuppressLint("RestrictedApi")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("mode")) {
            EditMode mode = (EditMode) arguments.get("mode");
            // Uses the same Parcelable-then-Serializable choice as toBundle, so both outputs store
            // the value the same way.
            if (Parcelable.class.isAssignableFrom(EditMode.class) || mode == null) {
                __result.set("mode", Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(EditMode.class)) {
                __result.set("mode", Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        @SuppressWarnings("CyclicClassDependency") EditWatchlistFlowCoordinatorArgs that = (EditWatchlistFlowCoordinatorArgs) object;
        // Key presence is compared first, so an instance holding "mode" never equals one without
        // it, even when both getters would return null.
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based combination over the one field: a mode with hash h gives 31 + h, and a
        // null mode gives 31.
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditWatchlistFlowCoordinatorArgs{"
                + "mode=" + getMode()
                + "}";
    }
}
