/*
 * Bundles a target and an argument with an integer tag fixed by the constructor, and run switches
 * on that tag to perform one deferred action. The actions cover a playlist entry update,
 * delivering a value, video event callbacks, swapping a spherical view's surface, event bus
 * delivery with exception handling, BLE reconnection after a disconnect, and passing on a QR
 * result. Because each constructor fixes the tag, run can cast target and argument back to the
 * types that constructor accepted.
 */
package app.runnable.dispatch

import app.norrador.DualCallbackObserver
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.source.hls.playlist.a_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.lf.lfvtandroid.manager.LfOpenBleManager
import com.lf.lfvtandroid.manager.ReconnectCallback
import com.lf.lfvtandroid.ui.connect.QrCameraHelper
import errors.ExceptionContext
import eventbus.EventBus
import eventbus.EventSubscriber
import events.ValueSource
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import listeners.ValueListener
import player.PlayerSurfaceListener
import welnora.LFEvent
import welnora.OnDisconnect
import video.VideoEventDispatcher
import video.VideoSize

/* Runs one of several deferred actions, chosen by the constructor used. */
class DispatchRunnable private constructor(
    private val type:Int,
    private val target: Any?,
    private val argument: Any?
) :Runnable{


    /**
     * Tag 2: the source's value is read when run executes, not when this runnable is built.
     */
    constructor(source: ValueSource, listener: ValueListener): this(2,source,listener)

    constructor(dispatcher: VideoEventDispatcher, videoSize: VideoSize): this(3,dispatcher,videoSize)

    constructor(dispatcher: VideoEventDispatcher, message: String): this(4,dispatcher,message)


    constructor(dispatcher: VideoEventDispatcher, error: Exception): this(5,dispatcher,error)

    /**
     * Tag 1; the tag numbers do not follow constructor order.
     */
    constructor(playlistEntry: a_2.b_2, uri: Uri): this(1,playlistEntry,uri)

    constructor(view: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture): this(6,view,surfaceTexture)

    /**
     * Tag 8 accepts any LFEvent, but run casts it to OnDisconnect, so any other event type fails
     * with a ClassCastException there.
     */
    constructor(manager: LfOpenBleManager, event: LFEvent): this(8,manager,event)

    constructor(helper: QrCameraHelper, results: List<*>): this(9,helper,results)

    /**
     * Tag 7: event may be null and is handed to the subscriber as is.
     */
    constructor(subscriber: EventSubscriber, event: Any?): this(7,subscriber,event)


    override fun run() {
        when (type) {
            // No constructor selects this case.
            0 -> {
                Objects.requireNonNull(target)
                throw NullPointerException()
            }
            1 -> {
                val playlistEntry = target as a_2.b_2
                playlistEntry.i = false
                playlistEntry.b(argument as Uri)
            }
            2 -> (argument as ValueListener).onValue((target as ValueSource).value())
            3 -> (target as VideoEventDispatcher).listener.onVideoSizeChanged(argument as VideoSize)
            4 -> (target as VideoEventDispatcher).listener.onMessage(argument as String)
            5 -> (target as VideoEventDispatcher).listener.onError(argument as Exception)
            6 -> {
                val view = target as SphericalGLSurfaceView
                val newSurfaceTexture = argument as SurfaceTexture
                // The old texture and surface are kept so they can be released once the listeners
                // have moved to the new surface.
                val oldSurfaceTexture: SurfaceTexture? = view.g
                val oldSurface: Surface? = view.h

                // Create the new Surface.
                val newSurface = Surface(newSurfaceTexture)
                view.g = newSurfaceTexture
                view.h = newSurface

                // Notify the surface listeners.
                for (listener in view.a as CopyOnWriteArrayList<*>) {
                    (listener as PlayerSurfaceListener).player.setSurface(newSurface)
                }

                // Release the old resources.
                oldSurfaceTexture?.release()
                // Release happens only after every listener's player has been given the new
                // surface.
                oldSurface?.release()
            }
            7 -> {
                val subscriber = target as EventSubscriber
                val event = argument
                try {
                    // A failure inside dispatch arrives wrapped in InvocationTargetException. Its
                    // cause goes to the bus's exception handler with a context naming the bus,
                    // event, subscriber target and method.
                    subscriber.dispatch(event)
                } catch (thrown: InvocationTargetException) {
                    val bus = subscriber.bus
                    val cause = thrown.cause!!
                    val context = ExceptionContext(subscriber.bus, event, subscriber.target, subscriber.method)
                    try {
                        bus.exceptionHandler.handle(cause, context)
                    } catch (e: Throwable) {
                        // If the handler itself throws, that second exception is logged at SEVERE
                        // together with the original cause and is not rethrown.
                        EventBus.logger.log(
                            Level.SEVERE,
                            String.format(
                                Locale.ROOT,
                                "Exception %s thrown while handling exception: %s",
                                e,
                                cause
                            ),
                            e
                        )
                    }
                }
            }
            8 -> {
                val manager = target as LfOpenBleManager
                val equipment = (argument as OnDisconnect).equipment
                // The current connection is dropped and the manager's state cleared before a new
                // scan starts.
                manager.bleConnection?.disconnect()
                manager.clearState()
                // The callback receives a reference to itself.
                val callbackRef = Ref.ObjectRef<ReconnectCallback>()
                val reconnectCallback = ReconnectCallback(equipment, callbackRef, manager)
                // The holder is filled after construction so the callback can hold a reference to
                // itself.
                callbackRef.element = reconnectCallback
                // The observer is registered before startScan, so it is already in place when
                // scanning begins.
                manager.sensorsExposed.observe(DualCallbackObserver(reconnectCallback, 0))
                manager.startScan()
            }
            9 -> {
                val helper = target as QrCameraHelper
                val results = argument as List<*>
                // Only the first result is passed on; an empty list throws
                // IndexOutOfBoundsException here.
                helper.resultCallback.invoke(results[0])
            }
        }
    }
}
