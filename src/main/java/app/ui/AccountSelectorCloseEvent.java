/*
 * Analytics event recording that the account selector was closed, tagged with source hard_button;
 * a shared instance is also kept.
 */
package app.ui;

public final class AccountSelectorCloseEvent extends AnalyticsEvent {
    public static final AccountSelectorCloseEvent INSTANCE = new AccountSelectorCloseEvent();

    public AccountSelectorCloseEvent() {
        super("account_selector_close", EventParams.of("source", "hard_button"));
    }
}
