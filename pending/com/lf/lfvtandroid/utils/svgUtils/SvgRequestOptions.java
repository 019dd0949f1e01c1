/*
 * Subclass of Glide's RequestOptions that overrides the inherited option setters so each result is
 * cast back to SvgRequestOptions. Each override hands its work to the superclass. A cast throws
 * ClassCastException if the superclass returns another class. lock sets the flag itself, and
 * applyOptions is a typed alias of apply.
 */
package com.lf.lfvtandroid.utils.svgUtils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import loadoptions.LoadKey;
import loadoptions.LoadOption;

public final class SvgRequestOptions extends RequestOptions {
   @Override
   public BaseRequestOptions apply(BaseRequestOptions options) {
      return (SvgRequestOptions)super.apply(options);
   }

   @Override
   public BaseRequestOptions c() {
      return (SvgRequestOptions)super.c();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // Copies through the inherited d_3 instead of Object.clone, so it takes the same path as the
      // d_3 override below; its body calls nothing that throws CloneNotSupportedException.
      return (SvgRequestOptions)super.d_3();
   }

   @Override
   public BaseRequestOptions d_3() {
      return (SvgRequestOptions)super.d_3();
   }

   @Override
   public BaseRequestOptions decode(Class type) {
      return (SvgRequestOptions)super.decode(type);
   }

   @Override
   public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (SvgRequestOptions)super.diskCacheStrategy(strategy);
   }

   @Override
   public BaseRequestOptions downsample(DownsampleStrategy strategy) {
      return (SvgRequestOptions)super.downsample(strategy);
   }

   @Override
   public BaseRequestOptions i(int value) {
      return (SvgRequestOptions)super.i(value);
   }

   @Override
   public BaseRequestOptions lock() {
      // Sets the inherited isLocked flag without calling super.lock, and returns this, not a copy.
      isLocked = true;
      return this;
   }

   @Override
   public BaseRequestOptions l() {
      return (SvgRequestOptions)super.l();
   }

   @Override
   public BaseRequestOptions m() {
      return (SvgRequestOptions)super.m();
   }

   @Override
   public BaseRequestOptions n() {
      return (SvgRequestOptions)super.n();
   }

   @Override
   public BaseRequestOptions override(int width, int height) {
      return (SvgRequestOptions)super.override(width, height);
   }

   @Override
   public BaseRequestOptions q(Drawable drawable) {
      return (SvgRequestOptions)super.q(drawable);
   }

   @Override
   public BaseRequestOptions priority(Priority priority) {
      return (SvgRequestOptions)super.priority(priority);
   }

   @Override
   public BaseRequestOptions set(LoadOption option, Object value) {
      return (SvgRequestOptions)super.set(option, value);
   }

   @Override
   public BaseRequestOptions u(LoadKey key) {
      return (SvgRequestOptions)super.u(key);
   }

   @Override
   public BaseRequestOptions v(boolean flag) {
      return (SvgRequestOptions)super.v(flag);
   }

   @Override
   public BaseRequestOptions y(boolean flag) {
      return (SvgRequestOptions)super.y(flag);
   }

   public SvgRequestOptions applyOptions(BaseRequestOptions options) {
      // Same call as the apply override above, but declared to return SvgRequestOptions, so
      // chained calls need no cast.
      return (SvgRequestOptions)super.apply(options);
   }
}
