/*
 * Plays one of two roles, set by the constructor. As l_2, it logs a cardio-saved analytics event
 * and returns its input wrapped in a success Result. This role needs the first constructor,
 * because it casts a to a Ref. As c_2, it passes the stored v0_2 and index to a listener's
 * onMediaItemTransition.
 */
package c5

import a7.l_2
import app.locale.EnglishLabels
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import ge.c_2
import java.util.Locale
import kotlin.jvm.internal.Ref

class c0_2 : l_2<String, Result<String>>, c_2<s1_2.a_2> {
    @JvmField
    val b: Int

    @JvmField
    val a: Any

    constructor(b: Int, a: Ref.ObjectRef<String>) {
        this.b = b
        this.a = a
    }

    constructor(a: v0_2, b: Int) {
        this.a = a
        this.b = b
    }

    override fun apply_2(t: String): Result<String> {
        val name = a as Ref.ObjectRef<String>
        // Only activity 10000 also logs the custom name from the ref. The name is upper-cased with
        // the English locale, so it does not change with the device locale.
        val params = if (b == 10000) {
            mapOf(
                "activity_name" to EnglishLabels.getActivityName(b),
                "custom_name" to name.element.toUpperCase(Locale.ENGLISH),
            )
        } else mapOf("activity_name" to EnglishLabels.getActivityName(b))
        AnalyticsHelper.logEvent("log_cardio_saved", params)
        return com.lf.lfvtandroid.utils.Result.success(t)
    }

    override fun invoke(listener: s1_2.a_2) {
        listener.onMediaItemTransition(a as v0_2, b)
    }
}
