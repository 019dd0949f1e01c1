/*
 * Follows the same tagged-Runnable pattern: the constructor stores one object and a tag, and run
 * casts the object back and calls one method on it. The longest branch loads emoji font data. It
 * fetches a font result, builds a Typeface and a metadata repository from the font file inside
 * trace sections, and then reports success or failure to a callback h that is read under lock d.
 * Other branches forward to back-press handling, app event flushing, dialog cancellation,
 * queued-task completion and media or player UI methods.
 */
package androidx.activity

import android.graphics.Typeface
import android.support.v4.media.b_2
import androidx.emoji2.text.u_2
import androidx.emoji2.text.w_2
import app.observers.PieChartStyler
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.internal.FacebookWebFallbackDialog
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.m_2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import fm.feed.android.playersdk.ExoSimulcastAudioPlayer
import fonts.TypefaceFactory
import loader.QueuedTask
import tracing.TraceHelper
import java.nio.ByteBuffer
import java.util.Objects

/**
 * The private constructor plus typed public constructors keep each tag paired with the right
 * object type.
 */
class n_2 private constructor(
	@JvmField val taskId: Int,
	@JvmField val lambda: Any
) : Runnable {
	constructor(b: OnBackPressedDispatcher) : this(0, b)

	constructor(b: androidx.emoji2.text.q_2) : this(1, b)

	constructor(b: QueuedTask) : this(4, b)

	constructor(b: FlushReason) : this(2, b)

	constructor(b: FacebookWebFallbackDialog) : this(3, b)

	constructor(b: PieChart) : this(10, b)

	constructor(b: DashMediaSource) : this(6, b)

	constructor(b: com.google.android.exoplayer2.source.hls.f_2) : this(7, b)

	constructor(b: m_2) : this(5, b)

	constructor(b: DefaultTimeBar) : this(8, b)

	constructor(b: PlayerControlView) : this(9, b)

	constructor(b: ExoSimulcastAudioPlayer) : this(11, b)

	// Runs the action selected by the constructor that was used.
	override fun run() {
		when (taskId) {
			0 -> {
				(lambda as OnBackPressedDispatcher).c()
			}
			1 -> {
				(lambda as androidx.emoji2.text.q_2).run {
					// If no callback h is registered, the task returns before fetching anything.
					synchronized(d) {
						if (h == null) {
							return
						}
					}
					try {
						val result = d()
						val resultCode: Int = result.resultCode
						if (resultCode == 2) {
							synchronized(d) {}
						}
						// Any nonzero result code, including 2, throws here. The catch below turns
						// it into an onFailed call.
						if (resultCode != 0) {
							throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
						}

						// Builds the typeface and the emoji metadata inside nested trace sections.
						val w: w_2 = try {
							// Each TraceHelper.begin has its own end in a finally block, so the
							// nested sections stay balanced even when building fails.
							TraceHelper.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
							Objects.requireNonNull(c)
							val typeface: Typeface? =
								TypefaceFactory.impl.createTypeface(
									a,
									null,
									arrayOf(result),
									0
								)
							val buffer: ByteBuffer? =
								b_2.k(
									a,
									null,
									result.uri
								)
							// If either the font buffer or the typeface is missing, the load is
							// reported as a failure.
							if (buffer == null || typeface == null) {
								throw RuntimeException("Unable to open file.")
							}
							try {
								TraceHelper.begin("EmojiCompat.MetadataRepo.create")
								w_2(
									typeface,
									u_2.a(buffer)
								)
							} finally {
								TraceHelper.end()
							}
						} finally {
							TraceHelper.end()
						}
						// h is checked again under the lock, because it may have been cleared
						// while the font was loading.
						synchronized(d) {
							if (h != null) {
								h!!.onLoaded(
									w
								)
							}
						}
						// b() runs on both the success path and the failure path.
						b()
					} catch (t: Throwable) {
						synchronized(d) {
							if (h != null) {
								h!!.onFailed(t)
							}
						}
						b()
					}
				}
			}
			2 -> {
				AppEventQueue.`flush$lambda_2`(lambda as FlushReason)
			}
			3 -> {
				FacebookWebFallbackDialog.`cancel$lambda_0`(lambda as FacebookWebFallbackDialog)
			}
			4 -> {
				val owner = (lambda as QueuedTask).owner
				// The owner finishes a task only when one is currently active, so a late run with
				// no active task does nothing.
				if (owner.activeTask != null) {
					owner.finishActiveTask()
				}
			}
			5 -> {
				(lambda as m_2).A()
			}
			6 -> {
				(lambda as DashMediaSource).A()
			}
			7 -> {
				(lambda as com.google.android.exoplayer2.source.hls.f_2).E()
			}
			8 -> {
				(lambda as DefaultTimeBar).e(false)
			}
			9 -> {
				(lambda as PlayerControlView).n()
			}
			11 -> {
				ExoSimulcastAudioPlayer.a(lambda as ExoSimulcastAudioPlayer)
			}
			else -> {
				(lambda as PieChart).run {
					val set: PieDataSet = data.h() as PieDataSet
					set.a = PieChartStyler.sectorFlicker2Colors
					i()
					invalidate()
				}
			}
		}
	}
}
