/*
 * Navigation arguments that hold one required string, symbol, in a map. fromBundle fails with
 * IllegalArgumentException when the key is absent or maps to null, so an instance built by it
 * always holds a non-null symbol. The no-argument constructor leaves the map empty, and getSymbol
 * then returns null.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SymbolArgs implements NavArgs {
    public final HashMap arguments;

    public SymbolArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static SymbolArgs fromBundle(@NonNull Bundle bundle) {
        SymbolArgs __result = new SymbolArgs();
        // The class loader is set on the bundle before it is read, so stored values are read with
        // this class's loader.
        bundle.setClassLoader(SymbolArgs.class.getClassLoader());
        if (bundle.containsKey("symbol")) {
            String symbol = bundle.getString("symbol");
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("symbol", symbol);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        }
    }

    public String getSymbol() {
        return (String) this.arguments.get("symbol");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SymbolArgs that = (SymbolArgs) object;
            // Two instances differ if only one of them has the key; otherwise their symbols are
            // compared, with null matching null.
            if (this.arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
                return false;
            } else {
                return this.getSymbol() != null ? this.getSymbol().equals(that.getSymbol()) : that.getSymbol() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getSymbol() != null ? this.getSymbol().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "StudyListFlowCoordinatorArgs{" + "symbol=" + this.getSymbol() + "}";
    }
}
