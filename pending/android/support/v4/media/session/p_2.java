/*
 * Handler bound to the given looper that acts only on message code 1. It passes the message object
 * to the callback's session for the length of one handleMediaPlayPauseIfPendingOnHandler call.
 */
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class p_2 extends Handler {

	public final r_2 a;

	public p_2(r_2 callback, Looper looper) {
		super(looper);
		this.a = callback;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 1) {
			s_2 impl;
			p_2 callbackHandler;
			// The session and handler are read together under mLock, but the work is done outside
			// it.
			synchronized (this.a.mLock) {
				impl = this.a.mSessionImpl.get();
				r_2 callback = this.a;
				callbackHandler = callback.mCallbackHandler;
			}

			// Ignore messages for a session that no longer uses this callback
			if (impl == null || this.a != impl.h()) {
				return;
			}

			if (callbackHandler != null) {
				impl.m((d1.a_2) message.obj);
				this.a.handleMediaPlayPauseIfPendingOnHandler(impl, callbackHandler);
				// Clears the value set before the call, so it does not outlive this message.
				impl.m(null);
			}
		}
	}
}
