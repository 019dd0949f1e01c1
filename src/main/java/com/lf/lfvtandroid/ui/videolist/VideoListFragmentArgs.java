/*
 * Holds the one required navigation argument, a VideoList stored under the key "videoList", and
 * converts it between a Bundle, a SavedStateHandle and this typed wrapper. fromBundle and
 * fromSavedStateHandle read and validate the value, and toBundle and toSavedStateHandle write it
 * back under the same key. The nested Builder makes a new instance from a VideoList or from an
 * existing instance. Every path that fills the map rejects null, so getVideoList can cast without
 * checking.
 */
package com.lf.lfvtandroid.ui.videolist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.video.VideoList;

import java.io.Serializable;
import java.util.HashMap;

public class VideoListFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "videoList" is the only key any method uses, and every
     * method must spell it the same way or its lookup returns null.
     */
    private final HashMap arguments = new HashMap();

    private VideoListFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later setVideoList calls on the Builder
     * do not change an instance already built; the VideoList object itself is shared.
     */
    private VideoListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static VideoListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoListFragmentArgs __result = new VideoListFragmentArgs();
        // Sets the class loader before the read below, so the Bundle can rebuild the app's
        // VideoList class when it unparcels the stored value.
        bundle.setClassLoader(VideoListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoList")) {
            VideoList videoList;
            // Tests the declared VideoList type, not the stored value, so the outcome is the same
            // for every bundle; a type implementing neither interface always ends in
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(VideoList.class) || Serializable.class.isAssignableFrom(VideoList.class)) {
                videoList = (VideoList) bundle.get("videoList");
            } else {
                throw new UnsupportedOperationException(VideoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (videoList == null) {
                throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoList", videoList);
        } else {
            throw new IllegalArgumentException("Required argument \"videoList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static VideoListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        VideoListFragmentArgs __result = new VideoListFragmentArgs();
        if (savedStateHandle.contains("videoList")) {
            VideoList videoList;
            // The handle needs no class loader or type test; the generic result is cast at this
            // assignment, so a value of another type would throw ClassCastException here.
            videoList = savedStateHandle.get("videoList");
            if (videoList == null) {
                throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoList", videoList);
        } else {
            throw new IllegalArgumentException("Required argument \"videoList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public VideoList getVideoList() {
        return (VideoList) arguments.get("videoList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("videoList")) {
            VideoList videoList = (VideoList) arguments.get("videoList");
            // A null value takes the Parcelable branch, because casting null succeeds, so it is
            // written with putParcelable instead of reaching the exception; Parcelable is tried
            // first, so a type implementing both interfaces is stored as Parcelable.
            if (Parcelable.class.isAssignableFrom(VideoList.class) || videoList == null) {
                __result.putParcelable("videoList", (Parcelable) Parcelable.class.cast(videoList));
            } else if (Serializable.class.isAssignableFrom(VideoList.class)) {
                __result.putSerializable("videoList", (Serializable) Serializable.class.cast(videoList));
            } else {
                throw new UnsupportedOperationException(VideoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("videoList")) {
            VideoList videoList = (VideoList) arguments.get("videoList");
            if (Parcelable.class.isAssignableFrom(VideoList.class) || videoList == null) {
                __result.set("videoList", (Parcelable) Parcelable.class.cast(videoList));
            } else if (Serializable.class.isAssignableFrom(VideoList.class)) {
                __result.set("videoList", (Serializable) Serializable.class.cast(videoList));
            } else {
                throw new UnsupportedOperationException(VideoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoListFragmentArgs that = (VideoListFragmentArgs) object;
        // An instance lacking the key never equals one holding it; after that the VideoList values
        // are compared with their own equals.
        if (arguments.containsKey("videoList") != that.arguments.containsKey("videoList")) {
            return false;
        }
        if (getVideoList() != null ? !getVideoList().equals(that.getVideoList()) : that.getVideoList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the VideoList hash; when the key is absent
        // getVideoList yields null, giving 31.
        result = 31 * result + (getVideoList() != null ? getVideoList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoListFragmentArgs{"
                + "videoList=" + getVideoList()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull VideoList videoList) {
            if (videoList == null) {
                throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoList", videoList);
        }

        /**
         * Starts from a copy of another instance's map, so changes made through this Builder leave
         * the original untouched.
         */
        public Builder(@NonNull VideoListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public VideoListFragmentArgs build() {
            VideoListFragmentArgs result = new VideoListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setVideoList(@NonNull VideoList videoList) {
            if (videoList == null) {
                throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoList", videoList);
            return this;
        }

        @NonNull
        public VideoList getVideoList() {
            return (VideoList) arguments.get("videoList");
        }
    }
}
