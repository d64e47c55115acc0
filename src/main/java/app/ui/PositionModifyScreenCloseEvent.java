/*
 * Analytics event named position_modify_screen_close with instrument and code parameters. The null
 * checks run only after super has built the pairs.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PositionModifyScreenCloseEvent extends AnalyticsEvent2 {
	public PositionModifyScreenCloseEvent(String instrument, String code) {
		super("position_modify_screen_close", TuplesKt.to("instrument", instrument), TuplesKt.to("code", code));
		Intrinsics.checkNotNullParameter(instrument, "instrument");
		Intrinsics.checkNotNullParameter(code, "code");
	}
}
