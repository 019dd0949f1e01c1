/*
 * Abstract base for the service ID cases, each of which passes a null marker.
 */
package app.device.data;

import serial.IntSerializer;

/**
 * BLE Service ID
 * @constructor
 */
public abstract class BleServiceId {
    public BleServiceId(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final IntSerializer serializer = new IntSerializer(0);
}
