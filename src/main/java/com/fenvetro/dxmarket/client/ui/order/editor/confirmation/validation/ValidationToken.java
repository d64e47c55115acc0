/*
 * Immutable pair of a word and a position, built only through the package-private create, which
 * rejects a null word. RiskyOrderConfirmationValidator uses position -1 for an expected word
 * missing from the entered text.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation;

public class ValidationToken {
  private final String word;
  private final int position;

  private ValidationToken(String word, int position) {
    this.word = word;
    this.position = position;
  }

  static ValidationToken create(String word, int position) {
    if (word == null) {
      throw new IllegalArgumentException("Token cannot be null!");
    }
    return new ValidationToken(word, position);
  }

  public String getWord() {
    return word;
  }

  public int getPosition() {
    return position;
  }
}
