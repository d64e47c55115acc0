/*
 * Contract for splitting text into words, each with its character position.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation;

import java.util.List;

public interface StringTokenizer {
  List<ValidationToken> tokenize(String text);
}
