/*
 * Defines a closed set of forty named market-data fields. Each field is a shared instance that
 * holds a name and an integer ordinal, and callers can turn an ordinal back into its instance. The
 * constants are created first, then a static block adds each one to the list allValues and the map
 * byName, and forIndex and findByIndex read that list by position. Each constant sits in the list
 * at the position equal to its own ordinal, so a lookup by list index is also a lookup by ordinal.
 * MarketOperandTO uses QUOTE_ASK_PRICE as its default field.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MarketFieldEnum extends BaseEnum<MarketFieldEnum> {
    /**
     * Holds the constants in ordinal order, so position i holds the constant whose ordinal is i.
     * forIndex depends on this: a constant added at any other position would make forIndex return
     * the wrong field for that index and later ones.
     */
    public static final List allValues = new ArrayList();
    /**
     * Maps each constant's name string to the constant, using the same strings passed to the
     * constructors. Only the static block fills it, so an <Unknown> instance made by forIndex is
     * never in it.
     */
    public static final Map byName = new HashMap();

    /**
     * Declaration order does not follow the ordinals: this first constant has ordinal 26, while
     * CALC_CHANGE, declared much later, has ordinal 0. The ordinals run from 0 to 39 with no gaps
     * or repeats, which is what lets allValues be indexed by ordinal.
     */
    public static final MarketFieldEnum QUOTE_BID_PRICE = new MarketFieldEnum("QUOTE_BID_PRICE", 26);
    public static final MarketFieldEnum QUOTE_ASK_PRICE = new MarketFieldEnum("QUOTE_ASK_PRICE", 24);
    public static final MarketFieldEnum QUOTE_BID_SIZE = new MarketFieldEnum("QUOTE_BID_SIZE", 27);
    public static final MarketFieldEnum QUOTE_ASK_SIZE = new MarketFieldEnum("QUOTE_ASK_SIZE", 25);
    public static final MarketFieldEnum TRADE_PRICE = new MarketFieldEnum("TRADE_PRICE", 35);
    public static final MarketFieldEnum TRADE_DAY_VOLUME = new MarketFieldEnum("TRADE_DAY_VOLUME", 34);
    public static final MarketFieldEnum SUMMARY_DAY_OPEN_PRICE = new MarketFieldEnum("SUMMARY_DAY_OPEN_PRICE", 31);
    public static final MarketFieldEnum SUMMARY_DAY_HIGH_PRICE = new MarketFieldEnum("SUMMARY_DAY_HIGH_PRICE", 29);
    public static final MarketFieldEnum SUMMARY_DAY_LOW_PRICE = new MarketFieldEnum("SUMMARY_DAY_LOW_PRICE", 30);
    public static final MarketFieldEnum SUMMARY_DAY_CLOSE_PRICE = new MarketFieldEnum("SUMMARY_DAY_CLOSE_PRICE", 28);
    public static final MarketFieldEnum SUMMARY_PREV_DAY_CLOSE_PRICE = new MarketFieldEnum("SUMMARY_PREV_DAY_CLOSE_PRICE", 33);
    public static final MarketFieldEnum SUMMARY_OPEN_INTEREST = new MarketFieldEnum("SUMMARY_OPEN_INTEREST", 32);
    public static final MarketFieldEnum GREEKS_VOLATILITY = new MarketFieldEnum("GREEKS_VOLATILITY", 22);
    public static final MarketFieldEnum GREEKS_DELTA = new MarketFieldEnum("GREEKS_DELTA", 17);
    public static final MarketFieldEnum GREEKS_GAMMA = new MarketFieldEnum("GREEKS_GAMMA", 18);
    public static final MarketFieldEnum GREEKS_THETA = new MarketFieldEnum("GREEKS_THETA", 20);
    public static final MarketFieldEnum GREEKS_RHO = new MarketFieldEnum("GREEKS_RHO", 19);
    public static final MarketFieldEnum GREEKS_VEGA = new MarketFieldEnum("GREEKS_VEGA", 21);
    public static final MarketFieldEnum UNDERLYING_VOLATILITY = new MarketFieldEnum("UNDERLYING_VOLATILITY", 39);
    public static final MarketFieldEnum UNDERLYING_FRONT_VOLATILITY = new MarketFieldEnum("UNDERLYING_FRONT_VOLATILITY", 37);
    public static final MarketFieldEnum UNDERLYING_BACK_VOLATILITY = new MarketFieldEnum("UNDERLYING_BACK_VOLATILITY", 36);
    public static final MarketFieldEnum UNDERLYING_PUT_CALL_RATIO = new MarketFieldEnum("UNDERLYING_PUT_CALL_RATIO", 38);
    public static final MarketFieldEnum PROFILE_DESCRIPTION = new MarketFieldEnum("PROFILE_DESCRIPTION", 23);
    public static final MarketFieldEnum CALC_LOT_SIZE = new MarketFieldEnum("CALC_LOT_SIZE", 8);
    public static final MarketFieldEnum CALC_CHANGE = new MarketFieldEnum("CALC_CHANGE", 0);
    public static final MarketFieldEnum CALC_CHANGE_PERCENT = new MarketFieldEnum("CALC_CHANGE_PERCENT", 1);
    public static final MarketFieldEnum CALC_LAST_CHANGE = new MarketFieldEnum("CALC_LAST_CHANGE", 6);
    public static final MarketFieldEnum CALC_LAST_CHANGE_PERCENT = new MarketFieldEnum("CALC_LAST_CHANGE_PERCENT", 7);
    public static final MarketFieldEnum CALC_CHANGE_SINCE_OPEN = new MarketFieldEnum("CALC_CHANGE_SINCE_OPEN", 2);
    public static final MarketFieldEnum CALC_GAP = new MarketFieldEnum("CALC_GAP", 4);
    public static final MarketFieldEnum CALC_GAP_PERCENT = new MarketFieldEnum("CALC_GAP_PERCENT", 5);
    public static final MarketFieldEnum CALC_MARK = new MarketFieldEnum("CALC_MARK", 9);
    public static final MarketFieldEnum CALC_MARK_CHANGE = new MarketFieldEnum("CALC_MARK_CHANGE", 10);
    public static final MarketFieldEnum CALC_MARK_CHANGE_PERCENT = new MarketFieldEnum("CALC_MARK_CHANGE_PERCENT", 11);
    public static final MarketFieldEnum CALC_MID = new MarketFieldEnum("CALC_MID", 12);
    public static final MarketFieldEnum CALC_MID_CHANGE = new MarketFieldEnum("CALC_MID_CHANGE", 13);
    public static final MarketFieldEnum CALC_MID_CHANGE_PERCENT = new MarketFieldEnum("CALC_MID_CHANGE_PERCENT", 14);
    public static final MarketFieldEnum CALC_SPREAD = new MarketFieldEnum("CALC_SPREAD", 15);
    public static final MarketFieldEnum CALC_SPREAD_PERCENT = new MarketFieldEnum("CALC_SPREAD_PERCENT", 16);
    public static final MarketFieldEnum CALC_DAY_RANGE = new MarketFieldEnum("CALC_DAY_RANGE", 3);

    static {
        // Static initializers run in textual order, so this block runs after all the constant
        // fields above are assigned; placed above them, it would store nulls. Entries go in by
        // alphabetical name, and that order matches ordinals 0, 1, 2 up to 39, so the list index
        // of each entry equals its ordinal.
        byName.put("CALC_CHANGE", CALC_CHANGE); allValues.add(CALC_CHANGE);
        byName.put("CALC_CHANGE_PERCENT", CALC_CHANGE_PERCENT); allValues.add(CALC_CHANGE_PERCENT);
        byName.put("CALC_CHANGE_SINCE_OPEN", CALC_CHANGE_SINCE_OPEN); allValues.add(CALC_CHANGE_SINCE_OPEN);
        byName.put("CALC_DAY_RANGE", CALC_DAY_RANGE); allValues.add(CALC_DAY_RANGE);
        byName.put("CALC_GAP", CALC_GAP); allValues.add(CALC_GAP);
        byName.put("CALC_GAP_PERCENT", CALC_GAP_PERCENT); allValues.add(CALC_GAP_PERCENT);
        byName.put("CALC_LAST_CHANGE", CALC_LAST_CHANGE); allValues.add(CALC_LAST_CHANGE);
        byName.put("CALC_LAST_CHANGE_PERCENT", CALC_LAST_CHANGE_PERCENT); allValues.add(CALC_LAST_CHANGE_PERCENT);
        byName.put("CALC_LOT_SIZE", CALC_LOT_SIZE); allValues.add(CALC_LOT_SIZE);
        byName.put("CALC_MARK", CALC_MARK); allValues.add(CALC_MARK);
        byName.put("CALC_MARK_CHANGE", CALC_MARK_CHANGE); allValues.add(CALC_MARK_CHANGE);
        byName.put("CALC_MARK_CHANGE_PERCENT", CALC_MARK_CHANGE_PERCENT); allValues.add(CALC_MARK_CHANGE_PERCENT);
        byName.put("CALC_MID", CALC_MID); allValues.add(CALC_MID);
        byName.put("CALC_MID_CHANGE", CALC_MID_CHANGE); allValues.add(CALC_MID_CHANGE);
        byName.put("CALC_MID_CHANGE_PERCENT", CALC_MID_CHANGE_PERCENT); allValues.add(CALC_MID_CHANGE_PERCENT);
        byName.put("CALC_SPREAD", CALC_SPREAD); allValues.add(CALC_SPREAD);
        byName.put("CALC_SPREAD_PERCENT", CALC_SPREAD_PERCENT); allValues.add(CALC_SPREAD_PERCENT);
        byName.put("GREEKS_DELTA", GREEKS_DELTA); allValues.add(GREEKS_DELTA);
        byName.put("GREEKS_GAMMA", GREEKS_GAMMA); allValues.add(GREEKS_GAMMA);
        byName.put("GREEKS_RHO", GREEKS_RHO); allValues.add(GREEKS_RHO);
        byName.put("GREEKS_THETA", GREEKS_THETA); allValues.add(GREEKS_THETA);
        byName.put("GREEKS_VEGA", GREEKS_VEGA); allValues.add(GREEKS_VEGA);
        byName.put("GREEKS_VOLATILITY", GREEKS_VOLATILITY); allValues.add(GREEKS_VOLATILITY);
        byName.put("PROFILE_DESCRIPTION", PROFILE_DESCRIPTION); allValues.add(PROFILE_DESCRIPTION);
        byName.put("QUOTE_ASK_PRICE", QUOTE_ASK_PRICE); allValues.add(QUOTE_ASK_PRICE);
        byName.put("QUOTE_ASK_SIZE", QUOTE_ASK_SIZE); allValues.add(QUOTE_ASK_SIZE);
        byName.put("QUOTE_BID_PRICE", QUOTE_BID_PRICE); allValues.add(QUOTE_BID_PRICE);
        byName.put("QUOTE_BID_SIZE", QUOTE_BID_SIZE); allValues.add(QUOTE_BID_SIZE);
        byName.put("SUMMARY_DAY_CLOSE_PRICE", SUMMARY_DAY_CLOSE_PRICE); allValues.add(SUMMARY_DAY_CLOSE_PRICE);
        byName.put("SUMMARY_DAY_HIGH_PRICE", SUMMARY_DAY_HIGH_PRICE); allValues.add(SUMMARY_DAY_HIGH_PRICE);
        byName.put("SUMMARY_DAY_LOW_PRICE", SUMMARY_DAY_LOW_PRICE); allValues.add(SUMMARY_DAY_LOW_PRICE);
        byName.put("SUMMARY_DAY_OPEN_PRICE", SUMMARY_DAY_OPEN_PRICE); allValues.add(SUMMARY_DAY_OPEN_PRICE);
        byName.put("SUMMARY_OPEN_INTEREST", SUMMARY_OPEN_INTEREST); allValues.add(SUMMARY_OPEN_INTEREST);
        byName.put("SUMMARY_PREV_DAY_CLOSE_PRICE", SUMMARY_PREV_DAY_CLOSE_PRICE); allValues.add(SUMMARY_PREV_DAY_CLOSE_PRICE);
        byName.put("TRADE_DAY_VOLUME", TRADE_DAY_VOLUME); allValues.add(TRADE_DAY_VOLUME);
        byName.put("TRADE_PRICE", TRADE_PRICE); allValues.add(TRADE_PRICE);
        byName.put("UNDERLYING_BACK_VOLATILITY", UNDERLYING_BACK_VOLATILITY); allValues.add(UNDERLYING_BACK_VOLATILITY);
        byName.put("UNDERLYING_FRONT_VOLATILITY", UNDERLYING_FRONT_VOLATILITY); allValues.add(UNDERLYING_FRONT_VOLATILITY);
        byName.put("UNDERLYING_PUT_CALL_RATIO", UNDERLYING_PUT_CALL_RATIO); allValues.add(UNDERLYING_PUT_CALL_RATIO);
        byName.put("UNDERLYING_VOLATILITY", UNDERLYING_VOLATILITY); allValues.add(UNDERLYING_VOLATILITY);
    }

    /**
     * The constructor is public, so any code can create further instances, and those instances are
     * not added to allValues or byName.
     */
    public MarketFieldEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Resolves an ordinal to its constant by list position: forIndex(4) returns allValues.get(4),
     * which is CALC_GAP, whose ordinal is 4.
     */
    public static MarketFieldEnum forIndex(int index) {
        // Input outside the range, such as -1 or 40 with the current forty entries, does not
        // throw. It yields a fresh instance named <Unknown> that keeps the requested index as its
        // ordinal, so each such call returns a new object.
        if (index < 0 || index >= allValues.size())
            return new MarketFieldEnum("<Unknown>", index);
        return (MarketFieldEnum) allValues.get(index);
    }

    @Override
    public MarketFieldEnum findByIndex(int index) {
        // Instance form of forIndex, overriding the BaseEnum method. It ignores the receiver's own
        // name and ordinal and uses the same table, so every instance resolves an index the same
        // way.
        return forIndex(index);
    }

    /**
     * Creates an instance without a name or ordinal argument, leaving both to the no-argument
     * BaseEnum constructor. The instance is in neither allValues nor byName.
     */
    public MarketFieldEnum() {
    }
}
