/*
 * Declares a provider of UI strings: plain getters, variants chosen by a boolean flag,
 * formatWithValue combining a flag with a given string, and withPrefix applied to a given string.
 */
package app.ui;

public interface ErrorStringProvider {
    String getFooter();

    String getAccessibilityLabel(boolean z);

    String getContentDescription(boolean z);

    String getIconName(boolean z);

    String getHeader();

    String getAction();

    String getLongLabel(boolean z);

    String getSubtitle();

    String getErrorText();

    String formatWithValue(boolean z, String str);

    String getShortLabel(boolean z);

    String getTooltip(boolean z);

    String getSuffix();

    String getLabel();

    String getDescription();

    String getHint();

    String getWarningText();

    String getDefaultText();

    String getPlaceholder();

    String withPrefix(String str);
}
