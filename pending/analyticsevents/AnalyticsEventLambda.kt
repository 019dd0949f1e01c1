/*
 * Packs five callback shapes into one class: each secondary constructor fixes mode at 1 to 5 and
 * stores its arguments in activityType, payload and extra, and the overrides cast those fields
 * back according to mode. apply serves modes 3, 4 and 5 by logging an analytics event and wrapping
 * a value in Result.success, while invoke serves modes 1 and 2 by forwarding a player event to the
 * given listener. execute does not consult mode at all. A caller must use the method that matches
 * the constructor it called, because with apply or invoke every other pairing reaches a branch
 * whose casts do not fit the stored fields.
 */
package analyticsevents

import analytics.MediaItem
import analytics.PositionInfo
import analytics.VideoPlayer
import app.locale.EnglishLabels
import bindings.GoalItemBinding
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import listeners.ListenerEvent
import playbackanalytics.PlaybackAnalyticsListener
import synchronization.CriticalSection
import transform.Mapper
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shared callback; [mode] records which constructor built it and so which of the
 * implemented callbacks does the work.
 */
class AnalyticsEventLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val activityType: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : CriticalSection<Any?>, Mapper<Any?, Any?>, ListenerEvent<Any?> {
    constructor(activityType: Int, oldPosition: PositionInfo, newPosition: PositionInfo) : this(1, activityType, oldPosition, newPosition)
    constructor(activityType: Int, name: String, result: String) : this(5, activityType, name, result)
    constructor(activityType: Int, goalType: Ref.IntRef, workoutName: Ref.ObjectRef<*>) : this(3, activityType, goalType, workoutName)
    constructor(activityType: Int, name: Ref.ObjectRef<*>, result: String) : this(4, activityType, name, result)
    /**
     * Unlike the other constructors, this one stores the reason in activityType, the event time in
     * payload and the media item in extra, which is where invoke's mode 2 branch reads them back.
     */
    constructor(eventTime: PlaybackAnalyticsListener.EventTime, mediaItem: MediaItem, reason: Int) : this(2, reason, eventTime, mediaItem)

    override fun execute(): Any? {
        ((payload as BaseResetPasswordBinding).scheduler as WorkScheduler).send(extra as GoalItemBinding, activityType + 1, false)
        return null
    }

    override fun apply(value: Any?): Any? {
        // Mode 1 and 2 objects land in the else branch and fail its String cast, since only modes
        // 3, 4 and 5 store these field shapes.
        when (mode) {
            3 -> {
                val type = activityType
                val goalType = payload as Ref.IntRef
                // workoutName.element must hold a String when type is 10000, because it is cast
                // and uppercased with Locale.ENGLISH so the value does not change with the device
                // locale: "hill run" is sent as "HILL RUN".
                val workoutName = extra as Ref.ObjectRef<*>
                val success = value as Boolean?
                // Only type 10000 sends the custom name.
                val map = if (type == 10000) mapOf(
                    Pair("activity_name", EnglishLabels.getCardioName(type)),
                    Pair("goal", EnglishLabels.getGoalName(goalType.element)),
                    Pair(
                        "custom_name",
                        (workoutName.element as String).uppercase(Locale.ENGLISH),
                    ),
                ) else mapOf(
                    Pair("activity_name", EnglishLabels.getCardioName(type)),
                    Pair("goal", EnglishLabels.getGoalName(goalType.element)),
                )
                AnalyticsHelper.logEvent("workout_cardio_saved", map)
                // The result carries the incoming Boolean, which may be null, not any of the
                // logged data.
                return Result.success(success)
            }
            // Mode 4 mirrors mode 3 under "log_cardio_edited" but has no goal entry, and returns
            // the result string stored at construction instead of the incoming value.
            4 -> {
                val type = activityType
                val name = payload as Ref.ObjectRef<*>
                val result = extra as String
                val success = value as Boolean?
                AnalyticsHelper.logEvent(
                    "log_cardio_edited",
                    (if (type == 10000) mapOf(
                        Pair("activity_name", EnglishLabels.getCardioName(type)),
                        Pair(
                            "custom_name",
                            (name.element as String).uppercase(Locale.ENGLISH),
                        ),
                    ) else mapOf(Pair("activity_name", EnglishLabels.getCardioName(type)))),
                )
                return Result.success(result)
            }
            else -> {
                // Reached by mode 5 and any other mode that is not 3 or 4; names come from
                // getActivityName rather than getCardioName, and the event is
                // "log_strength_edited".
                val type = activityType
                val name = payload as String
                val result = extra as String
                val success = value as Boolean?
                AnalyticsHelper.logEvent(
                    "log_strength_edited",
                    (if (type == 10000) mapOf(
                        Pair("activity_name", EnglishLabels.getActivityName(type)),
                        Pair(
                            "custom_name",
                            name.uppercase(Locale.ENGLISH),
                        ),
                    ) else mapOf(Pair("activity_name", EnglishLabels.getActivityName(type)))),
                )
                return Result.success(result)
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (mode) {
            1 -> {
                val reason = activityType
                val oldPosition = payload as PositionInfo
                val newPosition = extra as PositionInfo
                val playerListener = listener as VideoPlayer.Listener
                // Both onPositionDiscontinuity overloads are called on the same listener, the
                // reason-only form first, each with the same reason.
                playerListener.onPositionDiscontinuity(reason)
                playerListener.onPositionDiscontinuity(oldPosition, newPosition, reason)
                return
            }
            else -> {
                val eventTime = payload as PlaybackAnalyticsListener.EventTime
                val mediaItem = extra as MediaItem
                val reason = activityType
                (listener as PlaybackAnalyticsListener).onMediaItemTransition(eventTime, mediaItem, reason)
                return
            }
        }
    }
}
