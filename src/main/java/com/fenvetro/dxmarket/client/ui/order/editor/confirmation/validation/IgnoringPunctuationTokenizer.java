/*
 * Splits text into words with their offsets, treating any run of ASCII punctuation or whitespace
 * as a separator.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class IgnoringPunctuationTokenizer implements StringTokenizer {
  private static final String DELIMITER = "[\\p{Punct}\\s]+";

  @Override
  public List<ValidationToken> tokenize(String text) {
    final List<ValidationToken> result = new ArrayList<>();
    final Scanner scanner = new Scanner(text).useDelimiter(DELIMITER);
    int prevTokenPosition = 0;
    while (scanner.hasNext()) {
      String nextToken = scanner.next();
      int nextTokenPosition = text.indexOf(nextToken, prevTokenPosition);
      result.add(ValidationToken.create(nextToken, nextTokenPosition));
      // Searching resumes one past the word's end because a separator follows it: in "Buy, 10
      // EUR", "Buy" is at 0, "10" is searched from 4 and found at 5, and "EUR" is searched from 8
      // and found at 8.
      prevTokenPosition = nextTokenPosition + nextToken.length() + 1;
    }
    scanner.close();
    return result;
  }
}
