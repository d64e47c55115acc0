package app.ui;

/**
 * Reports the new metrics visibility state as a boolean "visible" parameter.
 */
public final class AccountCardMetricsVisibilityToggleEvent extends TrackedEvent {
    public AccountCardMetricsVisibilityToggleEvent(boolean visible) {
        super("account_card_metrics_visibility_toggle", EventParams.of("visible", Boolean.valueOf(visible)));
    }
}
