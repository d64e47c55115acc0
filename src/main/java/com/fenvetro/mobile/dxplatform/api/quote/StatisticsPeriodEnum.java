/*
 * Defines six statistics periods as BaseEnum instances, each with a name and an ordinal,
 * registered in a list indexed by ordinal and in a map keyed by name. forIndex, which findByIndex
 * calls, turns an ordinal back into its registered instance. The class is deprecated and streams
 * only from protocol format 20 upward; both writeTo and readFrom run the inherited step first and
 * then reject older formats with InvalidObjectException.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

/** The statistics period. Day, week, etc. */
@Deprecated
public final class StatisticsPeriodEnum
  extends BaseEnum<StatisticsPeriodEnum>
{
    /**
     * Raw, untyped collections filled only by the static block below; the list position must match
     * each constant's ordinal for forIndex to work.
     */
    public static final List values = new ArrayList();
    public static final Map valuesByName = new HashMap();

    /**
     * Ordinals do not follow declaration order: WEEK has ordinal 4, after MONTH6 at 3, so the
     * static block adds the constants in ordinal order instead.
     */
    public static final StatisticsPeriodEnum DAY = new StatisticsPeriodEnum("DAY", 0);

    public static final StatisticsPeriodEnum WEEK = new StatisticsPeriodEnum("WEEK", 4);

    public static final StatisticsPeriodEnum MONTH = new StatisticsPeriodEnum("MONTH", 1);

    public static final StatisticsPeriodEnum MONTH3 = new StatisticsPeriodEnum("MONTH3", 2);

    public static final StatisticsPeriodEnum MONTH6 = new StatisticsPeriodEnum("MONTH6", 3);

    public static final StatisticsPeriodEnum YEAR = new StatisticsPeriodEnum("YEAR", 5);

    // values are added in ordinal order, so the list index equals the ordinal
    static {
        valuesByName.put("DAY", DAY);
        values.add(DAY);
        valuesByName.put("MONTH", MONTH);
        values.add(MONTH);
        valuesByName.put("MONTH3", MONTH3);
        values.add(MONTH3);
        valuesByName.put("MONTH6", MONTH6);
        values.add(MONTH6);
        valuesByName.put("WEEK", WEEK);
        values.add(WEEK);
        valuesByName.put("YEAR", YEAR);
        values.add(YEAR);
    }

    public static StatisticsPeriodEnum forIndex(final int ordinal) {

        // An out-of-range ordinal such as -1 or 6 returns a new unregistered instance named
        // <Unknown> that keeps the given ordinal, instead of throwing.
        if (ordinal < 0 || ordinal >= values.size()) {
            return new StatisticsPeriodEnum("<Unknown>", ordinal);
        }
        return (StatisticsPeriodEnum) values.get(ordinal);
    }

    @Override
    public void writeTo(final StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        int version = stream.getFormat();
        if (version < 20)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }

    @Override
    public StatisticsPeriodEnum findByIndex(final int ordinal) {
        return forIndex(ordinal);
    }

    @Override
    public void readFrom(final StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        int version = stream.getFormat();
        if (version < 20)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

    }

    public StatisticsPeriodEnum() {
        super();
    }

    public StatisticsPeriodEnum(final String name, final int ordinal) {
        super(name, ordinal);
    }
}
