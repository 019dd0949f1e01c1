/*
 * Category action requesting navigation to one TelsatoCategory, compared by value through areEqual
 * on that category.
 */
package app.ui.category;

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;

import app.ble.characteristics.CollectionUtilsKt;

public final class NavigateToCategory extends CategoryAction {
    public final TelsatoCategory category;

    public NavigateToCategory(TelsatoCategory telsatoCategory) {
        super(null);
        this.category = telsatoCategory;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToCategory)) {
            return false;
        }
        return CollectionUtilsKt.areEqual(this.category, ((NavigateToCategory) obj).category);
    }

    public int hashCode() {
        // Delegates to the category's hash so that equal actions, which hold equal categories,
        // hash alike.
        return this.category.hashCode();
    }

    public String toString() {
        return new StringBuilder("NavigateToCategory(category=").append(this.category).append(')').toString();
    }
}
