/*
 * Static facade over a set of typed flag values. Each static method calls INSTANCE.get(), which
 * asks the supplier field for the current FlagValues object, casts it and returns one long, String
 * or boolean from it. The supplier wraps a FlagValuesLoader through Guava's Suppliers, so that
 * wrapper decides whether values are loaded once or on each call. Every accessor routes through
 * INSTANCE, so all flags read from the same source, and the only ordering need is that class
 * initialization has created INSTANCE.
 */
package app.ui;

import com.google.common.base.Suppliers;

/**
 * Implements Supplier2 so the accessor can be handed to code that expects a supplier; its get()
 * yields the same object the static methods cast and read.
 */
public final class ConfigAccessor implements Supplier2 {
    /**
     * Shared instance behind every static accessor; it is a non-final public field, so assigning
     * another ConfigAccessor here changes what all the accessors return.
     */
    public static ConfigAccessor INSTANCE = new ConfigAccessor();
    /**
     * Each ConfigAccessor builds its own supplier around a new FlagValuesLoader, so replacing
     * INSTANCE also replaces the loader the flags come from.
     */
    public final Supplier2 supplier = Suppliers.b(new FlagValuesLoader());

    /**
     * Each accessor fetches through INSTANCE.get() on every call instead of holding a value, so it
     * reflects whatever the supplier returns at that moment; a supplier result that is not a
     * FlagValues fails here with ClassCastException.
     */
    public static long longFlag21() {
        return ((FlagValues) INSTANCE.get()).longFlag21();
    }

    public static long longFlag23() {
        return ((FlagValues) INSTANCE.get()).longFlag23();
    }

    public static long longFlag25() {
        return ((FlagValues) INSTANCE.get()).longFlag25();
    }

    public static long longFlag27() {
        return ((FlagValues) INSTANCE.get()).longFlag27();
    }

    public static long longFlag29() {
        return ((FlagValues) INSTANCE.get()).longFlag29();
    }

    public static long longFlag31() {
        return ((FlagValues) INSTANCE.get()).longFlag31();
    }

    public static long longFlag32() {
        return ((FlagValues) INSTANCE.get()).longFlag32();
    }

    public static long longFlag33() {
        return ((FlagValues) INSTANCE.get()).longFlag33();
    }

    public static long longFlag34() {
        return ((FlagValues) INSTANCE.get()).longFlag34();
    }

    public static long longFlag35() {
        return ((FlagValues) INSTANCE.get()).longFlag35();
    }

    public static long longFlag36() {
        return ((FlagValues) INSTANCE.get()).longFlag36();
    }

    public static long longFlag37() {
        return ((FlagValues) INSTANCE.get()).longFlag37();
    }

    public static long longFlag38() {
        return ((FlagValues) INSTANCE.get()).longFlag38();
    }

    public static long longFlag39() {
        return ((FlagValues) INSTANCE.get()).longFlag39();
    }

    public static long longFlag40() {
        return ((FlagValues) INSTANCE.get()).longFlag40();
    }

    public static long longFlag41() {
        return ((FlagValues) INSTANCE.get()).longFlag41();
    }

    public static long longFlag42() {
        return ((FlagValues) INSTANCE.get()).longFlag42();
    }

    public static long longFlag43() {
        return ((FlagValues) INSTANCE.get()).longFlag43();
    }

    /**
     * String flags take the same fetch, cast and read path, with no null or empty handling here,
     * so callers receive exactly what FlagValues returns.
     */
    public static String stringFlag5() {
        return ((FlagValues) INSTANCE.get()).stringFlag5();
    }

    public static String stringFlag6() {
        return ((FlagValues) INSTANCE.get()).stringFlag6();
    }

    public static String stringFlag7() {
        return ((FlagValues) INSTANCE.get()).stringFlag7();
    }

    public static String stringFlag8() {
        return ((FlagValues) INSTANCE.get()).stringFlag8();
    }

    public static String stringFlag9() {
        return ((FlagValues) INSTANCE.get()).stringFlag9();
    }

    public static String stringFlag10() {
        return ((FlagValues) INSTANCE.get()).stringFlag10();
    }

