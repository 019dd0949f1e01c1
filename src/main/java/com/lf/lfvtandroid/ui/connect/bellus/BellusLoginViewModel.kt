package com.lf.lfvtandroid.ui.connect.bellus

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.connect.BellusEquipment
import com.lf.lfvtandroid.ui.base.BaseViewModel

/**
 * The console internet login's waiting screen: the console the code named has been asked to log
 * the user in, and answers with a response code pushed to the phone. Until then the screen shows
 * the console and what to do on it; a failed answer shows the retry state.
 */
class BellusLoginViewModel(
    application: Application,
    val bellusEquipment: BellusEquipment
) : BaseViewModel<BellusLoginViewModel.BellusLoginEvent>(application) {

    sealed class BellusLoginEvent {
        object LoggedIn : BellusLoginEvent()
        object TryOtherMethod : BellusLoginEvent()
    }

    val showRetryConnection = MutableLiveData(false)

    /** Self-powered consoles start when the user starts moving: the screen shows the pedal circle. */
    val showPedalCircle: Boolean =
        bellusEquipment.type != BellusEquipment.BellusType.TREADMILL

    val equipmentTitle: Int = when (bellusEquipment.type) {
        BellusEquipment.BellusType.ARCGSCTRAINER -> R.string.arc_trainer
        BellusEquipment.BellusType.CROSSTRAINER -> R.string.cross_trainer
        BellusEquipment.BellusType.POWERMILL -> R.string.power_mill
        BellusEquipment.BellusType.BIKES -> R.string.bikes
        BellusEquipment.BellusType.FLEXSTRIDER -> R.string.flex_strider
        BellusEquipment.BellusType.TREADMILL -> R.string.treadmill
    }

    val equipmentSubtitle: Int = R.string.please_wait_until_you_are_logged_in_from_the_console

    val equipmentImage: Int = when (bellusEquipment.type) {
        BellusEquipment.BellusType.ARCGSCTRAINER -> R.drawable.ic_arc_trainer
        BellusEquipment.BellusType.CROSSTRAINER -> R.drawable.ic_crosstrainer
        BellusEquipment.BellusType.POWERMILL -> R.drawable.ic_powermills
        BellusEquipment.BellusType.BIKES -> R.drawable.ic_bikes_upright_and_recumbent
        BellusEquipment.BellusType.FLEXSTRIDER -> R.drawable.ic_flex_strider
        BellusEquipment.BellusType.TREADMILL -> R.drawable.ic_coach_filter_treadmill
    }

    /**
     * The console's answer: 0 logs the user in, any other code is a connection error to retry.
     * Returns the error's text, null on success.
     */
    fun onResponseCode(responseCode: String?): String? {
        val error = connectionErrorFor(responseCode)
        if (error == null) {
            showRetryConnection.value = false
            setEvent(BellusLoginEvent.LoggedIn)
            return null
        }
        showRetryConnection.value = true
        return getString(
            when (error) {
                BellusEquipment.BellusConnectionError.CONSOLE_BUSY -> R.string.this_machine_is_already_in_use
                BellusEquipment.BellusConnectionError.MODULE_UNREACHABLE -> R.string.console_is_not_configured_correctly_please_contact_your_facility_or_life_fitness_support_for_assistance_
                BellusEquipment.BellusConnectionError.MACHINE_NOT_CONNECTED -> R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_
                BellusEquipment.BellusConnectionError.SERVER_UNREACHABLE -> R.string.console_is_unable_to_connect_to_gateway_please_contact_your_facility_or_life_fitness_support_for_assistance_
            }
        )
    }

    /**
     * No answer in time: the console could not reach the server.
     */
    fun onTimeout(): String? =
        if (showRetryConnection.value == true) null else onResponseCode(SERVER_UNREACHABLE_CODE)

    fun tryOtherMethod() {
        setEvent(BellusLoginEvent.TryOtherMethod)
    }

    companion object {
        const val SUCCESS_CODE = "0"
        const val SERVER_UNREACHABLE_CODE = "103"

        /**
         * The console's codes: 0 success, 100 busy with another user, 101 its module can't be
         * reached, 102 not connected to the internet, 103 the server can't be reached.
         */
        fun connectionErrorFor(responseCode: String?): BellusEquipment.BellusConnectionError? =
            when (responseCode?.trim()) {
                SUCCESS_CODE -> null
                "100" -> BellusEquipment.BellusConnectionError.CONSOLE_BUSY
                "101" -> BellusEquipment.BellusConnectionError.MODULE_UNREACHABLE
                "102" -> BellusEquipment.BellusConnectionError.MACHINE_NOT_CONNECTED
                else -> BellusEquipment.BellusConnectionError.SERVER_UNREACHABLE
            }
    }
}
