/*
 * Coroutine exception handler keyed by the given ExceptionKey; its method l logs each exception it
 * receives through Timber at error level.
 */
package app.equipment;

import app.dispatch.CoroutineContextType;
import app.dispatch.ExceptionKey;

public final class CoroutineExceptionHandler extends re.a_2 implements CoroutineContextType {
    @Override
    public void l(re.h_2 context, Throwable exception) {
        timber.log.Timber.e(exception);
    }

    public CoroutineExceptionHandler(ExceptionKey key) {
        super(key);
    }
}
