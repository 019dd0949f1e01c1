/*
 * Holds a videos screen's navigation arguments in a map under the keys category and allCategories.
 * fromBundle reads both from a Bundle and throws IllegalArgumentException when either is missing
 * or null, so an instance it returns always holds both. The getters cast the map entries back, and
 * equals, hashCode and toString all read through the getters.
 */
package app.sylatro;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import app.signup.BundleHelper;

public class TelsatoVideosFragmentArgs {
    /**
     * Raw map from key to value; the getters' casts rely on fromBundle having stored a
     * TelsatoCategory and a TelsatoCategory array.
     */
    public final HashMap arguments = new HashMap();

    public static TelsatoVideosFragmentArgs fromBundle(Bundle bundle) {
        TelsatoVideosFragmentArgs telsatoVideosFragmentArgs = new TelsatoVideosFragmentArgs();
        if (BundleHelper.hasArgument(TelsatoVideosFragmentArgs.class, bundle, "category")) {
            // A TelsatoCategory that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException instead.
            if (Parcelable.class.isAssignableFrom(TelsatoCategory.class) || Serializable.class.isAssignableFrom(TelsatoCategory.class)) {
                // bundle.get returns the stored object whatever its kind, so a value of another
                // type throws ClassCastException here.
                TelsatoCategory category = (TelsatoCategory) bundle.get("category");
                if (category != null) {
                    telsatoVideosFragmentArgs.arguments.put("category", category);
                    // Checked only after category has been read and found non-null.
                    if (bundle.containsKey("allCategories")) {
                        TelsatoCategory[] telsatoCategories = null;
                        // A bundle returns Parcelable[], which cannot be cast to
                        // TelsatoCategory[], so elements are copied into a typed array; a foreign
                        // element makes arraycopy throw ArrayStoreException.
                        Parcelable[] parcelableArray = bundle.getParcelableArray("allCategories");
                        if (parcelableArray != null) {
                            telsatoCategories = new TelsatoCategory[parcelableArray.length];
                            System.arraycopy(parcelableArray, 0, telsatoCategories, 0, parcelableArray.length);
                        }
                        // Still null here when the key exists but holds no array.
                        if (telsatoCategories != null) {
                            telsatoVideosFragmentArgs.arguments.put("allCategories", telsatoCategories);
                            return telsatoVideosFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"allCategories\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(TelsatoCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }

    public TelsatoCategory[] getAllCategories() {
        return (TelsatoCategory[]) this.arguments.get("allCategories");
    }

    public TelsatoCategory getCategory() {
        return (TelsatoCategory) this.arguments.get("category");
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals this one.
        if (o != null && TelsatoVideosFragmentArgs.class == o.getClass()) {
            TelsatoVideosFragmentArgs telsatoVideosFragmentArgs = (TelsatoVideosFragmentArgs) o;
            if (this.arguments.containsKey("category") != telsatoVideosFragmentArgs.arguments.containsKey("category")) {
                return false;
            }
            if (getCategory() == null ? telsatoVideosFragmentArgs.getCategory() != null : !getCategory().equals(telsatoVideosFragmentArgs.getCategory())) {
                return false;
            }
            if (this.arguments.containsKey("allCategories") != telsatoVideosFragmentArgs.arguments.containsKey("allCategories")) {
                return false;
            }
            // Arrays are compared with Object.equals, so only the same array instance counts as
            // equal, even when the contents match.
            if (getAllCategories() == null ? telsatoVideosFragmentArgs.getAllCategories() == null : getAllCategories().equals(telsatoVideosFragmentArgs.getAllCategories())) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int categoryHash;
        if (getCategory() != null) {
            categoryHash = getCategory().hashCode();
        } else {
            categoryHash = 0;
        }
        // For example, a category hashing to 7 and no array give (7 + 31) * 31 = 1178; with both
        // null the result is 961.
        int result = (categoryHash + 31) * 31;
        if (getAllCategories() != null) {
            // Arrays.hashCode hashes the elements, so arrays with equal elements hash alike.
            i = Arrays.hashCode(getAllCategories());
        }
        return result + i;
    }

    @Override
    public String toString() {
        // The array is printed with its default toString, which shows its type and identity hash
        // rather than its elements.
        return "TelsatoVideosFragmentArgs{category=" + getCategory() + ", allCategories=" + getAllCategories() + "}";
    }
}
