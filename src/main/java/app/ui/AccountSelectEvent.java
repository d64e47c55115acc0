/*
 * Builds the analytics event account_selector_select for when an account is picked in the account
 * selector. The current platform type, cash type, code and position type go to the parent
 * AccountAnalyticsEvent. The previously selected account is attached as three extra parameters.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectEvent extends AccountAnalyticsEvent {
    public AccountSelectEvent(AnalyticsPlatformType platformType, AnalyticsCashType cashType, AnalyticsPositionType positionType, String code, AnalyticsPlatformType previousPlatformType, AnalyticsCashType previousCashType, String previousCode) {
        // AnalyticsNameMapper turns the previous platform and cash types into names. The previous
        // code is converted to bytes, hashed by CodeHasher and formatted by ByteFormatter, so the
        // event carries a hashed form rather than the raw code.
        super("account_selector_select", platformType, cashType, code, positionType, EventParams.of("previous_platform_type", AnalyticsNameMapper.INSTANCE.platformTypeName(previousPlatformType)), EventParams.of("previous_cash_type", AnalyticsNameMapper.INSTANCE.cashTypeName(previousCashType)), EventParams.of("previous_code", ByteFormatter.format(CodeHasher.hash(StringUtils.toBytes(previousCode)), null, 1, null)));
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(cashType, "cashType");
        Intrinsics.checkNotNullParameter(positionType, "positionType");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(previousPlatformType, "previousPlatformType");
        Intrinsics.checkNotNullParameter(previousCashType, "previousCashType");
        Intrinsics.checkNotNullParameter(previousCode, "previousCode");
    }
}
