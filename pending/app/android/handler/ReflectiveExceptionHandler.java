/*
 * Context element registered under ExceptionHandlerKey that, only on Android API 26 and 27, passes
 * an exception to the thread pre-handler returned by Thread.getUncaughtExceptionPreHandler,
 * reached by reflection. The getter Method is looked up once and kept in _preHandler. The object
 * itself serves as the "not looked up yet" value, so null can mean "lookup failed".
 */
package app.android.handler;

import android.os.Build;

import app.dispatch.CoroutineContextType;
import app.dispatch.ExceptionHandlerKey;

import context.ContextElementBase;
import context.ExecutionContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectiveExceptionHandler extends ContextElementBase implements CoroutineContextType {
   // Holds this object until the lookup has run, then the found method or null.
   private volatile Object _preHandler;

   public ReflectiveExceptionHandler() {
      super(ExceptionHandlerKey.INSTANCE);
      this._preHandler = this;
   }

   // On API 26 and 27, forwards the exception to the platform pre-handler, looked up once by reflection.
   @Override
   public void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdkInt = Build.VERSION.SDK_INT;
      if (26 <= sdkInt && sdkInt < 28) {
         Object cached = this._preHandler;
         Method preHandlerGetter;
         // Any value other than this means the lookup already ran. Two threads making the first
         // call together may both run the lookup, and each stores its own result.
         if (cached != this) {
            preHandlerGetter = (Method)cached;
         } else {
            try {
               preHandlerGetter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // A getter that is not public static counts as absent, so invoke(null) below is
               // only reached for a static method.
               if (!Modifier.isPublic(preHandlerGetter.getModifiers()) || !Modifier.isStatic(preHandlerGetter.getModifiers())) {
                  preHandlerGetter = null;
               }
            } catch (Throwable e) {
               preHandlerGetter = null;
            }

            this._preHandler = preHandlerGetter;
         }

         Object preHandler;
         if (preHandlerGetter != null) {
            // The receiver is null because the method is static. A null result or one that is not
            // an UncaughtExceptionHandler skips the forwarding below.
            preHandler = preHandlerGetter.invoke(null);
         } else {
            preHandler = null;
         }

         Thread.UncaughtExceptionHandler handler;
         if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)preHandler;
         } else {
            handler = null;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }
   }
}
