package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compares text typed by the user with the expected text, word by word and ignoring case.
 */
public class RiskyOrderConfirmationValidator {

  private final StringTokenizer tokenizer;

  public RiskyOrderConfirmationValidator(StringTokenizer tokenizer) {
    this.tokenizer = tokenizer;
  }

  public List<ValidationToken> validate(String expected, String actual) {
    // expected == expectedText, actual == userEnteredText
    if (expected.equalsIgnoreCase(actual)) {
      return Collections.emptyList();
    }
    final List<ValidationToken> expectedTokens = tokenizer.tokenize(expected);
    final List<ValidationToken> enteredTokens = tokenizer.tokenize(actual);
    final List<ValidationToken> invalidTokens = new ArrayList<>();
    // Extra words after the last expected word are never reported.
    for (int i = 0; i < expectedTokens.size(); i++) {
      final ValidationToken expectedToken = expectedTokens.get(i);
      // if user entered less words, denote that text is too short
      if (i >= enteredTokens.size()) {
        // Position -1 marks "too short" rather than a location in the entered text. Only the first
        // missing word is reported.
        invalidTokens.add(ValidationToken.create(expectedToken.getWord(), -1));
        break;
      }
      final ValidationToken enteredToken = enteredTokens.get(i);
      // if word is not equal to expected then highlight this word
      if (!expectedToken.getWord().equalsIgnoreCase(enteredToken.getWord())) {
        // Returns the user's token, so its position points into the entered text for highlighting.
        invalidTokens.add(enteredToken);
      }
    }
    return invalidTokens;
  }
}
