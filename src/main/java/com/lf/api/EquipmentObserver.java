package com.lf.api;

import android.bluetooth.le.ScanResult;

import com.lf.api.models.EquipmentInformation;
import com.lf.api.models.EquipmentState;
import com.lf.api.models.WorkoutPreset;
import com.lf.api.models.WorkoutStream;

import java.util.List;

/**
 * Receives what happens on the connection to a console. Register one with
 * {@link WorkoutManager#registerObserver(EquipmentObserver)}.
 */
public interface EquipmentObserver {

    void onAck(byte ackByte, int ackValue);

    /**
     * The console of an LF Open 1 connection has taken the user's login.
     */
    void onAutologinSent();

    void onBluetoothConnected();

    /**
     * The console asked for was found by the scan.
     */
    void onBluetoothDeviceFound(ScanResult scanResult);

    /**
     * Any console seen by the scan.
     */
    void onBluetoothScanDeviceFound(ScanResult scanResult);

    /**
     * The console is ready for {@link WorkoutManager#login(OauthProfile)}.
     */
    void onConnected(int deviceType, EquipmentInformation equipmentInformation);

    void onConnection();

    void onDisconnected();

    void onDisplaySettingsRequest();

    void onEquipmentIdle();

    void onEquipmentInfo(CardioEquipmentInfo cardioEquipmentInfo);

    void onError(Exception error);

    /**
     * An LF Open 2 console has taken the login and waits for the user's data or a preset.
     */
    void onInit();

    void onLfopen2StateChange(EquipmentState state);

    List<?> onSendingReplayableResults(int count);

    List<WorkoutPreset> onSendingWorkoutPreset();

    void onStreamReceived(WorkoutStream workoutStream);

    void onUserUpdateFromConsole();

    void onWahooBluetoothConnected();

    void onWahooBluetoothServiceDiscovered();

    void onWahooCSafeIDRetrieved(int lifefitnessCsafeId);

    void onWahooEquipmentType(int lifefitnessCtpFitnessMachineType);

    void onWorkoutPaused();

    void onWorkoutPresetSent(int workoutId);

    void onWorkoutResultReceived(WorkoutResult workoutResult);

    void onWorkoutResultStartTransfer(float progress);

    void onWorkoutResume();
}
