/*
 * A grab-bag of static helpers, and the file-level suppression lets it reference declarations that
 * are otherwise not visible, such as the coroutine completion classes and the class container read
 * for a KClass. One group converts a Result to and from coroutine completion objects. Another
 * reads gRPC service-config maps through JsonUtil. Others wrap Android context services, convert
 * and format units, and build path strings. findBreakPosition costs six numbered encoding modes
 * per character with the character-class predicates at the end of the file. findMinimumIndex then
 * picks the cheapest mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.barcode.datamatrix

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.common.base.Verify
import com.google.common.base.VerifyException
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser.Units
import com.lf.lfvtandroid.utils.Units as UnitsHelper
import io.grpc.Status
import io.grpc.internal.JsonUtil
import io.grpc.internal.ServiceConfigUtil
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation

object AppUtils {

	@JvmStatic
	fun wrapResult(result: Result<Any?>, onCancellation: ((Throwable) -> Unit)?): Any? {
		// A failure takes priority, so an exception is wrapped even when a cancellation callback
		// is given. A success keeps its raw value, which may be null, unless a callback must
		// travel with it.
		val exception = result.exceptionOrNull()
		return if (exception != null) {
			CompletedExceptionally(exception)
		} else if (onCancellation != null) {
			CompletedWithCancellation(result.getOrNull(), onCancellation)
		} else {
			result.getOrNull()
		}
	}

	@JvmStatic
	fun unwrapResult(result: Any?, continuation: Continuation<*>): Any? =
		if (result is CompletedExceptionally) {
			// Only the exceptional wrapper is turned back into a failure value built from its
			// cause. Any other object, including null, is returned as it is.
			createFailure(result.cause)
		} else {
			result
		}

	@JvmStatic
	fun hasPermission(context: Context, permission: String): Boolean =
		ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

	@JvmStatic
	fun getCameraManager(context: Context): CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

	@JvmStatic
	fun getLayoutInflater(context: Context): LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

	@JvmStatic
	fun findActivity(context: Context): Activity? {
		// Walks down the chain of base contexts until an Activity is found. Null is returned when
		// a context is not a ContextWrapper or when its base context is null.
		var ctx = context
		while (ctx !is Activity) {
			ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
		}
		return ctx
	}

	@JvmStatic
	fun parseLoadBalancingConfigs(configs: List<Map<String, Any?>>?): List<ServiceConfigUtil.LbConfig>? =
		configs?.map { config ->
			if (config.size != 1) {
				// Each entry must be a map with exactly one key, the policy name, whose value
				// becomes the policy's config object. For example, {"round_robin": {}} yields
				// LbConfig("round_robin", {}), while an empty map or a two-key map throws. A null
				// list gives null.
				throw RuntimeException("There are ${config.size} fields in a LoadBalancingConfig object. Exactly one is expected. Config=$config")
			}
			val key = config.keys.first()
			ServiceConfigUtil.LbConfig(key, JsonUtil.getObject(config, key))
		}?.let { Collections.unmodifiableList(it) }

	@JvmStatic
	fun parseLoadBalancingPolicies(serviceConfig: Map<String, *>): List<*> {
		val policies = mutableListOf<Any?>()
		// The explicit list takes precedence, and checkObjectList checks that every element is an
		// object map.
		if (serviceConfig.containsKey("loadBalancingConfig")) {
			val configs = JsonUtil.getList(serviceConfig, "loadBalancingConfig")
			configs?.let { JsonUtil.checkObjectList(it) }
			policies.addAll(configs!!)
		}
		// The single policy string is read only when no list entries were found. It is lowercased
		// with Locale.ROOT, so "ROUND_ROBIN" becomes {"round_robin": {}}.
		if (policies.isEmpty()) {
			JsonUtil.getString(serviceConfig, "loadBalancingPolicy")?.let {
				policies.add(Collections.singletonMap(it.lowercase(Locale.ROOT), Collections.emptyMap<String, Any>()))
			}
		}
		return Collections.unmodifiableList(policies)
	}

	@JvmStatic
	fun parseStatusCodes(serviceConfig: Map<String, *>, key: String): Set<Status.Code>? {
		// A missing key gives null. Duplicate codes collapse because the result is an EnumSet.
		val codes = JsonUtil.getList(serviceConfig, key)
		return codes?.let { codeList ->
			Collections.unmodifiableSet(EnumSet.noneOf(Status.Code::class.java).apply {
				codeList.forEach { code ->
					when (code) {
						is Double -> {
							val codeInt = code.toInt()
							// JSON numbers arrive as Double. For example, 14.0 passes and maps to
							// UNAVAILABLE, while 14.5 truncates to 14 and fails because 14.0 does
							// not equal 14.5.
							Verify.verify(codeInt.toDouble() == code, "Status code %s is not integral", code)
							val statusCode = Status.fromCodeValue(codeInt).code
							// An unknown value such as 99 resolves to a code whose own value
							// differs, so it is rejected here.
							val isValid = statusCode.value() == code.toInt()
							Verify.verify(isValid, "Status code %s is not valid", code)
							add(statusCode)
						}

						is String -> {
							try {
								// Strings must match an enum constant name exactly, so
								// "UNAVAILABLE" is accepted and "unavailable" is rejected.
								add(Status.Code.valueOf(code))
							} catch (e: IllegalArgumentException) {
								throw VerifyException("Status code $code is not valid", e)
							}
						}

						else -> throw VerifyException("Can not convert status code $code to Status.Code, because its type is ${code!!.javaClass}")
					}
				}
			})
		}
	}

	@JvmStatic
	fun isGpsEnabled(context: Context): Boolean {
		val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
	}

	@JvmStatic
	fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int =
		when {
			// Nulls sort first: compareNullable(null, 3) is -1, and two nulls or the same
			// reference give 0.
			first === second -> 0
			first == null -> -1
			second == null -> 1
			else -> first.compareTo(second)
		}

	@JvmStatic
	fun formatNumber(number: Double): String {
		// Uses the fewest decimals that show the value: 5.0 gives "5", 2.5 gives "2.5" (25 % 1 is
		// 0) and 1.234 gives "1.23". Locale.ROOT keeps '.' as the separator.
		val format = when {
			number % 1.0 == 0.0 -> "%.0f"
			(number * 10) % 1.0 == 0.0 -> "%.1f"
			else -> "%.2f"
		}
		return String.format(Locale.ROOT, format, number)
	}

	@JvmStatic
	fun toDisplayDistance(metricThousands: Double, units: Units = UnitsHelper.getCurrentUnits()): Double =
		when (units) {
			// Any non-METRIC unit takes the second branch: 5000 gives 5.0 as metric and about
			// 3.107 otherwise.
			Units.METRIC -> metricThousands / 1000.0
			else -> metricThousands / 1609.34
		}

	@JvmStatic
	fun toDisplayPounds(kilograms: Double, units: Units = UnitsHelper.getCurrentUnits()): Double =
		when (units) {
			// For example, 10 is returned unchanged for METRIC and becomes 22.0462 otherwise.
			Units.METRIC -> kilograms
			else -> kilograms * 2.20462
		}

	@JvmStatic
	fun toDisplayFeet(meters: Double, units: Units = UnitsHelper.getCurrentUnits()): Double =
		when (units) {
			Units.METRIC -> meters
			else -> meters * 3.28084
		}

	@JvmStatic
	fun getUnitLabelResId(units: Units): Int =
		when (units) {
			Units.METRIC -> R.string.unit_kg
			else -> R.string.unit_lbs
		}

	@JvmStatic
	fun toPoundsFloat(kilograms: Float): Float = (kilograms.toDouble() * 2.20462).toFloat()

	@JvmStatic
	fun toMetricWeight(pounds: Double): Double =
		if (UnitsHelper.getCurrentUnits().isMetric) {
			poundsToKilograms(pounds)
		} else {
			pounds
		}

	@JvmStatic
	fun poundsToKilograms(pounds: Double): Double = pounds / 2.20462

	// Rounds the costs up into minScoreIndices, counts the modes sharing the lowest cost in minScoreCounts
	// and returns that lowest cost.
	@JvmStatic
	fun findMinimumIndex(scores: FloatArray, minScoreIndices: IntArray, minScore: Int, minScoreCounts: ByteArray): Int {
		var localMinScore = minScore
		// minScoreIndices receives the rounded-up cost of every mode, not indices. For example,
		// scores [1.0,2.0,2.0,1.5,2.0,2.25] become [1,2,2,2,2,3] with minimum 1 and counts
		// [1,0,0,0,0,0].
		Arrays.fill(minScoreCounts, 0.toByte())
		for (i in 0..5) {
			minScoreIndices[i] = Math.ceil(scores[i].toDouble()).toInt()
			if (localMinScore > minScoreIndices[i]) {
				// A new lower minimum clears earlier marks, so at the end only the modes tied at
				// the minimum hold a 1.
				Arrays.fill(minScoreCounts, 0.toByte())
				localMinScore = minScoreIndices[i]
			}
			if (localMinScore == minScoreIndices[i]) {
				minScoreCounts[i]++
			}
		}
		return localMinScore
	}

	// Looks ahead from startPos and returns the mode (0-5) with the lowest estimated cost for the following characters.
	@JvmStatic
	fun findBreakPosition(message: CharSequence, startPos: Int, startMode: Int): Int {
		if (startPos >= message.length) {
			return startMode
		}
		val currentState: FloatArray
		// Mode 0 starts free and the others cost 1 (mode 5 costs 1.25). Starting in another mode
		// makes that mode free, mode 0 cost 1 and the rest 2.
		if (startMode == 0) {
			currentState = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
		} else {
			currentState = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
			currentState[startMode] = 0.0f
		}
		var charsProcessed = 0
		while (true) {
			val position = startPos + charsProcessed
			// At the end of the message, mode 0 wins whenever it ties for the rounded minimum.
			// Otherwise a sole minimum is taken in the order 5, 4, 2, 3, and anything else gives
			// mode 1.
			if (position == message.length) {
				val mins = ByteArray(6)
				val intCharCounts = IntArray(6)
				val minimum = findMinimumIndex(currentState, intCharCounts, Int.MAX_VALUE, mins)
				val count = mins.sumOf { it.toInt() }
				return when {
					intCharCounts[0] == minimum -> 0
					count == 1 && mins[5] > 0 -> 5
					count == 1 && mins[4] > 0 -> 4
					count == 1 && mins[2] > 0 -> 2
					count == 1 && mins[3] > 0 -> 3
					else -> 1
				}
			}
			val c = message[position]
			charsProcessed++
			if (isDigit(c)) {
				// Digits cost half a unit, so a pending half is rounded up before a non-digit. For
				// "12A", the cost goes 0 to 0.5 to 1.0 and then to 2.
				currentState[0] = currentState[0] + 0.5f
			} else if (isExtendedLatin1(c)) {
				// Characters 0x80 to 0xFF cost 2 here, and all other non-digits cost 1.
				currentState[0] = Math.ceil(currentState[0].toDouble()).toFloat()
				currentState[0] = currentState[0] + 2.0f
			} else {
				currentState[0] = Math.ceil(currentState[0].toDouble()).toFloat()
				currentState[0] = currentState[0] + 1.0f
			}
			// Mode 1 charges about 2/3 for space, digits and uppercase, 8/3 for 0x80 to 0xFF, and
			// 4/3 for anything else. Mode 2 does the same with lowercase.
			if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
				currentState[1] = currentState[1] + 0.6666667f
			} else if (isExtendedLatin1(c)) {
				currentState[1] = currentState[1] + 2.6666667f
			} else {
				currentState[1] = currentState[1] + 1.3333334f
			}
			if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
				currentState[2] = currentState[2] + 0.6666667f
			} else if (isExtendedLatin1(c)) {
				currentState[2] = currentState[2] + 2.6666667f
			} else {
				currentState[2] = currentState[2] + 1.3333334f
			}
			// Mode 3 charges about 2/3 for the characters accepted by isUnreservedChar, 13/3 for
			// high characters and 10/3 for other characters.
			if (isUnreservedChar(c)) {
				currentState[3] = currentState[3] + 0.6666667f
			} else if (isExtendedLatin1(c)) {
				currentState[3] = currentState[3] + 4.3333335f
			} else {
				currentState[3] = currentState[3] + 3.3333333f
			}
			// Mode 4 charges 3/4 for 0x20 to 0x5E, 4.25 for high characters and 3.25 for other
			// characters. Mode 5 charges a flat 1 for every character.
			if (c in ' '..'^') {
				currentState[4] = currentState[4] + 0.75f
			} else if (isExtendedLatin1(c)) {
				currentState[4] = currentState[4] + 4.25f
			} else {
				currentState[4] = currentState[4] + 3.25f
			}
			currentState[5] = currentState[5] + 1.0f
			// No decision is made before four characters, and the check repeats after each later
			// one. For "1234" from mode 0, the rounded costs are [2,4,4,4,4,6], so mode 0 is
			// returned.
			if (charsProcessed >= 4) {
				val intCharCounts = IntArray(6)
				val mins = ByteArray(6)
				findMinimumIndex(currentState, intCharCounts, Int.MAX_VALUE, mins)
				val minCount = mins.sumOf { it.toInt() }
				if (intCharCounts[0] < intCharCounts[5] && intCharCounts[0] < intCharCounts[1] && intCharCounts[0] < intCharCounts[2] && intCharCounts[0] < intCharCounts[3] && intCharCounts[0] < intCharCounts[4]) {
					return 0
				}
				// Mode 5 wins when it is strictly cheaper than mode 0, or when none of modes 1 to
				// 4 shares the minimum.
				if (intCharCounts[5] < intCharCounts[0] || mins[1] + mins[2] + mins[3] + mins[4] == 0) {
					return 5
				}
				if (minCount == 1 && mins[4] > 0) return 4
				if (minCount == 1 && mins[2] > 0) return 2
				if (minCount == 1 && mins[3] > 0) return 3
				// Mode 1 must beat modes 0, 5, 4 and 2 by more than one rounded unit. If it only
				// ties mode 3, later characters decide: a '>', '*' or CR seen before any character
				// outside the unreserved set picks mode 3.
				if (intCharCounts[1] + 1 < intCharCounts[0] && intCharCounts[1] + 1 < intCharCounts[5] && intCharCounts[1] + 1 < intCharCounts[4] && intCharCounts[1] + 1 < intCharCounts[2]) {
					if (intCharCounts[1] < intCharCounts[3]) return 1
					if (intCharCounts[1] == intCharCounts[3]) {
						for (i in startPos + charsProcessed + 1 until message.length) {
							val charAnotherMode = message[i]
							if (isSpecialChar(charAnotherMode)) {
								return 3
							}
							if (!isUnreservedChar(charAnotherMode)) {
								break
							}
						}
						return 1
					}
				}
			}
		}
	}

	@JvmStatic
	fun isExtendedLatin1(ch: Char): Boolean = ch in '\u0080'..'\u00ff'

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> KClass<T>.getBoxedJavaClass(): Class<T> {
		// Non-primitive classes are returned directly, and primitives are swapped for their
		// wrapper types, for example int becomes Integer and void becomes Void.
		var jvmClass: Class<*> = (this as ClassBasedDeclarationContainer).jClass
		if (!jvmClass.isPrimitive) {
			return jvmClass as Class<T>
		}
		when (jvmClass.name) {
			"double" -> jvmClass = Double::class.javaObjectType
			"int" -> jvmClass = Int::class.javaObjectType
			"byte" -> jvmClass = Byte::class.javaObjectType
			"char" -> jvmClass = Char::class.javaObjectType
			"long" -> jvmClass = Long::class.javaObjectType
			"void" -> jvmClass = Void::class.java
			"boolean" -> jvmClass = Boolean::class.javaObjectType
			"float" -> jvmClass = Float::class.javaObjectType
			"short" -> jvmClass = Short::class.javaObjectType
		}
		return jvmClass as Class<T>
	}

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
		// Unlike getBoxedJavaClass, this keeps a primitive class unboxed.
		val jvmClass = (this as ClassBasedDeclarationContainer).jClass
		return jvmClass as Class<T>
	}

	@JvmStatic
	fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean =
		(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE).any { serviceClass.name == it.service.className }

	@JvmStatic
	fun buildPathString(stateLen: Int, stack: IntArray, names: Array<String?>, indices: IntArray): String {
		// Codes 1 and 2 add "[index]", codes 3 to 5 add "." plus any non-null name, and other
		// codes add nothing. For example, stack [3,1], names ["items",null] and indices [0,2] give
		// "$.items[2]".
		val sb = StringBuilder().append('$')
		(0 until stateLen).forEach { i ->
			when (stack[i]) {
				1, 2 -> {
					sb.append('[')
					sb.append(indices[i])
					sb.append(']')
				}

				3, 4, 5 -> {
					sb.append('.')
					if (names[i] != null) sb.append(names[i])
				}
			}
		}
		return sb.toString()
	}

	@JvmStatic
	fun throwIllegalCharacter(c: Char) {
		// Left-pads the hex code to four digits, so 'é' is reported as 0x00e9. A Char never
		// exceeds four hex digits, and the method always throws.
		val codeStr = Integer.toHexString(c.code)
		throw IllegalArgumentException("Illegal character: $c (0x${"0000".substring(0, 4 - codeStr.length)}$codeStr)")
	}

	@JvmStatic
	fun isSpecialChar(ch: Char): Boolean = ch == '>' || ch == '*' || ch == '\r'

	@JvmStatic
	fun isUnreservedChar(ch: Char): Boolean = isSpecialChar(ch) || ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z'

	@JvmStatic
	fun isDigit(ch: Char): Boolean = ch in '0'..'9'
}
