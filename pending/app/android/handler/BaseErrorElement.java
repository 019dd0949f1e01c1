package app.android.handler;

import app.dispatch.DelaySupport;
import app.dispatch.MainDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract MainDispatcher that also implements DelaySupport. It adds no members.
 */
public abstract class BaseErrorElement extends MainDispatcher implements DelaySupport {
   // The marker parameter is unused; it only distinguishes this constructor.
   public BaseErrorElement(DefaultConstructorMarker marker) {
   }
}
