/*
 * Declares an ErrorHandler implementation that adds no members of its own.
 */
package app.android.handler;

import errors.ErrorHandler;

public final class EmptyErrorHandler implements ErrorHandler {
}
