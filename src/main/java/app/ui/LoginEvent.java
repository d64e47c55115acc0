/*
 * Analytics event named login carrying the account's platform, cash and position types as mapped
 * names, plus the account code in a derived form. The code is never sent raw: it is encoded to a
 * byte array, passed through UtilsKt.sha256, and rendered as a hex string with the default hex
 * format.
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

public final class LoginEvent extends Event {

    public LoginEvent(AnalyticsPlatformType accPlatformType, AnalyticsCashType accCashType,
                      AnalyticsPositionType accPositionType, String accCode) {
        // Four parameters in order: platform, cash type, position type, then acc_code; each enum
        // goes through the shared AnalyticsNameMapper instance.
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
            EventParams.of("acc_code", HexExtensionsKt.toHexString(UtilsKt.sha256(StringsKt.encodeToByteArray(accCode)),
                HexFormat.Companion.getDefault()))
        );
    }
}
