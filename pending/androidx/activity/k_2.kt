/*
 * Follows the same pattern: a tagged Runnable where the constructor used decides which object is
 * stored and which action run performs on it. The actions include forwarding to library callbacks,
 * dispatching a playback event, releasing a DRM session reference, counting down codec flushes and
 * tearing down spherical surface resources. Each branch works only on the single object it
 * captured.
 */
package androidx.activity

import analyticsevents.EventScheduler
import androidx.appcompat.widget.w1_2
import app.callbacks.GoalMapper
import app.observers.PieChartStyler
import codec.AsyncCodecCallback
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettingsManager
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.firebase.installations.FirebaseInstallations
import com.mux.stats.sdk.core.trackers.BeaconBatchTracker
import drm.SessionReference
import player.DeferredPlayerAction
import player.SurfaceListener
import playerevents.EventDispatch
import playerevents.PlaybackEventCollector
import storage.LogStorage

/**
 * Each typed public constructor fixes the tag, so the cast in run matches the stored object.
 */
class k_2 private constructor(
	@JvmField val taskId: Int,
	@JvmField val lambda: Any
) : Runnable {
	constructor(b: l_2) : this(0, b)

	constructor(b: w1_2) : this(1, b)

	constructor(b: DeferredPlayerAction) : this(5, b)

	constructor(b: FetchedAppSettingsManager.FetchedAppSettingsCallback) : this(3, b)

	constructor(b: PieChart) : this(11, b)

	constructor(b: SessionReference) : this(7, b)

	/**
	 * A plain String gets tag 2 and is passed on as the link to the codeless session check.
	 */
	constructor(b: String) : this(2, b)

	constructor(b: SphericalGLSurfaceView) : this(9, b)

	constructor(b: FirebaseInstallations) : this(10, b)

	constructor(b: AsyncCodecCallback) : this(8, b)

	constructor(b: EventScheduler) : this(4, b)

	constructor(b: BeaconBatchTracker) : this(12, b)

	constructor(b: PlaybackEventCollector) : this(6, b)

	// Runs the action selected by the constructor that was used.
	override fun run() {
		when (taskId) {
			0 -> {
				l_2.a(lambda as l_2)
			}
			1 -> {
				(lambda as w1_2).c(false)
			}
			2 -> {
				val link: String = lambda as String
				CodelessManager.`checkCodelessSession$lambda_1`(link)
			}
			3 -> {
				FetchedAppSettingsManager.`pollCallbacks$lambda_1`(lambda as FetchedAppSettingsManager.FetchedAppSettingsCallback)
			}
			4 -> {
				val record = lambda as EventScheduler
				// The scheduler is wrapped in a GoalMapper, and that action runs through the
				// scheduler's guard, which is cast to LogStorage.
				val action = GoalMapper(record)
				(record.guard as LogStorage).runGuarded(action)
			}
			5 -> {
				(lambda as DeferredPlayerAction).perform()
			}
			11 -> {
				(lambda as PieChart).run {
					val set: PieDataSet = data.h() as PieDataSet
					set.a = PieChartStyler.chartColors
					i()
					invalidate()
				}
			}
			6 -> {
				(lambda as PlaybackEventCollector).run {
					val eventTime = currentEventTime()
					val dispatch = EventDispatch(eventTime, 1)
					// The event time is stored under key 1028 before dispatch, and the same key is
					// used when the event is queued.
					eventTimes.put(1028, eventTime)
					val queue = listeners
					// The event is queued and flushed before the listener set is released, so it
					// is handed over first.
					queue.enqueue(1028, dispatch)
					queue.flush()
					listeners.release()
				}
			}
			7 -> {
				(lambda as SessionReference).run {
					// The released flag makes this idempotent: a second run neither touches the
					// session nor removes the reference again.
					if (!released) {
						session?.d(eventDispatcher)
						manager.pendingReferences.remove(this)
						released = true
					}
				}
			}
			8 -> {
				(lambda as AsyncCodecCallback).run {
					// All counter changes happen under lock, and a shut-down callback ignores the
					// task completely.
					synchronized(lock) {
						if (!isShutDown) {
							// Example: with 1 pending flush the count drops to 0 and flushNow
							// runs. With 0 pending it drops to -1, and an IllegalStateException is
							// stored as pendingError instead of being thrown. The inner
							// synchronized on the same lock is reentrant.
							pendingFlushes -= 1

							if (pendingFlushes <= 0) {
								if (pendingFlushes < 0) {
									val error = IllegalStateException()
									synchronized(lock) {
										pendingError = error
									}
								} else {
									flushNow()
								}
							}
						}
					}
				}
			}
			9 -> {
				(lambda as SphericalGLSurfaceView).run {
					// Player video outputs are cleared only when h exists. Both fields are then
					// released and set to null, so running this again does nothing.
					if (h != null) {
						for (listener in a) {
							(listener as SurfaceListener).player.setVideoOutput(
								null
							)
						}
					}
					if (g != null) {
						g!!.release()
					}
					if (h != null) {
						h!!.release()
					}
					g = null
					h = null
				}
			}
			10 -> {
				FirebaseInstallations.b(lambda as FirebaseInstallations)
			}
			else -> {
				// Tag 12 from the BeaconBatchTracker constructor falls through to this else
				// branch.
				BeaconBatchTracker.a(lambda as BeaconBatchTracker)
			}
		}
	}
}
