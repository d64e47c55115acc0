/*
 * Analytics events for menu link clicks, sent as menu_link_click with name, url and an is_external
 * flag. The account statement, history and news links are singletons with preset urls marked not
 * external. CustomMenuLink and InternalMenuLink take the name and url from the caller and differ
 * only in the external flag.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuLinkClickEvent extends TrackedEvent {
    /**
     * The marker argument is unused; this overload just forwards to the three-argument
     * constructor.
     */
    public MenuLinkClickEvent(String name, String url, boolean external, DefaultConstructorMarker constructorMarker) {
        this(name, url, external);
    }

    public MenuLinkClickEvent(String name, String url, boolean external) {
        super("menu_link_click", EventParams.of("name", name), EventParams.of("url", url), EventParams.of("is_external", Boolean.valueOf(external)));
    }

    public static final class AccountStatementLink extends MenuLinkClickEvent {
        public static final AccountStatementLink instance = new AccountStatementLink();

        public AccountStatementLink() {
            super("account_statement", "app://account/statement", false, null);
        }
    }

    public static final class CustomMenuLink extends MenuLinkClickEvent {
        public CustomMenuLink(String linkName, String url) {
            // CustomMenuLink is the only variant that sets the external flag to true.
            super(linkName, url, true, null);
            // The checks follow the super call because Java requires the super call first.
            Intrinsics.checkNotNullParameter(linkName, "linkName");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    public static final class HistoryMenuLink extends MenuLinkClickEvent {
        public static final HistoryMenuLink instance = new HistoryMenuLink();

        public HistoryMenuLink() {
            super("history", "app://history", false, null);
        }
    }

    public static final class InternalMenuLink extends MenuLinkClickEvent {
        public InternalMenuLink(String linkName, String url) {
            super(linkName, url, false, null);
            Intrinsics.checkNotNullParameter(linkName, "linkName");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    public static final class NewsMenuLink extends MenuLinkClickEvent {
        public static final NewsMenuLink instance = new NewsMenuLink();

        public NewsMenuLink() {
            super("news", "app://news", false, null);
        }
    }
}
