/*
 * Base for analytics events that carry a platform type, a cash type, a position type and a code.
 * The constructors turn these into four named parameters, followed by any extra pairs, and pass
 * the event name and that array to AnalyticsEvent. The first constructor uses
 * AnalyticsPositionType.UNKNOWN when bit 16 of its mask is set, so callers can leave out the
 * position.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsEvent3 extends AnalyticsEvent {

    public AnalyticsEvent3(String str, AnalyticsPlatformType analyticsPlatformType, AnalyticsCashType analyticsCashType, String str2, AnalyticsPositionType analyticsPositionType, Pair[] pairArr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 of i marks the position argument as omitted. For example, i = 16 replaces
        // whatever positionType was passed with UNKNOWN, while i = 0 keeps it. The marker argument
        // is ignored.
        this(str, analyticsPlatformType, analyticsCashType, str2, (i & 16) != 0 ? AnalyticsPositionType.UNKNOWN : analyticsPositionType, pairArr);
    }

    public AnalyticsEvent3(String name, AnalyticsPlatformType platformType, AnalyticsCashType cashType, String code, AnalyticsPositionType positionType, Pair... params) {
        super(name, buildParams(name, platformType, cashType, code, positionType, params));
    }

    private static Pair[] buildParams(String name, AnalyticsPlatformType platformType, AnalyticsCashType cashType, String code, AnalyticsPositionType positionType, Pair[] params) {
        // Every argument must be non-null; a null one throws, naming the parameter, before any
        // pair is built.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(cashType, "cashType");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(positionType, "positionType");
        Intrinsics.checkNotNullParameter(params, "params");
        PairsList pairsList = new PairsList(5);
        AnalyticsNameMapper analyticsNameMapper = AnalyticsNameMapper.INSTANCE;
        pairsList.add(EventParams.pair("platform_type", analyticsNameMapper.platformTypeName(platformType)));
        pairsList.add(EventParams.pair("cash_type", analyticsNameMapper.cashTypeName(cashType)));
        pairsList.add(EventParams.pair("position_type", analyticsNameMapper.positionTypeName(positionType)));
        // The code is normalized, wrapped by CodeValues.of and formatted with the formatter's
        // first optional argument left at its default.
        pairsList.add(EventParams.pair("code", CodeFormatter.format$default(CodeValues.of(StringUtils.normalize(code)), null, 1, null)));
        // Extra pairs come after the fixed ones, so the array reads platform_type, cash_type,
        // position_type, code, then params in the order given.
        pairsList.addSpread(params);
        return (Pair[]) pairsList.toArray(new Pair[pairsList.size()]);
    }
}
