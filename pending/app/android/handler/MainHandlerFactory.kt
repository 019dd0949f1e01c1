/*
 * Builds Handler objects for a Looper and makes them asynchronous when asked. On API 28 and up it
 * calls Handler.createAsync through reflection. On older releases it uses the three-argument
 * Handler constructor with async set to true, and a plain Handler is the last fallback. The
 * companion's init runs createHandler once for the main looper inside runCatching, so a failure
 * there leaves null instead of throwing.
 */
package app.android.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

abstract class MainHandlerFactory {
	companion object {
		@Volatile
		private var choreographer: Choreographer? = null

		init {
			// 主handler; the result is not kept
			@Suppress("UNUSED_VARIABLE")
			val mainHandler = runCatching {
				HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
			}.getOrNull()
		}

		@JvmStatic
		fun createHandler (looper: Looper, async: Boolean): Handler =
			if (async) {
				// Android P及P以上，Handler.createAsync()才有
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					// createAsync is static, so invoke gets null as its receiver; a reflection
					// error in this branch propagates, since only the older-release branch catches
					// anything.
					Handler::class.java
						.getDeclaredMethod("createAsync", Looper::class.java)
						.invoke(null, looper) as Handler
				} else {
					try {
						// Only NoSuchMethodException falls back below; other reflection errors
						// from getDeclaredConstructor or newInstance still propagate.
						Handler::class.java.getDeclaredConstructor(
							Looper::class.java,
							Handler.Callback::class.java,
							Boolean::class.java)
							.newInstance(looper, null, true)
					} catch (ignored: NoSuchMethodException) {
						// Hidden constructor is missing: fall back to a plain handler
						Handler(looper)
					}
				}
			} else Handler(looper)
	}
}
