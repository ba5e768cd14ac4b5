/*
 * Immutable value with a title and an int icon, plus an isSelected flag that the constructor
 * always sets to false and that nothing in the class changes. Equality, hash and text form all
 * cover the three fields.
 */
package com.alnolor.models;

import kotlin.jvm.internal.Intrinsics;

public final class NavModel {
    private final int icon;
    private final String title;
    private final boolean isSelected;

    public NavModel(String title, int icon) {
        this.icon = icon;
        this.title = title;
        this.isSelected = false;
    }
            public final int getIcon() {
        return this.icon;
    }

        public final String getTitle() {
        return this.title;
    }

                public final int hashCode() {
        // Combines the fields with multiplier 31. For example, icon 2 and title "A" (hash 65) give
        // (62 + 65) * 31 + 0 = 3937.
        return (Integer.hashCode(this.icon) * 31 + this.title.hashCode()) * 31 + (this.isSelected ? 1 : 0);
    }

                public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavModel)) {
            return false;
        }
        NavModel navModel = (NavModel) obj;
        if (this.icon != navModel.icon || !Intrinsics.areEqual(this.title, navModel.title) || this.isSelected != navModel.isSelected) {
            return false;
        }
        return true;
    }

                public final String toString() {
        return "NavModel(icon=" + this.icon + ", title=" + this.title + ", isSelected=" + this.isSelected + ")";
    }
}
