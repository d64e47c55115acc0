/*
 * Analytics event named re_authorize with no parameters, also offered as a shared INSTANCE.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

public final class ReAuthorizeEvent extends Event {
    public static final ReAuthorizeEvent INSTANCE = new ReAuthorizeEvent();

    public ReAuthorizeEvent() {
        super("re_authorize");
    }
}
