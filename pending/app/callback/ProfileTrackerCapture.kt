/*
 * Subclasses ProfileTracker and stores four captured values, but its profile-change callback has
 * an empty body, so a profile change has no effect here.
 */
package app.callback

import callbacks.ErrorCallback
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileTracker
import kotlin.jvm.internal.Ref

class ProfileTrackerCapture(
	@JvmField val pendingState: Ref.ObjectRef<Any?>,
	@JvmField val listener: ErrorCallback,
	@JvmField val accessToken: AccessToken,
	@JvmField val pendingResult: Ref.ObjectRef<Any?>
) : ProfileTracker() {
	override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
	}
}
