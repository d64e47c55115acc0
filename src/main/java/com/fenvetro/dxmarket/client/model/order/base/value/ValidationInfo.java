/*
 * Holds the error text and hint text for one order field. Equality and hash code are computed over
 * both strings, so two instances with the same texts are interchangeable as values.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import java.util.Objects;

public class ValidationInfo {
    /**
     * Built from empty strings, so hasError() is false for it.
     */
    public static final ValidationInfo EMPTY = new ValidationInfo("", "");

    private String error;
    private String hint;

    public ValidationInfo(String error, String hint) {
        this.error = error;
        this.hint = hint;
    }

    /**
     * An error counts only when the error string is non-empty. The hint never affects the result.
     */
    public boolean hasError() {
        return !error.isEmpty();
    }

    public String getError() {
        return error;
    }

    public String getHint() {
        return hint;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValidationInfo that = (ValidationInfo) o;

        if (!Objects.equals(error, that.error)) return false;
        return Objects.equals(hint, that.hint);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination with null mapped to 0, which keeps it
        // consistent with equals over error and hint.
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        return result;
    }
}