    public static String stringFlag11() {
        return ((FlagValues) INSTANCE.get()).stringFlag11();
    }

    public static String stringFlag12() {
        return ((FlagValues) INSTANCE.get()).stringFlag12();
    }

    /**
     * Accessors are not in numeric order (stringFlag1 to 4 and longFlag1 follow stringFlag12), so
     * look a flag up by name rather than by position before adding a new one.
     */
    public static String stringFlag1() {
        return ((FlagValues) INSTANCE.get()).stringFlag1();
    }

    public static long longFlag1() {
        return ((FlagValues) INSTANCE.get()).longFlag1();
    }

    public static String stringFlag2() {
        return ((FlagValues) INSTANCE.get()).stringFlag2();
    }

    public static String stringFlag3() {
        return ((FlagValues) INSTANCE.get()).stringFlag3();
    }

    public static String stringFlag4() {
        return ((FlagValues) INSTANCE.get()).stringFlag4();
    }

    /**
     * Boolean flags come back as primitives, so FlagValues itself must supply the value; no
     * default is applied at this level.
     */
    public static boolean booleanFlag1() {
        return ((FlagValues) INSTANCE.get()).booleanFlag1();
    }

    public static boolean booleanFlag2() {
        return ((FlagValues) INSTANCE.get()).booleanFlag2();
    }

    public static long longFlag2() {
        return ((FlagValues) INSTANCE.get()).longFlag2();
    }

    public static long longFlag3() {
        return ((FlagValues) INSTANCE.get()).longFlag3();
    }

    public static long longFlag4() {
        return ((FlagValues) INSTANCE.get()).longFlag4();
    }

    public static long longFlag5() {
        return ((FlagValues) INSTANCE.get()).longFlag5();
    }

    public static long longFlag6() {
        return ((FlagValues) INSTANCE.get()).longFlag6();
    }

    public static long longFlag7() {
        return ((FlagValues) INSTANCE.get()).longFlag7();
    }

    public static long longFlag8() {
        return ((FlagValues) INSTANCE.get()).longFlag8();
    }

    public static long longFlag9() {
        return ((FlagValues) INSTANCE.get()).longFlag9();
    }

    public static long longFlag10() {
        return ((FlagValues) INSTANCE.get()).longFlag10();
    }

    public static long longFlag11() {
        return ((FlagValues) INSTANCE.get()).longFlag11();
    }

    public static long longFlag12() {
        return ((FlagValues) INSTANCE.get()).longFlag12();
    }

    public static long longFlag13() {
        return ((FlagValues) INSTANCE.get()).longFlag13();
    }

    public static long longFlag14() {
        return ((FlagValues) INSTANCE.get()).longFlag14();
    }

    public static long longFlag15() {
        return ((FlagValues) INSTANCE.get()).longFlag15();
    }

    public static long longFlag16() {
        return ((FlagValues) INSTANCE.get()).longFlag16();
    }

    public static long longFlag17() {
        return ((FlagValues) INSTANCE.get()).longFlag17();
    }

    public static long longFlag18() {
        return ((FlagValues) INSTANCE.get()).longFlag18();
    }

    public static long longFlag19() {
        return ((FlagValues) INSTANCE.get()).longFlag19();
    }

    public static long longFlag20() {
        return ((FlagValues) INSTANCE.get()).longFlag20();
    }

    /**
     * The even-numbered longs 22 to 30 sit apart from the odd ones near the top, but both groups
     * read the same FlagValues object.
     */
    public static long longFlag22() {
        return ((FlagValues) INSTANCE.get()).longFlag22();
    }

    public static long longFlag24() {
        return ((FlagValues) INSTANCE.get()).longFlag24();
    }

    public static long longFlag26() {
        return ((FlagValues) INSTANCE.get()).longFlag26();
    }

    public static long longFlag28() {
        return ((FlagValues) INSTANCE.get()).longFlag28();
    }

    public static long longFlag30() {
        return ((FlagValues) INSTANCE.get()).longFlag30();
    }

    @Override
    public final Object get() {
        // The cast happens inside get(), so a wrong supplier result fails at this point before any
        // static accessor casts it again.
        return (FlagValues) supplier.get();
    }
}
