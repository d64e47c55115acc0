/*
 * Holds the two search lists: matching symbols already subscribed and found symbols not yet
 * subscribed, kept as given without copying.
 */
package com.fenvetro.dxmarket.client.model.instrument;

import java.util.List;

public class PreparedSearchResult {
  
  private final List<String> alreadyInList;
  private final List<String> searchResult;
  
  public PreparedSearchResult(List<String> alreadyInList, List<String> searchResult) {
    this.alreadyInList = alreadyInList;
    this.searchResult = searchResult;
  }
  
  public List getAlreadyInList() {
    return alreadyInList;
  }
  
  public List getSearchResult() {
    return searchResult;
  }
}
