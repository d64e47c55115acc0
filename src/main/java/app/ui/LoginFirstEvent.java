package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;

/**
 * Analytics event for the first login.
 */
public final class LoginFirstEvent extends AnalyticsEvent2 {
    public LoginFirstEvent(AnalyticsPlatformType accPlatformType, AnalyticsCashType accCashType,
            AnalyticsPositionType positionType, String accId) {
        super("login_first", EventParams.to("acc_platform_type",
                AnalyticsNameMapper.INSTANCE.platformTypeName(accPlatformType)),
                EventParams.to("acc_cash_type",
                        AnalyticsNameMapper.INSTANCE.cashTypeName(accCashType)),
                EventParams.to("acc_pos_type",
                        AnalyticsNameMapper.INSTANCE.positionTypeName(positionType)),
                EventParams.to("acc_code", HexEncoder.toHex$default(Hasher.hash(StringUtils.normalize(
                        accId)), null, 1, null)));
        // The account id is normalized, hashed and hex-encoded before sending, so the raw id never
        // goes into the event; the other three parameters are sent as mapped type names.
    }
}
