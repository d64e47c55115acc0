/*
 * Immutable button model holding a name, an optional icon and an AppUrl destination, with value
 * equality over all three fields.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.AppUrl;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButton {

    public final String name;
    public final String icon;
    public final AppUrl url;

    /**
     * Name and url are required; only the icon may be null.
     */
    public PrimaryButton(String name, String icon, AppUrl url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final AppUrl getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButton)) {
            return false;
        }
        PrimaryButton primaryButton = (PrimaryButton) other;
        if (!Intrinsics.areEqual(this.name, primaryButton.name)) {
            return false;
        }
        // areEqual treats two null icons as equal.
        if (!Intrinsics.areEqual(this.icon, primaryButton.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, primaryButton.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        // A null icon hashes as 0. Example: name hash 1, null icon and url hash 2 give
        // (1*31+0)*31+2 = 963.
        return ((hashCode + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + this.url.hashCode();
    }

    public String toString() {
        return "PrimaryButton(name=" + this.name + ", icon=" + this.icon + ", url=" + this.url + ")";
    }

}
