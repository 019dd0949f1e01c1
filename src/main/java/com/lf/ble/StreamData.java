package com.lf.ble;

import com.lf.api.models.WorkoutStream;

/**
 * A console's raw measurement payload that can be read into a {@link WorkoutStream}.
 */
public interface StreamData {

    void readFlags();

    void readValues();

    /**
     * Reads the payload and returns its values, or null when it holds no workout sample.
     */
    WorkoutStream readCharacteristicData();
}
