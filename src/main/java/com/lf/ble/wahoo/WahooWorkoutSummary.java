package com.lf.ble.wahoo;

/**
 * The totals an LF Open 2 console reports at the end of a workout. The summary characteristic
 * uses the same flagged layout as the measurement stream, so its payload is read with
 * {@link WahooFormatStream}.
 */
public class WahooWorkoutSummary {

    public WahooFormatStream values;

    public void extractValues(byte[] bytes) {
        values = new WahooFormatStream(bytes);
        values.readFlags();
        values.readValues();
    }
}
