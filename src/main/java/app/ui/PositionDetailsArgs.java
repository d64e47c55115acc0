/*
 * Navigation arguments for a position details screen, copied from a Bundle into a map keyed by
 * argument name. fromBundle requires account_id, code and instrument_symbol. It throws
 * IllegalArgumentException for the first one that is missing, or is present but null. The getters
 * then read back from the map. equals and hashCode use the three values, so instances built from
 * bundles with equal values are equal.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PositionDetailsArgs implements NavArgs {
   public final HashMap values = new HashMap();

   @NonNull
   public static PositionDetailsArgs fromBundle(@NonNull Bundle bundle) {
      PositionDetailsArgs __result = new PositionDetailsArgs();
      // The class loader is set before any read, so the bundle can unparcel values with this
      // class's loader.
      bundle.setClassLoader(PositionDetailsArgs.class.getClassLoader());
      int accountId;
      if (bundle.containsKey("account_id")) {
         // getInt is reached only after containsKey. An absent id is therefore an error, not the
         // default 0.
         accountId = bundle.getInt("account_id");
      } else {
         throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
      }

      __result.values.put("account_id", accountId);
      String stringValue;
      if (bundle.containsKey("code")) {
         stringValue = bundle.getString("code");
         if (stringValue == null) {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
      }

      __result.values.put("code", stringValue);
      // The checks run in order, so a bundle missing both code and instrument_symbol reports code.
      if (bundle.containsKey("instrument_symbol")) {
         stringValue = bundle.getString("instrument_symbol");
         if (stringValue == null) {
            throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
         } else {
            __result.values.put("instrument_symbol", stringValue);
            return __result;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
      }
   }

   public int getAccountId() {
      // The unboxing throws NullPointerException when account_id is absent. That happens for an
      // instance made with the public constructor but not filled by fromBundle.
      return (Integer)this.values.get("account_id");
   }

   public String getCode() {
      return (String)this.values.get("code");
   }

   public String getInstrumentSymbol() {
      return (String)this.values.get("instrument_symbol");
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         PositionDetailsArgs that = (PositionDetailsArgs)object;
         if (this.values.containsKey("account_id") != that.values.containsKey("account_id")) {
            return false;
         } else if (this.getAccountId() != that.getAccountId()) {
            return false;
         } else if (this.values.containsKey("code") != that.values.containsKey("code")) {
            return false;
         } else if (this.getCode() != null) {
            if (!this.getCode().equals(that.getCode())) {
               return false;
            }
         } else if (that.getCode() != null) {
            return false;
         }

         if (this.values.containsKey("instrument_symbol") != that.values.containsKey("instrument_symbol")) {
            return false;
         } else if (this.getInstrumentSymbol() != null) {
            if (!this.getInstrumentSymbol().equals(that.getInstrumentSymbol())) {
               return false;
            }
         } else if (that.getInstrumentSymbol() != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Example: accountId 5 with null code and symbol gives ((5 + 31) * 31 + 0) * 31 + 0 = 34596.
    */
   public int hashCode() {
      return ((this.getAccountId() + 31) * 31 + (this.getCode() != null ? this.getCode().hashCode() : 0)) * 31 + (this.getInstrumentSymbol() != null ? this.getInstrumentSymbol().hashCode() : 0);
   }

   public String toString() {
      return "PositionDetailsFlowCoordinatorImplArgs{accountId=" + this.getAccountId() + ", code=" + this.getCode() + ", instrumentSymbol=" + this.getInstrumentSymbol() + "}";
   }
}
