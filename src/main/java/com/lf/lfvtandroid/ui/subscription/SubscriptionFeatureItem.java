/*
 * Holds one row of the subscription feature list: its text and whether the feature is
 * premium-only, with identity taken from the inherited id. equals treats two items of exactly the
 * same class with equal ids as the same item. deepEquals also requires matching text and premium
 * flag, so identity and content are checked separately.
 */
package com.lf.lfvtandroid.ui.subscription;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

public class SubscriptionFeatureItem extends DataItem {
    private Boolean isPremiumOnly;
    private String text;

    public SubscriptionFeatureItem(String text, Boolean isPremiumOnly) {
        this.text = text;
        this.isPremiumOnly = isPremiumOnly;
    }

    public String getText() {
        return text;
    }

    public Boolean isPremiumOnly() {
        return isPremiumOnly;
    }

    @Override
    public boolean deepEquals(Object obj) {
        // Returns false for null, for another class or for a different id, and this check is what
        // makes the cast below succeed.
        if (!this.equals(obj)) return false;
        SubscriptionFeatureItem subscriptionFeatureItem = (SubscriptionFeatureItem) obj;

        return id.equals(subscriptionFeatureItem.id) &&
                text.equals(subscriptionFeatureItem.text) &&
                isPremiumOnly == subscriptionFeatureItem.isPremiumOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionFeatureItem that = (SubscriptionFeatureItem) o;
        return id.equals(that.id);
    }
}
