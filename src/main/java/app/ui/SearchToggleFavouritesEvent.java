/*
 * An analytics event named search_toggle_favourites that carries one instrument parameter, taken
 * from the symbol after a null check.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SearchToggleFavouritesEvent extends AnalyticsEvent2 {

    public SearchToggleFavouritesEvent(String instrumentSymbol) {
        super(
                "search_toggle_favourites",
                EventParams.of("instrument", checkedParameter(instrumentSymbol, "instrumentSymbol"))
        );
    }

    /**
     * Static because it is called within the super(...) arguments, before the instance exists.
     */
    private static String checkedParameter(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
