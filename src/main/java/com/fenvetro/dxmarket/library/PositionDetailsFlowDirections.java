/*
 * Builds the navigation directions for a position's screens. Static factories return either a
 * plain action with no arguments (modify, close, close-type dialog, indication) or one of three
 * argument-carrying direction objects. Each argument class keeps account id, code and instrument
 * symbol in a raw HashMap keyed by argument name, and rejects null strings in its constructor and
 * setters. When a NavController navigates with it, the map is copied into a Bundle through
 * getArguments. Getters, equals, hashCode and toString all read that same map plus the action id,
 * so a setter called after construction changes every one of them.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions for the position details flow: details, close, close-by, modify and the close-type
 * dialog. The argument-carrying actions share one argument set (account id, code, symbol).
 */
public class PositionDetailsFlowDirections {
    /**
     * Private so the class acts only as a holder of static factories and cannot be instantiated
     * from outside.
     */
    private PositionDetailsFlowDirections() {
    }

    /**
     * Returns a builder-style object whose setters can still change any argument before
     * navigation; a null code or symbol throws IllegalArgumentException here, at construction,
     * rather than when the destination reads its arguments.
     */
    @NonNull
    public static OpenNetPositionDetails openNetPositionDetails(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
        return new OpenNetPositionDetails(accountId, code, instrumentSymbol);
    }

    /**
     * Takes the same three arguments as the net variant, but the result carries the
     * open_position_details action id instead.
     */
    @NonNull
    public static OpenPositionDetails openPositionDetails(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
        return new OpenPositionDetails(accountId, code, instrumentSymbol);
    }

    /**
     * Takes the same three arguments again; only the returned class and its action id differ.
     */
    @NonNull
    public static OpenPositionCloseBy openPositionCloseBy(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
        return new OpenPositionCloseBy(accountId, code, instrumentSymbol);
    }

    /**
     * ActionOnlyNavDirections carries just the action id, so the destination receives an empty
     * arguments Bundle and needs nothing from the caller.
     */
    @NonNull
    public static NavDirections openModifyPosition() {
        return new ActionOnlyNavDirections(R.id.open_modify_position);
    }

    @NonNull
    public static NavDirections openPositionClose() {
        return new ActionOnlyNavDirections(R.id.open_position_close);
    }

    @NonNull
    public static NavDirections openPositionCloseTypeDialog() {
        return new ActionOnlyNavDirections(R.id.open_position_close_type_dialog);
    }

