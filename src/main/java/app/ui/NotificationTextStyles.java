/*
 * Value holder pairing a title text style with a description text style; equality, hashing and the
 * string form are all based on both.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;

public final class NotificationTextStyles {
    public final TextStyle titleStyle;
    public final TextStyle descriptionStyle;

    public NotificationTextStyles(TextStyle title, TextStyle description) {
        // Both styles are required here because hashCode and equals dereference them without null
        // checks.
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(description, "description");
        this.titleStyle = title;
        this.descriptionStyle = description;
    }

    public final TextStyle getDescriptionStyle() {
        return this.descriptionStyle;
    }

    public final TextStyle getTitleStyle() {
        return this.titleStyle;
    }

    public int hashCode() {
        // Combines as title hash * 31 + description hash, so swapping the two styles usually
        // changes the result.
        return (this.titleStyle.hashCode() * 31) + this.descriptionStyle.hashCode();
    }

    public String toString() {
        return "NotificationTextStyles(title=" + this.titleStyle + ", description=" + this.descriptionStyle + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NotificationTextStyles)) {
            return false;
        }
        NotificationTextStyles notificationTextStyles = (NotificationTextStyles) obj;
        // The title is compared first, and the description only when the titles match.
        if (!RuntimeChecks.areEqual(this.titleStyle, notificationTextStyles.titleStyle)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.descriptionStyle, notificationTextStyles.descriptionStyle);
    }
}
