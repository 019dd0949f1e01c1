/*
 * Shared supertype of the sign-up events; its marker argument is ignored.
 */
package app.signup.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHomeCardsBinding {

    public BaseHomeCardsBinding(DefaultConstructorMarker marker) {
    }
}
