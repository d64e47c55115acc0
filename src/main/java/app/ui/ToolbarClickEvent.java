/*
 * Analytics event named toolbar_click with no parameters, also offered as a shared INSTANCE.
 */
package app.ui;

public final class ToolbarClickEvent extends AnalyticsEvent2 {
	public static final ToolbarClickEvent INSTANCE = new ToolbarClickEvent();

	public ToolbarClickEvent() {
		super("toolbar_click", null, 2, null);
	}
}
