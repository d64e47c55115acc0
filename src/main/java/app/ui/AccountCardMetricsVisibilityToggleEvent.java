/*
 * Analytics event for toggling the account card metrics, sending the new state as a single boolean
 * "visible" parameter.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import java.util.Collections;

public final class AccountCardMetricsVisibilityToggleEvent extends Event {
    public AccountCardMetricsVisibilityToggleEvent(boolean visible) {
        super("account_card_metrics_visibility_toggle", Collections.singletonMap("visible", Boolean.valueOf(visible)));
    }
}
