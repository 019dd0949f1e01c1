/*
 * A list row holding a number string, a title string and a subtitle CharSequence. equals and
 * hashCode are both built from all three fields, so equal rows hash alike.
 */
package calvavia;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

import app.ble.characteristics.CollectionUtilsKt;

public final class OnboardingItem extends DataItem {

	public final String number;

	public final String title;

	public final CharSequence subTitle;

	public OnboardingItem(String number, String title, CharSequence subTitle) {
		this.number = number;
		this.title = title;
		this.subTitle = subTitle;
	}

	public String toString() {
		return "OnboardingItem(" + "number=" + this.number + ", title=" + this.title + ", subTitle=" + this.subTitle + ')';
	}

	public int hashCode() {
		// Each field's hashCode is called directly, so every field must be non-null before
		// hashing. The constructor does not enforce this.
		return (this.number.hashCode() * 31 + this.title.hashCode()) * 31 + this.subTitle.hashCode();
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof OnboardingItem)) {
			return false;
		} else {
			OnboardingItem onboardingItem = (OnboardingItem) other;
			if(!CollectionUtilsKt.areEqual(this.number, onboardingItem.number)) return false;

			if(!CollectionUtilsKt.areEqual(this.title, onboardingItem.title)) return false;

			// The subtitle is compared through its own equals, so two CharSequence types holding
			// the same text can compare unequal.
			if(!CollectionUtilsKt.areEqual(this.subTitle, onboardingItem.subTitle)) return false;

			return true;
		}
	}
}
