/*
 * Builds an analytics event for a bottom menu selection, recording the chosen item's value and the
 * previously selected item's value.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$BottomMenu$Item;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuSelectEvent extends AnalyticsEvent2 {
	public BottomMenuSelectEvent(Events$BottomMenu$Item value, Events$BottomMenu$Item previous) {
		// With no previous item, String.valueOf turns the null into the text "null".
		super("bottom_menu_select", EventParams.of("value", value.getValue()), EventParams.of("previous", String.valueOf(previous
			!= null
         ? previous.getValue()
         : null)));
		Intrinsics.checkNotNullParameter(value, "value");
	}
 }
