/*
 * A field-less SelectLandaBexViewModel.UiEvent; the shared INSTANCE can be used instead of new
 * objects, and the base constructor receives null.
 */
package app.landabex;

import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;

import org.jetbrains.annotations.NotNull;

public final class SelectLandaBexCancelled extends SelectLandaBexViewModel.UiEvent {

   @NotNull
   public static final SelectLandaBexCancelled INSTANCE = new SelectLandaBexCancelled();


   public SelectLandaBexCancelled() {
      super(null);
   }
}
