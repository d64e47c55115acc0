/*
 * Models the kinds of entries in a navigation list: links and primary buttons carrying a name, an
 * optional icon and a target url, separators, and titles. Each subclass builds equals, hashCode
 * and toString from its own fields, so entries compare by content. Equality is type-specific, so a
 * Link and a PrimaryButton with identical fields are not equal. Every subclass constructor passes
 * null to the marker constructor, which only delegates to the no-argument one.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.AppUrl;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationItem {

    /**
     * Entry that opens a url; name and url are required, and icon may be null.
     */
    public static final class Link extends NavigationItem {
        public final String icon;
        public final String name;
        public final AppUrl url;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only Link instances can match, so a PrimaryButton with the same name, icon and url
            // is unequal.
            if (!(other instanceof Link)) {
                return false;
            }
            Link link = (Link) other;
            if (!Intrinsics.areEqual(this.name, link.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, link.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, link.url)) {
                return false;
            }
            return true;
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

        @Override
        public int hashCode() {
            // A null icon contributes 0; for example, name hash 5, a null icon and url hash 7 give
            // (5*31+0)*31+7 = 4812.
            int iHashCode = this.name.hashCode() * 31;
            String str = this.icon;
            return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "Link(name=" + this.name + ", icon=" + this.icon + ", url=" + this.url + ")";
        }

        public Link(String name, String icon, AppUrl url) {
            super(null);
            // icon is not checked, unlike name and url, so it alone may be null.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.icon = icon;
            this.url = url;
        }
    }

    /**
     * Same fields and rules as Link, kept as a distinct type so the two never compare equal.
     */
    public static final class PrimaryButton extends NavigationItem {
        public final String icon;
        public final String name;
        public final AppUrl url;

        @Override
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
            if (!Intrinsics.areEqual(this.icon, primaryButton.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, primaryButton.url)) {
                return false;
            }
            return true;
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

        @Override
        public int hashCode() {
            int iHashCode = this.name.hashCode() * 31;
            String str = this.icon;
            return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "PrimaryButton(name=" + this.name + ", icon=" + this.icon + ", url=" + this.url + ")";
        }

        public PrimaryButton(String name, String icon, AppUrl url) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.icon = icon;
            this.url = url;
        }
    }

    public static final class Separator extends NavigationItem {
        /**
         * Shared instance; the constructor is still public, but equals treats every Separator as
         * equal and hashCode is constant, so any instance behaves the same.
         */
        public static final Separator INSTANCE = new Separator();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Separator)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value because there are no fields; any constant keeps hashCode consistent with
            // equals.
            return 1417307560;
        }

        @Override
        public String toString() {
            return "Separator";
        }

        public Separator() {
            super(null);
        }
    }

    /**
     * Heading entry holding only a required name.
     */
    public static final class Title extends NavigationItem {
        public final String name;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((Title) other).name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the name alone, consistent with equals comparing only the name.
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "Title(name=" + this.name + ")";
        }

        public Title(String name) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }
    }

    public NavigationItem() {
    }

    /**
     * Takes the marker only to offer a distinct signature; the argument is ignored.
     */
    public NavigationItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
