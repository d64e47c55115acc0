/*
 * Interface for loading the cookies to send with a request URL and for saving cookies from a
 * response. It also provides a shared no-op implementation that returns an empty list and keeps
 * nothing it is given.
 */
package app.ui;

import java.util.List;

public interface CookieJar {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    /**
     * Ready-made instance for callers that need no cookie handling.
     */
    public static final CookieJar NO_COOKIES = new Companion.NoOpCookieJar();

    public final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        public static final class NoOpCookieJar implements CookieJar {
            @Override
            public List loadForRequest(RequestUrl url) {
                NullChecks.checkParameter(url, "url");
                return ArrayFactory.emptyList();
            }

            @Override
            public void saveFromResponse(RequestUrl url, List cookies) {
                // Both arguments are still null-checked even though nothing is stored.
                NullChecks.checkParameter(url, "url");
                NullChecks.checkParameter(cookies, "cookies");
            }
        }
    }

    List loadForRequest(RequestUrl arg1);

    void saveFromResponse(RequestUrl arg1, List arg2);
}
