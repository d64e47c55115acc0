/*
 * ErrorStringProvider that resolves every label, hint and message from Android Resources using ids
 * from StringIds. Several methods share results. The short-label, accessibility-label,
 * content-description and icon-name methods each return getTooltip. The subtitle, placeholder,
 * error-text and action methods each return loadDefaultString. Only getLongLabel and
 * formatWithValue use their flag to choose a different string id.
 */
package app.ui;

import android.content.res.Resources;

public class ResourceStrings implements ErrorStringProvider {
    /**
     * Each getter calls getString on this object, which throws if an id has no string resource.
     */
    public final Resources resources;

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String getShortLabel(boolean enabled) {
        return getTooltip(enabled);
    }

    @Override
    public String getLabel() {
        return this.resources.getString(StringIds.label);
    }

    @Override
    public String getDescription() {
        return this.resources.getString(StringIds.description);
    }

    @Override
    public String getHint() {
        return this.resources.getString(StringIds.hint);
    }

    @Override
    public String getLongLabel(boolean enabled) {
        // True selects longLabelOn; false selects longLabelOff.
        return this.resources.getString(enabled ? StringIds.longLabelOn : StringIds.longLabelOff);
    }

    @Override
    public String getTooltip(boolean enabled) {
        return this.resources.getString(StringIds.tooltip);
    }

    @Override
    public String getSubtitle() {
        return loadDefaultString();
    }

    @Override
    public String getAccessibilityLabel(boolean enabled) {
        return getTooltip(enabled);
    }

    @Override
    public String getContentDescription(boolean enabled) {
        return getTooltip(enabled);
    }

    @Override
    public String getPlaceholder() {
        return loadDefaultString();
    }

    @Override
    public String getErrorText() {
        return loadDefaultString();
    }

    @Override
    public String getWarningText() {
        return this.resources.getString(StringIds.warningText);
    }

    @Override
    public String formatWithValue(boolean enabled, String str) {
        // The flag chooses a format string and str fills its argument; for example, with a format
        // of "%s set" and str "A", the result is "A set".
        return this.resources.getString(enabled ? StringIds.valueFormatOn : StringIds.valueFormatOff, str);
    }

    @Override
    public String getDefaultText() {
        return this.resources.getString(StringIds.defaultText);
    }

    @Override
    public String withPrefix(String str) {
        // str is passed as the format argument to the prefixFormat string.
        return this.resources.getString(StringIds.prefixFormat, str);
    }

    @Override
    public String getSuffix() {
        return this.resources.getString(StringIds.suffix);
    }

    @Override
    public String getAction() {
        return loadDefaultString();
    }

    @Override
    public String getIconName(boolean enabled) {
        return getTooltip(enabled);
    }

    @Override
    public String getFooter() {
        return this.resources.getString(StringIds.footer);
    }

    @Override
    public String getHeader() {
        return this.resources.getString(StringIds.header);
    }

    /**
     * Four getters share this method, so changing the defaultString resource changes all four of
     * them.
     */
    public String loadDefaultString() {
        return this.resources.getString(StringIds.defaultString);
    }
}
