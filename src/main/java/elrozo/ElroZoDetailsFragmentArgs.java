/*
 * Reads the required ElroZoDetail navigation argument out of a Bundle and wraps it in a map-backed
 * value object. fromBundle is the only path that fills the map. An instance made with the default
 * constructor has no entry, so getElroZoDetail returns null for it.
 */
package elrozo;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;


import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the "elroZoDetail" entry, keyed by that name.
 */
public class ElroZoDetailsFragmentArgs {
   public final HashMap arguments = new HashMap();

   public static ElroZoDetailsFragmentArgs fromBundle(Bundle bundle) {
      ElroZoDetailsFragmentArgs args = new ElroZoDetailsFragmentArgs();
      // Fails fast when BundleHelper reports the key absent, since the argument has no default
      // value.
      if(!BundleHelper.hasArgument(ElroZoDetailsFragmentArgs.class, bundle, "elroZoDetail")) {
         throw new IllegalArgumentException("Required argument \"elroZoDetail\" is missing and does not have an android:defaultValue");
      } else if(!Parcelable.class.isAssignableFrom(ElroZoDetail.class) && !Serializable.class.isAssignableFrom(ElroZoDetail.class)) {
         throw new UnsupportedOperationException((ElroZoDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
      } else {
         ElroZoDetail detail = (ElroZoDetail)bundle.get("elroZoDetail");
         // A key that is present with a null value is rejected as well.
         if(detail == null) {
            throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("elroZoDetail", detail);
            return args;
         }
      }
   }

   public ElroZoDetail getElroZoDetail() {
      return (ElroZoDetail)this.arguments.get("elroZoDetail");
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null) {
         // Requires the exact class, so subclasses never compare equal. After that, the key's
         // presence and the detail values must both match, with two nulls counted as equal.
         if(ElroZoDetailsFragmentArgs.class != obj.getClass()) {
            return false;
         } else {
            ElroZoDetailsFragmentArgs other = (ElroZoDetailsFragmentArgs)obj;
            if(this.arguments.containsKey("elroZoDetail") != other.arguments.containsKey("elroZoDetail")) {
               return false;
            } else {
               if(this.getElroZoDetail() != null) {
                  if(!this.getElroZoDetail().equals(other.getElroZoDetail())) {
                     return false;
                  }
               } else if(other.getElroZoDetail() != null) {
                  return false;
               }

               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals: 31 plus the detail's hash, or exactly 31 when there is no detail.
      int result = 31;
      int detailHash = 0;
      if(this.getElroZoDetail() != null) {
         detailHash = this.getElroZoDetail().hashCode();
      }

      return result + detailHash;
   }

   @Override
   public String toString() {
      return new StringBuilder("ElroZoDetailsFragmentArgs{elroZoDetail=").append(this.getElroZoDetail()).append("}").toString();
   }
}
