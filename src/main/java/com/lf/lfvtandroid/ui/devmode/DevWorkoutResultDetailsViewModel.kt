/*
 * Backs a developer screen where a workout result is entered by hand and then posted. At
 * construction it builds a list of form items (date, header, time, distance, calories) and fills
 * DevWorkoutResultModel with matching defaults. The edit methods keep the list item and the model
 * in step, picking the item by its position in the list. postInternetResult merges the decoded
 * template text, the model, the guid and the machine type through DevUtils. It then Base64-encodes
 * the result, sends it on a background thread and reports the reply as a toast event.
 */
package com.lf.lfvtandroid.ui.devmode

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.replaceCommaToDot
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CompletableFuture
import timber.log.Timber

/**
 * Workout result details screen view model
 */
@Suppress("TooManyFunctions")
class DevWorkoutResultDetailsViewModel(application: Application,
                                       val machineType: Int) : BaseViewModel<DevWorkoutResultDetailsViewModel.DevWorkoutResultDetailsViewModelEvent>(application) {

    /**
     * The position constants index into the list built in init (0 date, 1 header, 2 time, 3
     * distance, 4 calories), so reordering that list means updating them. DATE_PATTERN writes a
     * literal Z and is always used with the UTC zone.
     */
    companion object {
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val DISTANCE_EDIT_TEXT_POSITION = 3
        const val CALORIE_EDIT_TEXT_POSITION = 4
    }

    /**
     * Decoded once in init into xmlDecoded and not read anywhere else.
     */
    private val base64Example = "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz4KPHdvcmtvdXQ+CiAgICA8dmVyc2lvbj4yLjA8L3ZlcnNpb24+CiAgICA8Y3JlYXRlLWRhdGU+MjAyMi0xMC0xOVQwMTozMjowMVo8L2NyZWF0ZS1kYXRlPgogICAgPG1vZGlmeS1kYXRlPjIwMjItMTAtMTlUMDE6MzI6MDFaPC9tb2RpZnktZGF0ZT4KICAgIDxkZXZpY2UtaW5mbz4KICAgICAgICA8ZGV2aWNlLXR5cGU+OTc8L2RldmljZS10eXBlPgogICAgICAgIDxjb25zb2xlLXR5cGU+MDwvY29uc29sZS10eXBlPgogICAgICAgIDxndWlkPnFxdXNkc2Rpcy1kZmU0MndhamhmamxzLWl1aWFmdHd1b2prbGlqZG1tPC9ndWlkPgogICAgPC9kZXZpY2UtaW5mbz4KICAgIDx1c2VyLXByb2ZpbGUvPgogICAgPHdvcmtvdXQtcHJlc2V0PgogICAgICAgIDxwcm9ncmFtLXR5cGU+MTwvcHJvZ3JhbS10eXBlPgogICAgICAgIDx3b3Jrb3V0LW5hbWU+UXVpY2sgU3RhcnQ8L3dvcmtvdXQtbmFtZT4KICAgICAgICA8Z29hbC10eXBlPjE8L2dvYWwtdHlwZT4KICAgICAgICA8Z29hbC12YWx1ZT4xODAwLjAwMDAwMDwvZ29hbC12YWx1ZT4KICAgICAgICA8bGV2ZWw+MDwvbGV2ZWw+CiAgICA8L3dvcmtvdXQtcHJlc2V0PgogICAgPHZpdm8tYmxvY2svPgogICAgPHdvcmtvdXQtc3VtbWFyeT4KICAgICAgICA8ZGF0ZS10aW1lPjIwMjItMTAtMTlUMDE6MzI6MDFaPC9kYXRlLXRpbWU+CiAgICAgICAgPGVsYXBzZWQtdGltZT4zNjAwPC9lbGFwc2VkLXRpbWU+CiAgICAgICAgPGNhbG9yaWVzPjEwMDwvY2Fsb3JpZXM+CiAgICAgICAgPGRpc3RhbmNlIHVuaXRzPSIwIj4xLjAwPC9kaXN0YW5jZT4KICAgICAgICA8ZGlzdGFuY2UtY2xpbWJlZCB1bml0cz0iMSI+MzY8L2Rpc3RhbmNlLWNsaW1iZWQ+CiAgICAgICAgPGF2ZXJhZ2Utc3BlZWQgdW5pdHM9IjAiPjEwPC9hdmVyYWdlLXNwZWVkPgogICAgICAgIDxhdmVyYWdlLXBhY2UgdW5pdHM9IjAiPjExOjMwPC9hdmVyYWdlLXBhY2U+CiAgICAgICAgPGF2ZXJhZ2UtaW5jbGluZT4wPC9hdmVyYWdlLWluY2xpbmU+CiAgICAgICAgPGF2ZXJhZ2UtbGV2ZWw+MDwvYXZlcmFnZS1sZXZlbD4KICAgICAgICA8YXZlcmFnZS1oZWFydC1yYXRlPjYyPC9hdmVyYWdlLWhlYXJ0LXJhdGU+CiAgICAgICAgPGF2ZXJhZ2UtbWV0cz45LjQ8L2F2ZXJhZ2UtbWV0cz4KICAgICAgICA8YXZlcmFnZS13YXR0cz4xNzkuOTwvYXZlcmFnZS13YXR0cz4KICAgICAgICA8YXZlcmFnZS1ycG0+MzgyPC9hdmVyYWdlLXJwbT4KICAgICAgICA8YXZlcmFnZS1zdHJpZGUtbGVuZ3RoIHVuaXRzPSIwIj4xODwvYXZlcmFnZS1zdHJpZGUtbGVuZ3RoPgogICAgPC93b3Jrb3V0LXN1bW1hcnk+CiAgICA8d29ya291dC1kZXRhaWw+CiAgICAgICAgPHNwZWVkPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjAsMCwxLDE0LDE1LDE2LDE3LDE4LDE5PC9lbGFwc2VkLXNlY29uZHM+CiAgICAgICAgICAgIDxzcGVlZC1jaGFuZ2UgdW5pdHM9IjAiPjAuOSwwLDAuOSwxLjUsMi4xLDMuNCw0LjYsNS44LDYuOTwvc3BlZWQtY2hhbmdlPgogICAgICAgIDwvc3BlZWQ+CiAgICAgICAgPGRpc3RhbmNlPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjA8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPGRpc3RhbmNlLWNoYW5nZSB1bml0cz0iMCI+MC4wMDwvZGlzdGFuY2UtY2hhbmdlPgogICAgICAgIDwvZGlzdGFuY2U+CiAgICAgICAgPGRpc3RhbmNlLWNsaW1iZWQ+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCw5LDE1LDE3LDE4LDIwLDIxLDIyLDIzLDI0LDI1LDI2LDI3LDI4LDI5LDMwLDMxLDMyLDMzLDM1LDM2LDM3LDM4LDM5LDQwLDQxLDQyLDQzLDQ0LDQ1LDQ2LDQ3LDQ4LDUwLDUxLDUyLDUzPC9lbGFwc2VkLXNlY29uZHM+CiAgICAgICAgICAgIDxkaXN0YW5jZS1jbGltYmVkLWNoYW5nZSB1bml0cz0iMCI+MCwxLDIsMyw0LDUsNiw3LDgsOSwxMCwxMSwxMiwxMywxNCwxNSwxNiwxNywxOCwxOSwyMCwyMSwyMiwyMywyNCwyNSwyNiwyNywyOCwyOSwzMCwzMSwzMiwzMywzNCwzNSwzNjwvZGlzdGFuY2UtY2xpbWJlZC1jaGFuZ2U+CiAgICAgICAgPC9kaXN0YW5jZS1jbGltYmVkPgogICAgICAgIDxpbmNsaW5lPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjA8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPGluY2xpbmUtY2hhbmdlPjA8L2luY2xpbmUtY2hhbmdlPgogICAgICAgIDwvaW5jbGluZT4KICAgICAgICA8bGV2ZWw+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwxNCwxNSwxNiwxNywxOCwxOTwvZWxhcHNlZC1zZWNvbmRzPgogICAgICAgICAgICA8bGV2ZWwtY2hhbmdlPjAsMSwzLDUsNyw5LDEwPC9sZXZlbC1jaGFuZ2U+CiAgICAgICAgPC9sZXZlbD4KICAgICAgICA8Y2Fsb3JpZXM+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwxNywyMSwyNSwyOSwzMiwzNiw0MCw0NCw0Nyw1MTwvZWxhcHNlZC1zZWNvbmRzPgogICAgICAgICAgICA8Y2Fsb3JpZXMtY2hhbmdlPjAsMSwyLDMsNCw1LDYsNyw4LDksMTA8L2NhbG9yaWVzLWNoYW5nZT4KICAgICAgICA8L2NhbG9yaWVzPgogICAgICAgIDxoZWFydC1yYXRlPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjA8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPGhlYXJ0LXJhdGUtY2hhbmdlPjA8L2hlYXJ0LXJhdGUtY2hhbmdlPgogICAgICAgIDwvaGVhcnQtcmF0ZT4KICAgICAgICA8d2F0dHM+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwwLDEsMTQsMTUsMTYsMTcsMTgsMTk8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPHdhdHRzLWNoYW5nZT4zMCwwLDMwLDUyLDc1LDExOSwxNjQsMjA2LDI0NTwvd2F0dHMtY2hhbmdlPgogICAgICAgIDwvd2F0dHM+CiAgICAgICAgPG1ldHM+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwwLDEsMTQsMTUsMTYsMTcsMTgsMTk8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPG1ldHMtY2hhbmdlPjIuMCwwLjAsMi4wLDMuMCw0LjAsNi4wLDguMCwxMC4wLDEyLjA8L21ldHMtY2hhbmdlPgogICAgICAgIDwvbWV0cz4KICAgICAgICA8cnBtPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjAsMCwxLDE0LDE1LDE2LDE3LDE4LDE5PC9lbGFwc2VkLXNlY29uZHM+CiAgICAgICAgICAgIDxycG0tY2hhbmdlPjg2LDAsODYsMTQzLDIwMSwzMTUsNDMwLDUzOCw2Mzk8L3JwbS1jaGFuZ2U+CiAgICAgICAgPC9ycG0+CiAgICAgICAgPHN0cmlkZS1sZW5ndGg+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MTguMDwvZWxhcHNlZC1zZWNvbmRzPgogICAgICAgICAgICA8c3RyaWRlLWxlbmd0aC1jaGFuZ2UgdW5pdHM9IjAiPjE4LjAsMC4wLDE4LjA8L3N0cmlkZS1sZW5ndGgtY2hhbmdlPgogICAgICAgIDwvc3RyaWRlLWxlbmd0aD4KICAgIDwvd29ya291dC1kZXRhaWw+Cjwvd29ya291dD4="

    private val _equipmentName = MutableLiveData<String>()
    val equipmentName: LiveData<String> = _equipmentName

    /**
     * Starts as the treadmill drawable; init then replaces it with the image looked up from the
     * equipment name.
     */
    private val _equipmentImage = MutableLiveData(R.drawable.ic_treamill_s)
    val equipmentImage: LiveData<Int> = _equipmentImage

    /**
     * The edit methods change the items inside this list without assigning a new value, so those
     * edits do not notify LiveData observers.
     */
    val listEquipmentDetails = MutableLiveData<List<DataItem>>()

    /**
     * Read once at construction. It is null when the repository has no current exerciser, and then
     * isMetric is false.
     */
    val exerciserUnit = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
    val isMetric: Boolean = Exerciser.Units.METRIC == exerciserUnit

    /**
     * Created once for each view model, so repeated posts from the same screen reuse this guid.
     */
    val guid = UUID.randomUUID().toString()
    val devWorkoutResultModel = DevWorkoutResultModel()

    /**
     * Holds the decoded template. It stays empty only until init finishes.
     */
    var xmlDecoded = ""

    init {
        // Must run before the image lookup on the next line, which reads equipmentName.value.
        _equipmentName.value = getApplication<Application>().getString(LFBleDeviceHelper.getFamilyNameByCsafeId(machineType))
        _equipmentImage.value = LFBleDeviceHelper.getDrawableByEquipmentName(equipmentName.value)
        // Read again here only to pass to the distance component.
        val unit = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
        // The order of these items must match the position constants. The time item's 1800 matches
        // the model duration set below, but the calories shown as "100" are not written to the
        // model here.
        val list = arrayListOf<DataItem>(
            PresetsComponentHelper.componentDate(),
            SectionHeaderItem(R.string.workout_details),
            PresetsComponentHelper.componentTimeManualLog(value = 1800),
            PresetsComponentHelper.componentDistanceManualLog(unit, null),
            PresetsComponentHelper.componentCaloriesManualLog("100")
        )
        //fill model with default data
        val currentDate = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // The date uses the same UTC formatting as setDate.
        devWorkoutResultModel.apply {
            date = currentDate
            duration = 1800
            isMetric = this@DevWorkoutResultDetailsViewModel.isMetric
        }
        listEquipmentDetails.value = list

        // NO_WRAP and UTF-8 decode the template, and trimIndent removes the common leading
        // indentation from its lines.
        xmlDecoded = String(
            Base64.decode(
                base64Example, Base64.NO_WRAP
            ), StandardCharsets.UTF_8
        ).trimIndent()
    }

    fun setIsLoadingFalse() {
        setLoading(false)
    }

    /**
     * Set date in list and edit model
     */
    fun setDate(date: Date) {
        // The result depends on the UTC zone, not the device zone. A moment at 14:05:00 UTC gives
        // a time part of T14:05:00Z on any device.
        val currentDate = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        // The model keeps the formatted string, while the DateItem keeps the raw Date. This
        // assumes the list is set and item 0 is a DateItem, otherwise the cast fails.
        devWorkoutResultModel.date = currentDate
        (listEquipmentDetails.value?.get(0) as DateItem).selectedDate = date
    }

    /**
     * Update list and edit model
     */
    fun updateEditText(position: Int, text: String) {
        // A negative position, such as an unset adapter position, is ignored.
        if (position < 0) {
            return
        }
        // Empty text leaves the model value as it was, but the item's text is still cleared below.
        if (text.isNotEmpty()) {
            when (position) {
                DISTANCE_EDIT_TEXT_POSITION -> {
                    devWorkoutResultModel.distance = text.replaceCommaToDot().toDouble()
                }
                CALORIE_EDIT_TEXT_POSITION -> {
                    // There is no comma or decimal handling here, so "12.5" throws
                    // NumberFormatException.
                    devWorkoutResultModel.calorie = text.toInt()
                }
            }
        }

        (listEquipmentDetails.value?.get(position) as EditTextItem).inputText = text
    }

    /**
     * The same text is parsed twice: into hour, minute and second parts for the item fields, and
     * into total seconds for the model. The item at this position must be an HourTimeItem.
     */
    fun updateTimeText(position: Int, text: String) {
        val time = HourTimeEditText.parseHourMinuteSecond(text)
        devWorkoutResultModel.duration = DateUtils.convertHHmmssTimeStringToSeconds(text)
        (listEquipmentDetails.value?.get(position) as HourTimeItem).apply {
            inputTextHour = time.first.toString()
            inputTextMinutes = time.second.toString()
            inputTextSeconds = time.third.toString()
        }
    }

    fun postInternetResult() {
        // The model and guid are merged into the template on the calling thread, before any
        // loading state is shown.
        val xml = DevUtils.parseAndSendXml(xmlDecoded, devWorkoutResultModel, guid, "$machineType")

        // A null encoding is sent as an empty string.
        val xmlEncoded = AuthHelper.encodeBase64String(xml)
        // Nothing in this method turns loading off again; setIsLoadingFalse is the public way to
        // clear it.
        setLoading(true)

        // supplyAsync with no executor runs on the common ForkJoinPool. thenAccept then usually
        // runs on that worker thread, so postEvent is called off the main thread. If execute
        // throws, thenAccept is skipped and no event is posted.
        CompletableFuture
            .supplyAsync {
                DevInternetWorkoutResultUseCase.execute(xmlEncoded ?: "")
            }
            .thenAccept {
                Timber.d("postInternetResult %s", it.data)
                // The data is passed to orDefault with the error's Message() as the fallback, or
                // an empty string when there is no error.
                postEvent(DevWorkoutResultDetailsViewModelEvent.ShowResultToastMessage(
                    it.data.orDefault(it.error?.Message() ?: "")
                ))
            }
    }

    /**
     * Each event carries a ready-to-show message string.
     */
    sealed class DevWorkoutResultDetailsViewModelEvent {
        data class ShowResultToastMessage(val message: String) : DevWorkoutResultDetailsViewModelEvent()
    }
}
