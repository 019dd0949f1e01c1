/*
 * An immutable value that holds an icon id and three strings and exposes them through the
 * ButtonData getters. equals compares all four fields, hashCode mixes the same four, and toString
 * prints them in declaration order.
 */
package app.landabex;

import app.ble.characteristics.CollectionUtilsKt;


import com.lf.lfvtandroid.ui.shared.viewHolders.models.ButtonData;

import hashing.StringHashHelper;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectLandaBexItem implements ButtonData {

   public final int iconId;
   @NotNull
   public final String title;
   @NotNull
   public final String description;
   @NotNull
   public final String label;

   public SelectLandaBexItem(int iconId, @NotNull String title, @NotNull String description, @NotNull String label) {
      this.iconId = iconId;
      this.title = title;
      this.description = description;
      this.label = label;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SelectLandaBexItem)) {
         return false;
      } else {
         SelectLandaBexItem that = (SelectLandaBexItem)other;
         // The int id is compared first, so items that differ there are rejected before any string
         // comparison runs.
         if(this.iconId != that.iconId) {
            return false;
         } else if(!CollectionUtilsKt.areEqual(this.title, that.title)) {
            return false;
         } else if(!CollectionUtilsKt.areEqual(this.description, that.description)) {
            return false;
         } else if(!CollectionUtilsKt.areEqual(this.label, that.label)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @NotNull
   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public int getIconId() {
      return this.iconId;
   }

   @NotNull
   @Override
   public String getLabel() {
      return this.label;
   }

   @NotNull
   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so iconId 3 starts the hash at 3, and the
      // multiply by 31 passes 93 as the seed for the title step.
      int iconHash = Integer.hashCode(this.iconId);
      // StringHashHelper.combine folds in title and then description, each time with multiplier 31
      // and the running hash as the seed.
      int hash = StringHashHelper.combine(this.title, iconHash * 31, 31);
      hash = StringHashHelper.combine(this.description, hash, 31);
      // The label's hash is added last, with no further multiply by 31.
      return this.label.hashCode() + hash;
   }

   @NotNull
   @Override
   public String toString() {
      // Gives, for example, "SelectLandaBexItem(iconId=3, title=Build, description=More reps,
      // label=Go)". The label and the closing ')' are added on the next line.
      StringBuilder builder = new StringBuilder("SelectLandaBexItem(iconId=").append(this.iconId).append(", title=").append(this.title).append(", description=").append(this.description).append(", label=");
      return builder.append(this.label).append(')').toString();
   }
}
