/*
 * Splits an instrument search into two symbol lists: subscribed symbols that match the request
 * substring, ordered by match quality, and symbols from the server response that are not yet
 * subscribed. Matching ignores case and also tries the symbol with every non-letter removed, so
 * "EUR/USD" matches the search "eurusd".
 */
package com.fenvetro.dxmarket.client.model.instrument;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.StringListTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * This class contains utilities to search for instruments.
 */
public class InstrumentSearchHelper {
  
  /**
   * Matches any character outside A-Z. It runs after upper-casing, so it removes digits,
   * punctuation and spaces.
   */
  private static final Pattern IGNORED_SYMBOLS_PATTERN = Pattern.compile("[^A-Z]");
  
  private InstrumentSearchHelper() {}

  public static PreparedSearchResult prepareLists(InstrumentsRequestTO request, InstrumentsResponseTO response, StringListTO subscribedSymbols) {
    ListTO<InstrumentTO> searchResult = response.getInstruments();
    
    // Only the substring is upper-cased here; containsIgnoreSymbols upper-cases each symbol, which
    // makes the match case-insensitive.
    String substring = request.getSubstring().toUpperCase();
    StringListTO subscribed = new StringListTO();
    for (int i = 0; i < subscribedSymbols.size(); ++i) {
      String symbol = subscribedSymbols.get(i);
      if (containsIgnoreSymbols(symbol, substring)) {
        subscribed.add(symbol);
      }
    }
    // The result has exact matches first, then prefix matches, then other matches, each group in
    // alphabetical order.
    Collections.sort(subscribed, new InstrumentSubstringComparator(substring));
    
    List<String> notSubscribed = new ArrayList<String>();
    for (int i = 0; i < searchResult.size(); ++i) {
      InstrumentTO instrument = searchResult.get(i);
      // The check runs against the full subscribed list, not the filtered one. A subscribed symbol
      // is therefore left out of both lists when it fails the substring test.
      if (hasInstrument(subscribedSymbols, instrument)) {
        continue;
      }
      notSubscribed.add(instrument.getSymbol());
    }
    
    return new PreparedSearchResult(subscribed, notSubscribed);
  }
  
  public static boolean hasInstrument(List<String> instruments, InstrumentTO instrument) {
    // Uses exact, case-sensitive symbol equality, with a linear scan on each call.
    return instruments.indexOf(instrument.getSymbol()) >= 0;
  }
  
  private static boolean containsIgnoreSymbols(String symbol, String substring) {
    symbol = symbol.toUpperCase();
    return symbol.contains(substring) || 
        IGNORED_SYMBOLS_PATTERN.matcher(symbol).replaceAll("").contains(substring); 
  }
}
