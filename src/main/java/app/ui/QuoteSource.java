/*
 * Interface that joins QuoteContainer and QuoteElement and adds no members.
 */
package app.ui;

public interface QuoteSource extends QuoteContainer, QuoteElement {
}