    @NonNull
    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.show_indication);
    }

    public static class OpenNetPositionDetails implements NavDirections {
        /**
         * Values are Integer for account_id and String for the other two keys, and the getters
         * cast them back. A value of another type under these keys would fail with
         * ClassCastException on read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * code is checked and stored before instrumentSymbol, so a null code throws before
         * instrument_symbol is looked at.
         */
        private OpenNetPositionDetails(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
            // The int is autoboxed to Integer and stored before any null check. If a later check
            // throws, the partly filled object is still never returned, because the exception
            // leaves the constructor.
            this.arguments.put("account_id", accountId);
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("code", code);
                if (instrumentSymbol == null) {
                    throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("instrument_symbol", instrumentSymbol);
                }
            }
        }

        @NonNull
        public OpenNetPositionDetails setAccountId(int accountId) {
            // No check is needed because an int cannot be null; a second call replaces the earlier
            // value under the same key.
            this.arguments.put("account_id", accountId);
            return this;
        }

        @NonNull
        public OpenNetPositionDetails setCode(@NonNull String code) {
            // Returning this lets calls chain, for example openNetPositionDetails(1, "A",
            // "B").setCode("C") navigates with code C and symbol B.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("code", code);
                return this;
            }
        }

        @NonNull
        public OpenNetPositionDetails setInstrumentSymbol(@NonNull String instrumentSymbol) {
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("instrument_symbol", instrumentSymbol);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so edits to the returned Bundle never reach this
            // object's map. Each containsKey guard skips an absent key, which cannot happen for
            // these three keys, since the constructor sets all of them and nothing removes them.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("account_id")) {
                // The account id is boxed as Integer in the map and unboxed here to store it as an
                // int.
                __result.putInt("account_id", ((Integer) this.arguments.get("account_id")).intValue());
            }

            if (this.arguments.containsKey("code")) {
                __result.putString("code", (String) this.arguments.get("code"));
            }

            if (this.arguments.containsKey("instrument_symbol")) {
                __result.putString("instrument_symbol", (String) this.arguments.get("instrument_symbol"));
            }

            return __result;
        }

        public int getActionId() {
            // Links this object to its action in the navigation graph; the same constant feeds
            // equals, hashCode and toString.
            return R.id.open_net_position_details;
        }

        public int getAccountId() {
            // Unboxing throws NullPointerException if account_id is absent, but the constructor
            // always sets it.
            return (Integer) this.arguments.get("account_id");
        }

        @NonNull
        public String getCode() {
            // Both the constructor and setCode reject null, so the @NonNull promise holds for
            // every value that reaches the map through this class.
            return (String) this.arguments.get("code");
        }

        @NonNull
        public String getInstrumentSymbol() {
            return (String) this.arguments.get("instrument_symbol");
        }

        /**
         * Two instances are equal only if they have the same set of keys, equal values and the
         * same action id.
         */
        public boolean equals(@Nullable Object object) {
            // The identity shortcut skips all key and value comparisons when both references point
            // to the same object.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // Because of the getClass comparison above, instances of the three direction
                // classes are never equal to one another, even with identical arguments.
                OpenNetPositionDetails that = (OpenNetPositionDetails) object;
                // Key presence is compared before values so that a key on one side only counts as
                // unequal. getAccountId would throw on a missing account_id, and the constructor
                // rules that out.
                if (this.arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
                    return false;
                } else if (this.getAccountId() != that.getAccountId()) {
                    return false;
                } else if (this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
                    return false;
                } else {
                    // Null-safe string comparison: both null counts as equal, while exactly one
                    // null counts as unequal.
                    if (this.getCode() != null) {
                        if (!this.getCode().equals(that.getCode())) {
                            return false;
                        }
                    } else if (that.getCode() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
                        return false;
                    } else {
                        if (this.getInstrumentSymbol() != null) {
                            if (!this.getInstrumentSymbol().equals(that.getInstrumentSymbol())) {
                                return false;
                            }
                        } else if (that.getInstrumentSymbol() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Uses the same fields as equals with multiplier 31, so equal instances share a hash; a
         * null string adds 0.
         */
        public int hashCode() {
            int result = 1;
            // Worked example with account id 5, code "A" (hash 65) and symbol "B" (hash 66): 31+5
            // = 36, then 36*31+65 = 1181, then 1181*31+66 = 36677, then 36677*31 plus the action
            // id. Any int overflow just wraps, which hashCode permits.
            result = 31 * result + this.getAccountId();
            result = 31 * result + (this.getCode() != null ? this.getCode().hashCode() : 0);
            result = 31 * result + (this.getInstrumentSymbol() != null ? this.getInstrumentSymbol().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Reads through the getters, so a missing account_id would throw here as well. Strings
            // print as-is without quotes, e.g. accountId=5, code=A, instrumentSymbol=B.
            return "OpenNetPositionDetails(actionId=" + this.getActionId() + "){accountId=" + this.getAccountId() + ", code=" + this.getCode() + ", instrumentSymbol=" + this.getInstrumentSymbol() + "}";
        }
    }

    /**
     * Same arguments and checks as OpenNetPositionDetails, but it navigates through
     * R.id.open_position_details.
     */
    public static class OpenPositionDetails implements NavDirections {
        /**
         * Each instance owns its map and the setters mutate it in place. An instance used as a
         * HashMap key or in a HashSet should therefore not be changed afterwards, because its hash
         * code would change with it.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Same check order as the net variant: the account id is stored first, then a null code
         * throws before the symbol is examined.
         */
        private OpenPositionDetails(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
            this.arguments.put("account_id", accountId);
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("code", code);
                if (instrumentSymbol == null) {
                    throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("instrument_symbol", instrumentSymbol);
                }
            }
        }

        @NonNull
        public OpenPositionDetails setAccountId(int accountId) {
            // Overwrites the boxed value, so getArguments, equals and hashCode all see the new
            // account id from then on.
            this.arguments.put("account_id", accountId);
            return this;
        }

        @NonNull
        public OpenPositionDetails setCode(@NonNull String code) {
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("code", code);
                return this;
            }
        }

        @NonNull
        public OpenPositionDetails setInstrumentSymbol(@NonNull String instrumentSymbol) {
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("instrument_symbol", instrumentSymbol);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Bundle keys match the map keys exactly, so the destination reads account_id with
            // getInt and code and instrument_symbol with getString.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("account_id")) {
                // An id replaced through setAccountId is read back the same way, since the map
                // keeps only the latest value per key.
                __result.putInt("account_id", ((Integer) this.arguments.get("account_id")).intValue());
            }

            if (this.arguments.containsKey("code")) {
                __result.putString("code", (String) this.arguments.get("code"));
            }

            if (this.arguments.containsKey("instrument_symbol")) {
                __result.putString("instrument_symbol", (String) this.arguments.get("instrument_symbol"));
            }

            return __result;
        }

        /**
         * This action id is the only thing that distinguishes the class from
         * OpenNetPositionDetails, and equals compares it.
         */
        public int getActionId() {
            return R.id.open_position_details;
        }

        public int getAccountId() {
            // Unboxing has no fallback, unlike Bundle.getInt, which returns 0 for a missing key;
            // here the constructor guarantees the key exists.
            return (Integer) this.arguments.get("account_id");
        }

        @NonNull
        public String getCode() {
            return (String) this.arguments.get("code");
        }

        @NonNull
        public String getInstrumentSymbol() {
            return (String) this.arguments.get("instrument_symbol");
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // The compared fields are the same ones hashed below, which keeps equal objects
                // reporting equal hash codes.
                OpenPositionDetails that = (OpenPositionDetails) object;
                if (this.arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
                    return false;
                } else if (this.getAccountId() != that.getAccountId()) {
                    return false;
                } else if (this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
                    return false;
                } else {
                    if (this.getCode() != null) {
                        if (!this.getCode().equals(that.getCode())) {
                            return false;
                        }
                    } else if (that.getCode() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
                        return false;
                    } else {
                        if (this.getInstrumentSymbol() != null) {
                            if (!this.getInstrumentSymbol().equals(that.getInstrumentSymbol())) {
                                return false;
                            }
                        } else if (that.getInstrumentSymbol() != null) {
                            return false;
                        }

                        // Reached only when all three arguments match. Both objects are of this
                        // class, so the action ids are the same constant and this returns true.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Combined in this order: account id, code, instrument symbol, action id; for example
         * account id 5 with null strings gives ((31+5)*31)*31*31 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getAccountId();
            result = 31 * result + (this.getCode() != null ? this.getCode().hashCode() : 0);
            result = 31 * result + (this.getInstrumentSymbol() != null ? this.getInstrumentSymbol().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Only the class name in the prefix and the action id set this text apart from the net
            // variant's output for the same arguments.
            return "OpenPositionDetails(actionId=" + this.getActionId() + "){accountId=" + this.getAccountId() + ", code=" + this.getCode() + ", instrumentSymbol=" + this.getInstrumentSymbol() + "}";
        }
    }

    /**
     * Same arguments and checks as OpenNetPositionDetails, but it navigates through
     * R.id.open_position_close_by.
     */
    public static class OpenPositionCloseBy implements NavDirections {
        /**
         * Holds the same three keys as the other two direction classes; the Bundle built from it
         * has the identical layout, so one destination could read any of them.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Validates in the same order as the other constructors, so the first null string reported
         * is always code when both are null.
         */
        private OpenPositionCloseBy(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
            this.arguments.put("account_id", accountId);
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("code", code);
                if (instrumentSymbol == null) {
                    throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("instrument_symbol", instrumentSymbol);
                }
            }
        }

        @NonNull
        public OpenPositionCloseBy setAccountId(int accountId) {
            // Chaining setters in any order gives the same final map, because each call writes
            // only its own key.
            this.arguments.put("account_id", accountId);
            return this;
        }

        @NonNull
        public OpenPositionCloseBy setCode(@NonNull String code) {
            // The null check runs before the put, so a rejected value leaves the previously stored
            // code in place.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("code", code);
                return this;
            }
        }

        @NonNull
        public OpenPositionCloseBy setInstrumentSymbol(@NonNull String instrumentSymbol) {
            // A failed call throws without touching the map, so the object stays usable with its
            // earlier symbol.
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("instrument_symbol", instrumentSymbol);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Called each time the directions are used for navigation; the object can be reused,
            // and each call reflects any setters applied since the last one.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("account_id")) {
                __result.putInt("account_id", ((Integer) this.arguments.get("account_id")).intValue());
            }

            if (this.arguments.containsKey("code")) {
                __result.putString("code", (String) this.arguments.get("code"));
            }

            if (this.arguments.containsKey("instrument_symbol")) {
                __result.putString("instrument_symbol", (String) this.arguments.get("instrument_symbol"));
            }

            return __result;
        }

        /**
         * This action id is the only thing that distinguishes the class from
         * OpenNetPositionDetails, and equals compares it.
         */
        public int getActionId() {
            // Because of the class check in equals, two OpenPositionCloseBy objects are compared
            // with each other only, never with the details variants.
            return R.id.open_position_close_by;
        }

        public int getAccountId() {
            // The cast to Integer followed by unboxing gives back exactly the int passed to the
            // constructor or to setAccountId.
            return (Integer) this.arguments.get("account_id");
        }

        @NonNull
        public String getCode() {
            return (String) this.arguments.get("code");
        }

        @NonNull
        public String getInstrumentSymbol() {
            return (String) this.arguments.get("instrument_symbol");
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // From here on both objects are of this class, so the remaining checks compare
                // only the map contents.
                OpenPositionCloseBy that = (OpenPositionCloseBy) object;
                if (this.arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
                    return false;
                } else if (this.getAccountId() != that.getAccountId()) {
                    return false;
                } else if (this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
                    return false;
                } else {
                    if (this.getCode() != null) {
                        if (!this.getCode().equals(that.getCode())) {
                            return false;
                        }
                    } else if (that.getCode() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
                        return false;
                    } else {
                        if (this.getInstrumentSymbol() != null) {
                            if (!this.getInstrumentSymbol().equals(that.getInstrumentSymbol())) {
                                return false;
                            }
                        } else if (that.getInstrumentSymbol() != null) {
                            return false;
                        }

                        // Always true at this point, since both objects return the same constant;
                        // it is kept in the chain so the rule matches the other classes.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Combined in this order: account id, code, instrument symbol, action id; for example
         * account id 5 with null strings gives ((31+5)*31)*31*31 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            // Adding the account id first means two objects that differ only in account id by 1
            // have hash codes that differ by 31*31*31 (29791), ignoring overflow.
            result = 31 * result + this.getAccountId();
            result = 31 * result + (this.getCode() != null ? this.getCode().hashCode() : 0);
            result = 31 * result + (this.getInstrumentSymbol() != null ? this.getInstrumentSymbol().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Useful in logs to tell which action and arguments were used; it builds the text from
            // the getters at call time.
            return "OpenPositionCloseBy(actionId=" + this.getActionId() + "){accountId=" + this.getAccountId() + ", code=" + this.getCode() + ", instrumentSymbol=" + this.getInstrumentSymbol() + "}";
        }
    }
}
