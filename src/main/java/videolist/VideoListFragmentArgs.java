/*
 * Holds the fragment's one required argument, a VideoList, in a map under the key "videoList".
 * fromBundle checks that the key is present and non-null, or throws IllegalArgumentException.
 * equals, hashCode and toString all go through getVideoList.
 */
package videolist;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.data.model.video.VideoList;

import java.io.Serializable;
import java.util.HashMap;

public class VideoListFragmentArgs {
    /**
     * Map keyed by argument name; only "videoList" is ever written.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static VideoListFragmentArgs fromBundle(Bundle bundle) {
        VideoListFragmentArgs __result = new VideoListFragmentArgs();
        // A missing key fails at once because the argument has no default value.
        if (BundleHelper.hasArgument(VideoListFragmentArgs.class, bundle, "videoList")) {
            VideoList videoList;
            // Both class names are fixed, so the same branch runs on every call. The throw branch
            // would fire only if VideoList implemented neither interface.
            if (Parcelable.class.isAssignableFrom(VideoList.class) || Serializable.class.isAssignableFrom(VideoList.class)) {
                videoList = (VideoList) bundle.get("videoList");
            } else {
                throw new UnsupportedOperationException(VideoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key with a null value is rejected too, so getVideoList on a fromBundle
            // result is never null.
            if (videoList == null) {
                throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoList", videoList);
        } else {
            throw new IllegalArgumentException("Required argument \"videoList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public VideoList getVideoList() {
        return (VideoList) arguments.get("videoList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this one.
        if (object == null || VideoListFragmentArgs.class != object.getClass()) {
            return false;
        }
        VideoListFragmentArgs that = (VideoListFragmentArgs) object;
        // Key presence is compared first, so an empty instance differs from one holding a non-null
        // list.
        if (arguments.containsKey("videoList") != that.arguments.containsKey("videoList")) {
            return false;
        }
        // Null-safe comparison: two null lists count as equal, and otherwise VideoList.equals
        // decides.
        if (getVideoList() != null ? !getVideoList().equals(that.getVideoList()) : that.getVideoList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a list whose hash is h the result is 31 + h; with null it is 31.
        result = 31 * result + (getVideoList() != null ? getVideoList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoListFragmentArgs{" +
                "videoList=" + getVideoList() +
                "}";
    }
}
