/*
 * Builds text in a SpannableStringBuilder and exposes it as a CharSequence. length, charAt and
 * subSequence read from the builder, and toString returns its plain text.
 */
package com.fenvetro.dxmarket.client.util;

/**
 * Collects the parts of an event message; the parts may carry styling spans, which are kept.
 */
public class CharSequenceBuilder implements CharSequence {
    private final android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();

    public CharSequenceBuilder append(CharSequence part) {
        text.append(part);
        return this;
    }

    public CharSequenceBuilder append(Object part) {
        // String.valueOf turns null into the text "null". An argument typed as CharSequence takes
        // the other overload instead.
        text.append(String.valueOf(part));
        return this;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
