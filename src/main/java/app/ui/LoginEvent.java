package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;

/**
 * Analytics "login" event with account type attributes.
 */
public final class LoginEvent extends AnalyticsEvent2 {

    public LoginEvent(AnalyticsPlatformType accPlatformType, AnalyticsCashType accCashType,
                      AnalyticsPositionType accPositionType, String accCode) {
        super(
            "login",
            EventParams.of(
                "acc_platform_type",
                AnalyticsNameMapper.INSTANCE.platformTypeName(accPlatformType)
            ),
            EventParams.of(
                "acc_cash_type",
                AnalyticsNameMapper.INSTANCE.cashTypeName(accCashType)
            ),
            EventParams.of(
                "acc_pos_type",
                AnalyticsNameMapper.INSTANCE.positionTypeName(accPositionType)
            ),
            EventParams.of("acc_code", HexUtils.toHexString(Digests.digest(StringUtils.encodeToBytes(accCode)), null, 1, null))
        );
    }
}
