/*
 * Wraps one target object in a Runnable together with an integer tag fixed by the constructor that
 * built it, so the object can be posted to run later. When run is called, it switches on the tag,
 * casts the stored object back to the matching type and performs one action on it. Each public
 * constructor takes a different parameter type and sets its own tag, which keeps the cast in run
 * consistent with the stored object.
 */
package androidx.activity

import androidx.appcompat.widget.Toolbar
import app.observers.PieChartStyler
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.login.DeviceAuthDialog
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.f_2
import com.google.android.exoplayer2.source.m_2
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The constructor is private, so the only way to set a tag is through a typed public constructor.
 */
class c_2 private constructor(
	@JvmField val taskId: Int,
	@JvmField val lambda: Any
) : Runnable {
	constructor(b: ComponentActivity) : this(0, b)

	constructor(b: Toolbar) : this(1, b)

	constructor(b: GraphRequest): this(3, b)

	constructor(b: ViewObserver) : this(4, b)

	constructor(b: FetchedAppGateKeepersManager.Callback) : this(5, b)

	constructor(b: DeviceAuthDialog) : this(6, b)

	constructor(b: PieChart) : this(12, b)

	constructor(b: DashMediaSource) : this(8, b)

	constructor(b: f_2) : this(9, b)

	constructor(b: m_2) : this(7, b)

	constructor(b: PlayerControlView) : this(10, b)

	constructor(b: FirebaseMessaging) : this(11, b)

	// Runs the action selected by the constructor that was used.
	override fun run() {
		// Tag 12, set by the PieChart constructor, has no branch of its own and is handled by the
		// else branch.
		when (taskId) {
			0 -> {
				(lambda as ComponentActivity).invalidateMenu()
			}
			1 -> {
				(lambda as Toolbar).n()
			}
			2 -> {
				(lambda as androidx.emoji2.text.q_2).c()
			}
			3 -> {
				AppEventsConversionsAPITransformerWebRequests.`transformGraphRequestAndSendToCAPIGEndPoint$lambda_0`(
					(lambda as GraphRequest)
				)
			}
			4 -> {
				ViewObserver.`process$lambda_0`((lambda as ViewObserver))
			}
			11 -> {
				FirebaseMessaging.h(lambda as FirebaseMessaging)
			}
			9 -> {
				(lambda as f_2).run {
					// P is set before E is called, so E already sees the flag raised.
					P = true
					E()
				}
			}
			5 -> {
				FetchedAppGateKeepersManager.`pollCallbacks$lambda_1`(lambda as FetchedAppGateKeepersManager.Callback)
			}
			10 -> {
				(lambda as PlayerControlView).d()
			}
			6 -> {
				DeviceAuthDialog.`schedulePoll$lambda_3`(lambda as DeviceAuthDialog)
			}
			8 -> {
				(lambda as DashMediaSource).x(false)
			}
			7 -> {
				(lambda as m_2).run {
					// When Y is false, D must be non-null, because the !! throws otherwise.
					if (!Y) {
						D!!.e(this)
					}
				}
			}
			else -> {
				(lambda as PieChart).run {
					// The first data set gets a new colour list, then i() runs and invalidate asks
					// the view to redraw with it.
					val set: PieDataSet = data.h() as PieDataSet
					set.a = PieChartStyler.sectorFlicker3Colors
					i()
					invalidate()
				}
			}
		}
	}
}
