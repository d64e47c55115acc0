/*
 * Orders symbols by how they match a search substring: exact match, then starts-with, then any
 * other, with ties broken alphabetically.
 */
package com.fenvetro.dxmarket.client.model.instrument;

import java.util.Comparator;

class InstrumentSubstringComparator implements Comparator<String> {
  
  private static final int MATCH_EQUALS = 1;
  private static final int MATCH_STARTS = 2;
  private static final int MATCH_CONTAINS = 3;
  
  private static int getMatchLevel(String symbol, String substring) {
    if (symbol.equals(substring))
      return MATCH_EQUALS;
    if (symbol.startsWith(substring))
      return MATCH_STARTS;
    return MATCH_CONTAINS;
  }

  private final String substring;
  
  public InstrumentSubstringComparator(String substring) {
    this.substring = substring;
  }

  @Override
  public int compare(String a, String b) {
    // A lower level sorts first; for "EUR", "EUR" (1) versus "EURUSD" (2) gives -1.
    int level = getMatchLevel(a, substring) - getMatchLevel(b, substring);
    if (level == 0) {
      level = a.compareTo(b);
    }
    return level;
  }
  
}
