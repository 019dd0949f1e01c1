/*
 * Carries the two values the telsato-videos screen is opened with: a TelsatoCategory under
 * "category" and a TelsatoCategory array under "allCategories", both kept in one private map keyed
 * by those strings. Instances come from fromBundle, from fromSavedStateHandle or from the nested
 * Builder. toBundle and toSavedStateHandle write the same keys back out. The getters cast whatever
 * the map holds, so every path that fills the map must store these two types. equals and hashCode
 * compare the category with equals and the array element by element.
 */
package com.lf.lfvtandroid.ui.coachedvideos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds the two navigation arguments of the telsato-videos screen, "category" and "allCategories".
 * Both are required and non-null. Every factory and builder path rejects a missing or null value,
 * so the getters return non-null on any instance built through them.
 */
public class TelsatoVideosFragmentArgs implements NavArgs {
    /**
     * Raw map shared by the getters, the writers, equals and hashCode. Values are stored untyped,
     * so a value of the wrong type shows up only when a getter casts it.
     */
    private final HashMap arguments;

    /**
     * Used by the two factories, which then fill the empty map key by key.
     */
    private TelsatoVideosFragmentArgs() {
        this.arguments = new HashMap<>();
    }

    /**
     * Copies the entries, so later puts on the Builder's map do not reach this instance. The array
     * value itself is the same reference, not a copy.
     */
    private TelsatoVideosFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap<>();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static TelsatoVideosFragmentArgs fromBundle(Bundle bundle) {
        // Keys are checked in a fixed order and the first missing or null one throws. A Bundle
        // without "category" fails before "allCategories" is looked at.
        TelsatoVideosFragmentArgs __result = new TelsatoVideosFragmentArgs();
        // The bundle may hold a TelsatoCategory parcel, so the bundle needs this class's loader to
        // rebuild it. Without it, unmarshalling can fail with a class-not-found error.
        bundle.setClassLoader(TelsatoVideosFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            // A runtime guard that TelsatoCategory can be stored in a Bundle. If the type
            // implements neither Parcelable nor Serializable, reading fails with
            // UnsupportedOperationException instead of a confusing cast error.
            if (Parcelable.class.isAssignableFrom(TelsatoCategory.class) || Serializable.class.isAssignableFrom(TelsatoCategory.class)) {
                // Read with the untyped get, so the value works whether it was stored with
                // putParcelable or putSerializable. A value of any other type fails here with
                // ClassCastException.
                TelsatoCategory category = (TelsatoCategory) bundle.get("category");
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("category", category);
            } else {
                throw new UnsupportedOperationException(TelsatoCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("allCategories")) {
            // The Bundle returns the array as Parcelable[], which cannot be cast to
            // TelsatoCategory[]. The elements are therefore copied one by one into a correctly
            // typed array. An element that is not a TelsatoCategory makes System.arraycopy throw
            // ArrayStoreException. An empty array is accepted and gives a zero-length result.
            Parcelable[] parcelableArray = bundle.getParcelableArray("allCategories");
            TelsatoCategory[] allCategories;
            // A Bundle that has the key but holds a null array ends up here as null and is
            // rejected below, the same as an explicit null.
            if (parcelableArray != null) {
                allCategories = new TelsatoCategory[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, allCategories, 0, parcelableArray.length);
            } else {
                allCategories = null;
            }
            if (allCategories == null) {
                throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("allCategories", allCategories);
        } else {
            throw new IllegalArgumentException("Required argument \"allCategories\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static TelsatoVideosFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        // No Parcelable[] copy step here: the array entry must already be a TelsatoCategory[], or
        // the assignment from get throws ClassCastException.
        TelsatoVideosFragmentArgs __result = new TelsatoVideosFragmentArgs();
        if (savedStateHandle.contains("category")) {
            TelsatoCategory category;
            category = savedStateHandle.get("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("allCategories")) {
            TelsatoCategory[] allCategories;
            allCategories = savedStateHandle.get("allCategories");
            if (allCategories == null) {
                throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("allCategories", allCategories);
        } else {
            throw new IllegalArgumentException("Required argument \"allCategories\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public TelsatoCategory getCategory() {
        // Returns the stored object itself, so callers share the instance held in the map.
        return (TelsatoCategory) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public TelsatoCategory[] getAllCategories() {
        // The same array is returned each time, so changing its elements also changes what equals,
        // hashCode and toBundle see.
        return (TelsatoCategory[]) arguments.get("allCategories");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        // Only keys present in the map are written. An absent key is left out of the Bundle rather
        // than written as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("category")) {
            TelsatoCategory category = (TelsatoCategory) arguments.get("category");
            // Both checks test the class, not the instance, so every call picks the same branch. A
            // null category still goes through putParcelable and is stored as null under the key.
            if (Parcelable.class.isAssignableFrom(TelsatoCategory.class) || category == null) {
                __result.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(TelsatoCategory.class)) {
                __result.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(TelsatoCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("allCategories")) {
            TelsatoCategory[] allCategories = (TelsatoCategory[]) arguments.get("allCategories");
            // TelsatoCategory[] is accepted as Parcelable[] here, which only compiles because
            // TelsatoCategory implements Parcelable.
            __result.putParcelableArray("allCategories", allCategories);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Unlike toBundle, the array is set as the typed TelsatoCategory[], which is the type
        // fromSavedStateHandle expects to read back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("category")) {
            TelsatoCategory category = (TelsatoCategory) arguments.get("category");
            if (Parcelable.class.isAssignableFrom(TelsatoCategory.class) || category == null) {
                __result.set("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(TelsatoCategory.class)) {
                __result.set("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(TelsatoCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("allCategories")) {
            TelsatoCategory[] allCategories = (TelsatoCategory[]) arguments.get("allCategories");
            __result.set("allCategories", allCategories);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TelsatoVideosFragmentArgs that = (TelsatoVideosFragmentArgs) object;
        // Key presence is compared before the value, so a missing key and a key holding null count
        // as different.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        // Null-aware comparison: two nulls match, otherwise TelsatoCategory.equals decides.
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("allCategories") != that.arguments.containsKey("allCategories")) {
            return false;
        }
        // Compares length and then each element with equals, so two separate arrays [a, b] and [a,
        // b] match, while [a, b] and [b, a] do not.
        if (!Arrays.equals(getAllCategories(), that.getAllCategories())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same content-based rules as equals, so equal instances hash alike. Example: a
        // null category and a null array give 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getAllCategories());
        return result;
    }

    @Override
    public String toString() {
        return "TelsatoVideosFragmentArgs{"
                + "category=" + getCategory()
                + ", allCategories=" + getAllCategories()
                + "}";
    }

    /**
     * Collects the same two keys in its own map. build copies that map, so one Builder can produce
     * several instances, and later setter calls leave the ones already built unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap<>();

        /**
         * Stores category before checking allCategories. A null array therefore throws after
         * category is already in the map, but the Builder is never handed out because the
         * constructor throws.
         */
        public Builder(TelsatoCategory category, TelsatoCategory[] allCategories) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            if (allCategories == null) {
                throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("allCategories", allCategories);
        }

        /**
         * Starts from an existing instance's entries, so a setter can change one value and keep
         * the other. The array reference is shared with original.
         */
        public Builder(TelsatoVideosFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public TelsatoVideosFragmentArgs build() {
            TelsatoVideosFragmentArgs result = new TelsatoVideosFragmentArgs(arguments);
            return result;
        }

        /**
         * Returns this so calls can be chained, e.g. new Builder(args).setCategory(c).build().
         */
        public Builder setCategory(TelsatoCategory category) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            return this;
        }

        public Builder setAllCategories(TelsatoCategory[] allCategories) {
            if (allCategories == null) {
                throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("allCategories", allCategories);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TelsatoCategory getCategory() {
            return (TelsatoCategory) arguments.get("category");
        }

        @SuppressWarnings("unchecked")
        public TelsatoCategory[] getAllCategories() {
            return (TelsatoCategory[]) arguments.get("allCategories");
        }
    }
}
