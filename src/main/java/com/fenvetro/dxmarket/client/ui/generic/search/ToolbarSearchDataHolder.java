/*
 * Holds the current toolbar search text and tells listeners through dataChanged, keyed by
 * SEARCH_QUERY when the text changes and by REQUEST_SEARCH when a search is asked for.
 */
package com.fenvetro.dxmarket.client.ui.generic.search;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;

public class ToolbarSearchDataHolder extends DataHolder {

    public static final String SEARCH_QUERY = "search_query";
    /** Used to request search by providing actual SEARCH_QUERY */
    public static final String REQUEST_SEARCH = "request_search";

    /**
     * Starts empty, so getSearchQuery returns "" until a query is set.
     */
    private String searchQuery = "";


    public ToolbarSearchDataHolder(DXMarketApplication dxMarketApplication) {
        super(dxMarketApplication);
    }

    public void setSearchQuery(String searchQuery) {
        // The field is assigned before the notification, so a listener that calls getSearchQuery
        // sees the new text.
        this.searchQuery = searchQuery;
        dataChanged(SEARCH_QUERY);
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void requestSearch() {
        // Leaves the query unchanged; listeners read the current query themselves.
        dataChanged(REQUEST_SEARCH);
    }
}
