/*
 * Listens for a finished Glide image load, blurs the loaded drawable and shows the result in the
 * fragment's iconBottom view. The drawable is first copied into an ARGB_8888 bitmap. That copy is
 * then run through RenderScript's intrinsic blur into a second bitmap of the same size, and the
 * RenderScript context is destroyed once the pixels are copied back. NorviLioObserver attaches one
 * of these to the bottom image request for each matched station. Returning true from
 * onResourceReady tells Glide not to place the original drawable in the target, so only the
 * blurred copy is shown.
 */
package app.norvilio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment;

import app.databinding.NorviLioBinding;
import app.equipment.Assertions;
import kotlin.jvm.internal.Intrinsics;

public final class BlurImageListener
  implements RequestListener
{
  /**
   * Fragment whose binding supplies the target view; its binding must still be set when the load
   * finishes, or checkNotNull throws.
   */
  public final BottomSheetNorviLioFragment fragment;
  
  public BlurImageListener(BottomSheetNorviLioFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
  {
    Drawable drawable = (Drawable)resource;
    BaseBottomSheetFragment owner = fragment;
    ViewDataBinding binding = owner.binding;
    Intrinsics.checkNotNull(binding);
    ImageView view = ((NorviLioBinding)binding).iconBottom;
    // A null drawable leaves the view as it was, and the method still returns true.
    if (drawable != null)
    {
      Bitmap inputBitmap = Assertions.toBitmap(drawable, 0, 0, null, 7);
      Context context = view.getContext();
      Intrinsics.checkNotNullParameter(inputBitmap, "inputBitmap");
      // ARGB_8888 copy of the input; the input itself is used if copying fails
      Bitmap argbBitmap;
      try
      {
        int width = inputBitmap.getWidth();
        // One int per pixel, e.g. a 200x100 image needs 20000 entries.
        int[] pixels = new int[inputBitmap.getHeight() * width];
        inputBitmap.getPixels(pixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        // The blur below uses a U8_4 element, four bytes per pixel, which matches ARGB_8888;
        // copying forces that config whatever the input's config was.
        argbBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        argbBitmap.setPixels(pixels, 0, argbBitmap.getWidth(), 0, 0, argbBitmap.getWidth(), argbBitmap.getHeight());
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // On failure the input bitmap is blurred in whatever config it already has.
        argbBitmap = inputBitmap;
      }
      // Width and height are equal for both bitmaps in either path, so the output allocation
      // matches the input allocation's size.
      Bitmap outBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), argbBitmap.getHeight(), Bitmap.Config.ARGB_8888);
      RenderScript renderScript = RenderScript.create(context);
      Allocation inputAllocation = Allocation.createFromBitmap(renderScript, argbBitmap);
      Intrinsics.checkNotNullExpressionValue(inputAllocation, "createFromBitmap(renderScript, inputBitmap)");
      Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outBitmap);
      Intrinsics.checkNotNullExpressionValue(outputAllocation, "createFromBitmap(renderScript, outBitmap)");
      ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      blur.setInput(inputAllocation);
      // 25 is the largest radius ScriptIntrinsicBlur accepts.
      blur.setRadius(25.0F);
      blur.forEach(outputAllocation);
      // The blurred pixels must be copied into outBitmap before the context is destroyed on the
      // next line.
      outputAllocation.copyTo(outBitmap);
      renderScript.destroy();
      view.setImageBitmap(outBitmap);
    }
    return true;
  }
  
  @Override
  public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource)
  {
    // Returning false lets Glide carry on with its own failure handling for the target.
    return false;
  }
}
