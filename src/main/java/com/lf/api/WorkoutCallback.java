package com.lf.api;

import com.lf.api.model.EquipmentInfo;
import com.lf.api.model.PresetEntry;
import com.lf.api.model.WorkoutStreamData;

import java.util.List;

/**
 * Hears what happens on the connection {@link WorkoutManager#addListener(WorkoutCallback)}
 * opened to a console.
 */
public interface WorkoutCallback {

    void setResistance(int resistanceLevel);

    void showPausedToast();

    void showResumedToast();

    void onStreamData(WorkoutStreamData stream);

    void onWorkoutResult(WorkoutResult workoutResult);

    /**
     * The user picked the preset of this index on the console.
     */
    void onPresetSelected(int index);

    void onConnected(int status, EquipmentInfo equipmentInfo);

    void onConsoleConnected();

    List<PresetEntry> onSendingWorkoutPreset();

    void onSyncRequested();

    void onInit();

    void onError(Exception error);

    void onConsoleEvent(ConsoleEvent event);

    void onSpeedUpdate(float speed);

    void onIdle();

    void onUserSettingsRequested();

    void onStateUpdate(int state);

    void onDisconnected();
}
