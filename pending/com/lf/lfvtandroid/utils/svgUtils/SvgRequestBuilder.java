/*
 * Wraps Glide's RequestBuilder so that chained calls keep returning SvgRequestBuilder instead of
 * the wider RequestBuilder or BaseRequestOptions types. Almost every method hands its work to the
 * matching inherited method and casts the result. A cast throws ClassCastException if the
 * inherited call returns an object of another class. The with* methods are named aliases that
 * return SvgRequestBuilder directly, so callers need no cast of their own. Only lock sets state
 * itself, and it does so without calling the superclass.
 */
package com.lf.lfvtandroid.utils.svgUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import loadoptions.LoadKey;
import loadoptions.LoadOption;

public class SvgRequestBuilder extends RequestBuilder {
   /**
    * Passes all four arguments unchanged to RequestBuilder; this class declares no fields of its
    * own.
    */
   public SvgRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @Override
   public RequestBuilder A_2(BaseRequestOptions options) {
      return (SvgRequestBuilder)super.A_2(options);
   }

   @Override
   public RequestBuilder G(RequestListener listener) {
      return (SvgRequestBuilder)super.G(listener);
   }

   @Override
   public RequestBuilder load(Integer resourceId) {
      return (SvgRequestBuilder)super.load(resourceId);
   }

   @Override
   public RequestBuilder load(Object model) {
      // Unlike load(Integer), the Object and String overloads call the inherited L with the model
      // rather than super.load, so both overloads end in the same call.
      return (SvgRequestBuilder)L(model);
   }

   @Override
   public RequestBuilder load(String string) {
      return (SvgRequestBuilder)L(string);
   }

   @Override
   public RequestBuilder transition(TransitionOptions options) {
      return (SvgRequestBuilder)super.transition(options);
   }

   /**
    * withRequestListener goes through the inherited z, while withListener below goes through G, so
    * the two aliases are not interchangeable.
    */
   public SvgRequestBuilder withRequestListener(RequestListener listener) {
      return (SvgRequestBuilder)super.z(listener);
   }

   /**
    * Narrows the return type so a copied builder can be chained as SvgRequestBuilder without a
    * cast at the call site.
    */
   @Override
   public SvgRequestBuilder clone() {
      return (SvgRequestBuilder)super.clone();
   }

   /**
    * The with* aliases return SvgRequestBuilder, while the overrides below keep the superclass
    * return types.
    */
   public SvgRequestBuilder withDiskCacheStrategy(DiskCacheStrategy strategy) {
      return (SvgRequestBuilder)super.diskCacheStrategy(strategy);
   }

   public SvgRequestBuilder withIntOption(int value) {
      return (SvgRequestBuilder)super.i(value);
   }

   public SvgRequestBuilder withListener(RequestListener listener) {
      return (SvgRequestBuilder)super.G(listener);
   }

   public SvgRequestBuilder withDrawable(Drawable drawable) {
      return (SvgRequestBuilder)super.q(drawable);
   }

   public SvgRequestBuilder withTransition(TransitionOptions options) {
      return (SvgRequestBuilder)super.transition(options);
   }

   @Override
   public BaseRequestOptions apply(BaseRequestOptions options) {
      // apply is routed to the inherited A_2 rather than super.apply, so apply and A_2 take the
      // same path here.
      return (SvgRequestBuilder)super.A_2(options);
   }

   @Override
   public BaseRequestOptions d_3() {
      // Returns a clone instead of this, so the caller modifies a separate builder and the
      // receiver stays unchanged.
      return clone();
   }

   @Override
   public BaseRequestOptions decode(Class type) {
      return (SvgRequestBuilder)super.decode(type);
   }

   @Override
   public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (SvgRequestBuilder)super.diskCacheStrategy(strategy);
   }

   @Override
   public BaseRequestOptions downsample(DownsampleStrategy strategy) {
      return (SvgRequestBuilder)super.downsample(strategy);
   }

   @Override
   public BaseRequestOptions i(int value) {
      return (SvgRequestBuilder)super.i(value);
   }

   @Override
   public BaseRequestOptions lock() {
      // Sets the inherited isLocked flag directly instead of delegating, and returns the same
      // instance rather than a copy.
      isLocked = true;
      return this;
   }

   @Override
   public BaseRequestOptions l() {
      return (SvgRequestBuilder)super.l();
   }

   @Override
   public BaseRequestOptions m() {
      return (SvgRequestBuilder)super.m();
   }

   @Override
   public BaseRequestOptions n() {
      return (SvgRequestBuilder)super.n();
   }

   @Override
   public BaseRequestOptions override(int width, int height) {
      return (SvgRequestBuilder)super.override(width, height);
   }

   @Override
   public BaseRequestOptions q(Drawable drawable) {
      return (SvgRequestBuilder)super.q(drawable);
   }

   @Override
   public BaseRequestOptions priority(Priority priority) {
      return (SvgRequestBuilder)super.priority(priority);
   }

   @Override
   public BaseRequestOptions set(LoadOption option, Object value) {
      return (SvgRequestBuilder)super.set(option, value);
   }

   @Override
   public BaseRequestOptions u(LoadKey key) {
      return (SvgRequestBuilder)super.u(key);
   }

   @Override
   public BaseRequestOptions v(boolean flag) {
      return (SvgRequestBuilder)super.v(flag);
   }

   @Override
   public BaseRequestOptions y(boolean flag) {
      return (SvgRequestBuilder)super.y(flag);
   }

   @Override
   public RequestBuilder z(RequestListener listener) {
      // Also reached through withRequestListener, which calls super.z with the same listener.
      return (SvgRequestBuilder)super.z(listener);
   }
}
