package app.filters

import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.utils.Result
import androidx.arch.core.util.Function

class ItemPredicate(@JvmField val kind: Int) : Function<Any?, Any?> {
	override fun apply(t: Any?): Any? {
		when (kind) {
			0 -> {
				// A null gender is not UNSPECIFIED, so it passes.
				return Exerciser.Gender.UNSPECIFIED != t as Exerciser.Gender?
			}
			1 -> {
				return (t as String?)?.matches(".*\\p{Alpha}+.*".toRegex()) ?: false
			}
			2 -> {
				val exerciser = t as Exerciser?
				return if (exerciser == null) "" else exerciser.firstName
			}
			3 -> {
				return (t as Result<*>?)?.isLoading ?: false
			}
			else -> {
				// "h:mm": hours and minutes converted to seconds
				val duration =
					((t as String).split(":".toRegex()).toTypedArray()[0].toInt() * 60 * 60) + (t.split(":".toRegex())
						.toTypedArray()[1].toInt() * 60)
				// "1:30" gives 3600 + 1800 = 5400 seconds and passes, while "0:00" gives 0 and
				// fails. Input without a colon, or with non-digits, throws.
				return duration in 60..359940 // 1 min ~ 99 h 59 min
			}
		}
	}

	companion object {
		@JvmField
		val genderSpecified = ItemPredicate(0)

		@JvmField
		val hasLetters = ItemPredicate(1)

		@JvmField
		val firstNameSelector = ItemPredicate(2)

		@JvmField
		val successful = ItemPredicate(3)

		@JvmField
		val withinTimeRange = ItemPredicate(4)
	}
}
