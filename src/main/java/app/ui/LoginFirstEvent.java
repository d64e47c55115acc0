/*
 * Builds the login_first analytics event from an account's platform, cash and position types plus
 * its id. Each type is mapped to its analytics name through AnalyticsNameMapper.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;
import com.fenvetro.aurora.mobile.analytics.UtilsKt;
import com.fenvetro.mobile.dx.library.analytics.core.Event;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

/**
 * Analytics event for the first login.
 */
public final class LoginFirstEvent extends Event {
    public LoginFirstEvent(AnalyticsPlatformType accPlatformType, AnalyticsCashType accCashType,
            AnalyticsPositionType positionType, String accId) {
        // Parameters are added in this order: platform type, cash type, position type, then
        // acc_code.
        super("login_first", EventParams.of("acc_platform_type",
                AnalyticsNameMapper.INSTANCE.platformTypeName(accPlatformType)),
                EventParams.of("acc_cash_type",
                        AnalyticsNameMapper.INSTANCE.cashTypeName(accCashType)),
                EventParams.of("acc_pos_type",
                        AnalyticsNameMapper.INSTANCE.positionTypeName(positionType)),
                EventParams.of("acc_code", HexExtensionsKt.toHexString(UtilsKt.sha256(StringsKt.encodeToByteArray(accId)),
                        HexFormat.Companion.getDefault())));
    }
}
