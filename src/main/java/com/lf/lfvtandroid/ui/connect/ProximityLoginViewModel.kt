package com.lf.lfvtandroid.ui.connect

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connect.actions.ProximityNfcUpdate
import app.connect.actions.ProximityNotAvailable
import app.connect.actions.ProximitySetCardioLoading
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.repository.BluetoothRepository
import com.lf.lfvtandroid.domain.connect.GetProximityDevicesUseCase
import com.lf.lfvtandroid.domain.connect.StopScanningBleUseCase
import com.lf.lfvtandroid.domain.partner.PartnerLoginUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The Bluetooth page of the connect screen: lists the consoles and machines advertising nearby
 * (by name, nearest signal kept), and logs in to the partner machine a listed device names.
 */
class ProximityLoginViewModel(
    application: Application,
    val isFromCoach: Boolean
) : BaseViewModel<ProximityLoginViewModel.UiEvent>(application), DefaultLifecycleObserver {

    /** The screen's one-shot actions; subclasses in app.connect.actions. */
    abstract class UiEvent(@Suppress("UNUSED_PARAMETER") marker: Any?)

    /** The adapter on or off; the Bluetooth permissions missing (UNAUTHORIZED_ON) or held (UNAUTHORIZED_OFF). */
    enum class BluetoothStatus { ON, OFF, UNAUTHORIZED_ON, UNAUTHORIZED_OFF }

    val nearbyEquipmentMapLD = MutableLiveData<MutableMap<String, LfBleDevice>>(linkedMapOf())
    val selectedPositionLD = MutableLiveData<Int>()

    @Suppress("PropertyName")
    val _showLoading = MutableLiveData<Event>()
    val showLoading: LiveData<Event> = _showLoading

    val infoAlert = MutableLiveData<String>()
    val bluetoothPermissionLD = MutableLiveData<Boolean>()
    val showProximitySetting = MutableLiveData<Boolean>()
    val proximityNavLD = MutableLiveData<Boolean>()
    val permissionErrorLD = MutableLiveData<Boolean>()
    val restartScanLD = MutableLiveData<Boolean>()

    var isProfileEnable = false

    /** The Bluetooth permissions held: the unavailable notice then reads "Bluetooth is off". */
    val bluetoothGranted = MutableLiveData(false)
    /** A scan for nearby devices runs. */
    val isScanning = MutableLiveData(false)
    /** Bluetooth off or its permissions missing: the notice shows in place of the list. */
    val troubleWithBluetooth = MutableLiveData(false)

    private var bluetoothOn = false
    private var authorized = false
    private var scan: Disposable? = null

    fun bluetoothStatus(status: BluetoothStatus) {
        updateBluetoothState(status)
        when (status) {
            BluetoothStatus.ON -> {
                bluetoothOn = true
                startSmartBoxScan()
            }
            BluetoothStatus.UNAUTHORIZED_OFF -> {
                authorized = true
                bluetoothPermissionLD.value = false
                startSmartBoxScan()
            }
            BluetoothStatus.OFF -> {
                bluetoothOn = false
                scanViaSmartBox()
                nearbyEquipmentMapLD.value = linkedMapOf()
            }
            BluetoothStatus.UNAUTHORIZED_ON -> {
                authorized = false
                scanViaSmartBox()
                showProximitySetting.value = true
            }
        }
    }

    private fun updateBluetoothState(status: BluetoothStatus) {
        when (status) {
            BluetoothStatus.ON, BluetoothStatus.OFF -> troubleWithBluetooth.value = status == BluetoothStatus.OFF || !authorized
            BluetoothStatus.UNAUTHORIZED_OFF -> {
                bluetoothGranted.value = true
                troubleWithBluetooth.value = !bluetoothOn
            }
            BluetoothStatus.UNAUTHORIZED_ON -> {
                bluetoothGranted.value = false
                troubleWithBluetooth.value = true
            }
        }
    }

    /** The refresh button: the list is emptied and the scan starts again. */
    fun refreshList() {
        scanViaSmartBox()
        nearbyEquipmentMapLD.value = linkedMapOf()
        startSmartBoxScan()
    }

    /** The Bluetooth settings button: the screen asks for the permissions again. */
    fun openBluetoothSettings() {
        bluetoothPermissionLD.value = true
    }

    /**
     * Starts listing nearby devices; a device seen again replaces its entry. Needs Bluetooth on
     * and its permissions held.
     */
    fun startSmartBoxScan() {
        if (!bluetoothOn || !authorized || scan != null) return
        isScanning.value = true
        scan = GetProximityDevicesUseCase(BluetoothRepository).execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ devices ->
                val map = nearbyEquipmentMapLD.value ?: linkedMapOf()
                devices.forEach { map[it.name] = it }
                nearbyEquipmentMapLD.value = map
            }, { error ->
                Timber.e(error)
                scan = null
                isScanning.value = false
                infoAlert.value = getString(R.string.bluetooth_is_unavailable)
            })
    }

    /**
     * Stops listing nearby devices (the screen is left or a device was chosen).
     */
    fun scanViaSmartBox() {
        scan?.dispose()
        scan = null
        isScanning.value = false
        StopScanningBleUseCase.execute()
    }

    /**
     * Logs in to the machine the code names; success reports the connected code, a machine
     * someone else uses (1214) or any other refusal the reason.
     */
    fun loginWithPartner(request: PartnerLoginRequest, url: String) {
        disposable.add(
            Single.fromCallable { PartnerLoginUseCase.execute(request, request.deviceToken.orEmpty()) ?: PartnerResponse() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleLoginResponse(response, url) }, { error ->
                    Timber.e(error)
                    handleLoginResponse(PartnerResponse().apply { status = "GenericError" }, url)
                })
        )
    }

    private fun handleLoginResponse(response: PartnerResponse, url: String) {
        _showLoading.value = Event(ProximitySetCardioLoading(false))
        if (response.status == "SUCCESSFUL") {
            _showLoading.value = Event(ProximityNfcUpdate(url))
            return
        }
        val message = if (response.error?.code == MACHINE_IN_USE) {
            getString(R.string.this_machine_is_already_in_use)
        } else {
            CardioBarcodeUrlHandlerHelper.getErrorMessage(response.status, "")
        }
        _showLoading.value = Event(ProximityNotAvailable(message))
    }

    override fun onCleared() {
        scanViaSmartBox()
        super.onCleared()
    }

    companion object {
        const val MACHINE_IN_USE = 1214
    }
}
