/*
 * Drives a Bluetooth LE link to fitness equipment through Android's GATT API. start opens the
 * connection, and the connect and service-discovery callbacks cache characteristics and enable
 * notifications; the public methods then read or write those characteristics. Blocking calls share
 * one pattern: register a CustomLatch in a map keyed by characteristic, op code or sequence
 * number, issue the GATT operation, then wait with a timeout on a worker thread until
 * characteristicAnswered or consoleNotification_Callback fills in value and status and counts the
 * latch down. Console events and stream data go out to the shared EquipmentObserver set. Preset
 * upload is a begin, chunk and finish exchange whose replies and error events arrive as
 * notifications on the user data point characteristic.
 */
package com.lf.ble.wahoo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.lf.api.EquipmentObserver;
import com.lf.api.Lfopen2BleConnectionState;
import com.lf.api.WorkoutResult;
import com.lf.api.exceptions.EquipmentBusyRetryLater;
import com.lf.api.exceptions.FailedToReadException;
import com.lf.api.exceptions.FailedToWriteException;
import com.lf.api.exceptions.GeneralException;
import com.lf.api.exceptions.InvalidFormat;
import com.lf.api.exceptions.UploadNotPermittedInvalidState;
import com.lf.api.models.EquipmentControlFeature;
import com.lf.api.models.WorkoutStream;
import com.lf.api.utils.ByteArrayHelper;
import com.lf.ble.StreamData;
import com.lf.ble.gatt.GattCallbacks;
import com.lf.ble.gatt.IGattCallbackHandler;
import com.lf.ble.wahoo.command.BaseCommandPacket;
import com.lf.ble.wahoo.command.BeginUploadCommandPacket;
import com.lf.ble.wahoo.command.FinishUploadCommandPacket;
import com.lf.ble.wahoo.command.SensorInputCommandPacket;
import com.lf.ble.wahoo.command.UploadChunkCommandPacket;
import com.lf.ble.wahoo.event.SupportedTypesEventPacket;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Implements IGattCallbackHandler so the WahooGattCallbacks built in the constructor can forward
 * GATT events here. Most public methods block and refuse to run on the main thread.
 */
public class WahooFlow implements IGattCallbackHandler {

    /**
     * Message.what codes handled by uiHandler's switch. Values must stay distinct because the
     * switch matches on them alone.
     */
    public static final int WAHOO_NOTIFY_EQUIPMENT_TYPE = 0;
    public static final int WAHOO_NOTIFY_EQUIPMENT_STATE = 1;
    public static final int WAHOO_NOTIFY_STREAM = 2;
    public static final int WAHOO_NOTIFY_PROGRAM_NAME = 3;
    public static final int WAHOO_NOTIFY_STATE_NAME = 4;
    public static final int NOTIFY_PRESET_SELECTED = 5;
    public static final int NOTIFY_OBSERVER_DISCONNECT = 6;
    public static final int NOTIFY_EXERCISER_CHANGE = 7;
    public static final int WAHOO_NOTIFY_CSAFE_ID = 8;
    /**
     * Device information service and its model and serial characteristics, which
     * serviceDiscoverySuccess_Callback resolves into deviceModel and deviceSerial.
     */
    public static final UUID uuidDeviceInformation = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID uuidDeviceINformationModelId = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID uuidDeviceInformationSerial = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
    /**
     * Static and volatile. Every WahooFlow instance therefore shares the one connection that the
     * latest start call opened, and threads waiting on latches see the current reference.
     */
    public static volatile BluetoothGatt gatt;
    private static final UUID uuidCharacteristicOauth = UUID.fromString("5da54cf2-9cb2-11e5-8994-feff819cdc9f");
    public static final UUID uuidsCharacteristicWriteBookmark = UUID.fromString("5da55120-9cb2-11e5-8994-feff819cdc9f");
    /**
     * Vendor service that holds the equipment characteristics below. writeWahooSensorData and
     * writeWahooUserDataCommand look it up again on each call instead of relying on the cached
     * fields.
     */
    public static final UUID uuidServiceWahooLfopen2 = UUID.fromString("a026ee07-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooEquipmentType = UUID.fromString("a026e01f-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooEqiupmentStateName = UUID.fromString("a026e020-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooEquipmentState = UUID.fromString("a026e01e-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooEquipmentMeasurement = UUID.fromString("a026e01d-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooEquipmentProgramName = UUID.fromString("a026e01b-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooEquipmentContorl = UUID.fromString("a026e028-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooUserDataPoint = UUID.fromString("A026E024-0A7D-4AB3-97FA-F1500F9FEB8B");
    public static final UUID uuidCharacteristicWahooEquipmentMeasurementSummary = UUID.fromString("a026e033-0a7d-4ab3-97fa-f1500f9feb8b");
    public static final UUID uuidCharacteristicWahooSensorMeasurementInput = UUID.fromString("a026e016-0a7d-4ab3-97fa-f1500f9feb8b");
    /**
     * Negotiated MTU stored by gattDeviceConnected_Callback. It is static, so the last connection
     * sets it for all instances, and chunkAndWriteToCharWithResponse splits data by it.
     */
    public static int mtu;
    private static boolean lfopen2Logs = false;
    /**
     * Digit table used by bytesToHex, indexed by each 4-bit half of a byte.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    //CHARACTERISTIC
    public BluetoothGattCharacteristic characteristicEquipmentWriteToConsoleWatts;
    /**
     * Public handles used by the lfopen2Get and lfopen2Write methods, which key latchHashMap by
     * them. serviceDiscoverySuccess_Callback does not set any of these handles.
     */
    public BluetoothGattCharacteristic characteristicEquipmentWriteToConsoleLevel;
    public BluetoothGattCharacteristic characteristicEquipmentWriteToConsoleIncline;
    public BluetoothGattCharacteristic characteristicEquipmentWriteToConsoleTHR;
    public BluetoothGattCharacteristic characteristicEquipmentWriteToConsoleMessage;
    public BluetoothGattCharacteristic characteristicEquipmentReadConsoleUnit;
    public BluetoothGattCharacteristic characteristicEquipmentReadConsoleFeatures;
    public BluetoothGattCharacteristic characteristicEquipmentReadMaxTime;
    public BluetoothGattCharacteristic characteristicEquipmentReadMaxIncline;
    private BluetoothGattService serviceWahooLfopen2;
    public BluetoothGattService deviceInformationService;
    private BluetoothGattCharacteristic characteristicWriteBookmark;
    private BluetoothGattCharacteristic characteristicWriteOauth;
    /**
     * Serial and model characteristics from the device information service. Each is null when the
     * service or characteristic is absent, and getBodySerial, getEquipmentBodySerial and
     * getLfopen2EquipmentModel report that as incompatible equipment.
     */
    public BluetoothGattCharacteristic deviceSerial;
    private BluetoothGattCharacteristic deviceModel;
    /**
     * Callback adapter created in the constructor and passed to connectGatt by start. It forwards
     * GATT events to this object.
     */
    private GattCallbacks gattCallbacks;
    /**
     * Heart rates above zero taken from each stream. They are averaged into the workout result and
     * cleared when a summary arrives.
     */
    private List<Integer> heartRateRecords = new ArrayList<>();
    /**
     * Observer set shared with the caller, so observers registered elsewhere are reached here. A
     * concurrent skip-list set allows iteration while another thread adds or removes entries.
     */
    private ConcurrentSkipListSet<EquipmentObserver> observers = null;
    private Context context;
    private BluetoothDevice device;

    /**
     * Vendor characteristics cached by serviceDiscoverySuccess_Callback. Each one stays null if
     * the equipment lacks it.
     */
    private BluetoothGattCharacteristic characteristicWahooEquipmentType;
    private BluetoothGattCharacteristic characteristicWahooEquipmentState;
    private BluetoothGattCharacteristic characteristicWahooEquipmentMeasurement;
    private BluetoothGattCharacteristic characteristicWahooEquipmentProgramName;
    private BluetoothGattCharacteristic characteristicWahooEquipmentStateName;
    private BluetoothGattCharacteristic characteristicWahooEquipmentMeasurementSummary;
    private BluetoothGattCharacteristic characteristicWahooEquipmentControl;
    private BluetoothGattCharacteristic characteristicWahooUserDataPoint;
    private BluetoothGattCharacteristic characteristicWahooSensorMeasurementInput;
    /**
     * Receives onConnected after discovery. When it is null, the discovery thread skips both that
     * call and the observers' onWahooBluetoothServiceDiscovered.
     */
    private Lfopen2BleConnectionState bleConnectionState;
    /**
     * Equipment id written from several paths: the 0xFE reply branch (from the device name
     * suffix), the 0x0E supported-types event, and getWahooEquipmentType. Each overwrites it, and
     * the workout result and getWahooDeviceID read whichever value came last.
     */
    private int lastWahooEquipmentId;
    private BluetoothDevice bleDevice;

    /**
     * Last stream delivered through the WAHOO_NOTIFY_STREAM branch of uiHandler.
     */
    private WahooFormatStream lastWahooStream;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created this object, and messages posted from GATT binder threads are delivered there.
     * Within this class only gattDeviceDisconnected_Callback posts to it.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no observer set, every message is dropped, disconnects included.
            if (observers == null) {
                writeLog("wahooobserver null");
                return;
            }
            switch (msg.what) {
                case WAHOO_NOTIFY_EQUIPMENT_STATE:
                    byte[] wahooState = (byte[]) msg.obj;
                    writeLog("wahoo state hex:" + ByteArrayHelper.arrayToReadableString(wahooState));
                    if (wahooState == null) {
                        writeLog("wahoo state  is null");
                        return;
                    }
                    // Only the first byte carries the state; notifyObserversEquipmentState turns
                    // it into observer calls.
                    notifyObserversEquipmentState(wahooState[0]);
                    break;

                // State and program names are only checked for null; no observer receives them.
                case WAHOO_NOTIFY_STATE_NAME:
                    byte[] wahooStateName = (byte[]) msg.obj;
                    if (wahooStateName == null) {
                        writeLog("wahooNotify stateName is null");
                        return;
                    }
                    break;
                case WAHOO_NOTIFY_PROGRAM_NAME:
                    byte[] wahooProgramName = (byte[]) msg.obj;
                    if (wahooProgramName == null) {
                        writeLog("wahooNotify is null");
                        return;
                    }
                    break;

                case WAHOO_NOTIFY_EQUIPMENT_TYPE:
                    if (msg.obj == null) {
                        return;
                    }
                    byte[] wahooNotify = (byte[]) msg.obj;
                    if (wahooNotify == null) {
                        writeLog("wahooNotify is null");
                        return;
                    }
                    // The first byte is widened as signed, so 0x85 arrives at observers as -123.
                    notifyObserversEquipmentType((int) wahooNotify[0]);
                    break;


                case WAHOO_NOTIFY_CSAFE_ID:
                    // Reports the stored id rather than anything carried in the message.
                    notifyCsafeIDRetrieved(lastWahooEquipmentId);

                    break;
                case NOTIFY_OBSERVER_DISCONNECT:
                    notifyObserversDisconnected();
                    break;
                case NOTIFY_PRESET_SELECTED:
                    // The payload must be a boxed Integer, because unboxing a null obj throws.
                    int presetId = (int) msg.obj;
                    notifyObserversPresetSelectedId(presetId);
                    break;
                case NOTIFY_EXERCISER_CHANGE:
                    notifyObserversExerciserChange();
                    break;
                case WAHOO_NOTIFY_STREAM:
                    lastWahooStream = (WahooFormatStream) msg.obj;
                    if (lastWahooStream == null) {
                        writeLog("wahooNotify is null");
                        return;
                    }

                    if (observers != null) {
                        if (lastWahooStream != null) {
                            // Converted to the generic WorkoutStream before it goes out to
                            // observers.
                            notifyObserversEquipmentStream(lastWahooStream.toLfconnectStream());
                        }
                    }

            }

        }
    };

    /**
     * Latches for control-point commands, keyed by the request's first byte read as unsigned.
     * Entries are replaced, never removed, so only the newest request with a given op code
     * receives the reply.
     */
    private HashMap<Integer, CustomLatch> wahooWriteEquipmentCommandMap = new HashMap<>();
    /**
     * Chunk latches keyed by upload sequence number. The 0x20 acknowledgement branch of
     * consoleNotification_Callback counts them down.
     */
    private HashMap<Short, CustomLatch> wahooPresetUploadChunkMap = new HashMap<>();
    /**
     * Latches for user data point commands, keyed by the op code the reply echoes: 0x1f for begin
     * upload and 0x21 for finish upload.
     */
    private HashMap<Short, CustomLatch> wahooWriteUserCommandMap = new HashMap<>();
    /**
     * Event latches keyed by event id. 0x0C is the upload-finished event that writePresetToWahoo
     * waits up to 60 seconds for.
     */
    private HashMap<Short, CustomLatch> wahooPresetEventLatchMap = new HashMap<>();
    /**
     * Latches for plain reads and writes with response, keyed by characteristic and completed by
     * characteristicAnswered. A characteristic holds one latch at a time, so a second request on
     * it replaces the first request's latch.
     */
    private HashMap<BluetoothGattCharacteristic, CustomLatch> latchHashMap = new HashMap<>();
    /**
     * Volatile because the caller's thread sets it while GATT callback threads read it when upload
     * events arrive.
     */
    private volatile WahooProtocol.WahooPresetWriteEventCallback wahooEventCallback;
    /**
     * Set by notification callbacks when an upload error event or a failed chunk acknowledgement
     * arrives. writePresetToWahoo checks it after begin upload and after the final event, and
     * resets it before throwing.
     */
    private volatile boolean writingPresethasError = false;
    /**
     * Resends left for the current chunk. writePresetToWahoo resets it to 3 for each chunk, and
     * retryUpload decrements it.
     */
    private int attemptTime = 3;
    /**
     * Chunk most recently written. retryUpload resends it when a failing acknowledgement names its
     * sequence number.
     */
    private UploadChunkCommandPacket lastChunk;


    /**
     * Only stores references; no connection exists until start is called.
     */
    public WahooFlow(Context context, BluetoothDevice bleDevice, Lfopen2BleConnectionState bleConnectionState, ConcurrentSkipListSet<EquipmentObserver> observers) {
        this.context = context;
        this.observers = observers;
        this.gattCallbacks = new WahooGattCallbacks(this);
        this.bleDevice = bleDevice;
        this.bleConnectionState = bleConnectionState;
    }


    /**
     * CRC-16 with polynomial 0x1021 and initial value 0xFFFF, taken most significant bit first
     * with no reflection and no final XOR, the parameters of CRC-16/CCITT-FALSE. The ASCII bytes
     * of "123456789" give 0x29B1. Each input bit is compared with bit 15 before the shift, and the
     * polynomial is XORed in when they differ.
     */
    public static int CRC16CCITT(byte[] bytes) {
        int crc = 0xFFFF;          // initial value
        int polynomial = 0x1021;   // 0001 0000 0010 0001  (0, 5, 12)

        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }

        // Bits shifted above bit 15 pile up in the int during the loop; this mask leaves the
        // 16-bit CRC.
        crc &= 0xffff;
        return crc;
    }

    /**
     * Reassembles a message sent as chunks, each laid out as sequence number, total chunk count,
     * checksum, then payload. Chunks are stored in the caller's map by sequence, and sequence 0
     * starts a new message by clearing the map. Returns null until the chunk whose sequence equals
     * total minus one arrives, then joins payloads 0 to total-1 in order. Throws InvalidChunk on a
     * checksum mismatch.
     */
    public static byte[] accumulateAndBuildBytes(HashMap<Integer, byte[]> chunks, byte[] tempBuffer) throws InvalidChunk, MalformedPackets {
        byte sequenceNumber = tempBuffer[0];

        if (sequenceNumber == 0) {
            chunks.clear();
        }

        byte totalChunks = tempBuffer[1];
        byte checksum = tempBuffer[2];
        //-----------validate checksum
        byte checksumComputed = 0;
        // The checksum is the byte sum of the payload, wrapping at 8 bits. For example, payload
        // 0x80, 0x90 sums to 0x110 and is stored as 0x10.
        for (int i = 3; i < tempBuffer.length; i++) {
            checksumComputed += tempBuffer[i];
        }
        if (checksumComputed != checksum) throw new InvalidChunk();
        //-----------construct byte payload without seq and totalchunks and checksum. we only need the string byte.
        byte[] newTempByteBuffer = new byte[tempBuffer.length - 3];
        int counter = 0;
        for (int i = 3; i < tempBuffer.length; i++) {
            newTempByteBuffer[counter++] = tempBuffer[i];
        }
        //-----------add to sequential buffer
        chunks.put((int) sequenceNumber, newTempByteBuffer);

        //-----------------------------LAST PACKET?--------------------
        if (sequenceNumber == totalChunks - 1) {
            ArrayList<Byte> completeData = new ArrayList<>();
            for (int i = 0; i < totalChunks; i++) {
                byte[] chunk = chunks.get(i);
                if (chunk == null) {
                    completeData.clear();
                    throw new MalformedPackets("invalid order or incomplete");
                }
                for (int j = 0; j < chunk.length; j++) {
                    completeData.add(chunk[j]);
                }
            }
            byte[] completeBytes = new byte[completeData.size()];
            int i = 0;
            for (Byte thisByte : completeData) {
                completeBytes[i++] = thisByte;
            }
            return completeBytes;

        }
        return null;
    }

    /**
     * Renders each byte as two uppercase hex digits, so {0x0A, 0xFF} becomes "0AFF". Masking with
     * 0xFF keeps negative bytes from indexing outside the table.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Integer mean of the recorded heart rates. The cast binds to doubleValue before the division,
     * so the division is integral and truncates: 70, 75 and 76 sum to 221 and give 73. Returns 0
     * when nothing was recorded.
     */
    private int heartRateAverage() {
        Integer average = 0;
        if (!heartRateRecords.isEmpty()) {
            for (int i : heartRateRecords) {
                average += i;
            }
            average = (int) average.doubleValue() / heartRateRecords.size();
        }
        return average;
    }

    /**
     * Each notify helper walks the shared observer set on the calling thread and delivers nothing
     * when the set is null.
     */
    private void notifyCsafeIDRetrieved(int cSafeId) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onWahooCSafeIDRetrieved(cSafeId);
            }
        }
    }

    private void notifyObserversAck(byte cmdId, final int opCode) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onAck(cmdId, opCode);
            }
        }
    }

    private void notifyObserversDisconnected() {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onDisconnected();
            }
        }
    }

    private void notifyObserversEquipmentResultSummary(WorkoutResult result) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onWorkoutResultReceived(result);
            }
        }
    }

    /**
     * Maps the first state byte to observer callbacks. 0x80 triggers a read of the workout summary
     * characteristic, 0x21 reports a preset sent with id -1, 0x02 reports pause and 0x01 reports
     * idle; other values are ignored.
     */
    private void notifyObserversEquipmentState(byte wahooState) {
        if (observers == null) {
            return;
        }
        switch (wahooState) {
            case (byte) 0x80:
                // The log shows the cached summary value before the read below refreshes it.
                writeLog("--summary final value: " + ByteArrayHelper.arrayToReadableString(characteristicWahooEquipmentMeasurementSummary.getValue()));
                gatt.readCharacteristic(characteristicWahooEquipmentMeasurementSummary);
                break;
            case (byte) 0x21:
                for (EquipmentObserver observer : observers) {
                    observer.onWorkoutPresetSent(-1);
                }
                break;
            case (byte) 0x02:
                for (EquipmentObserver observer : observers) {
                    observer.onWorkoutPaused();
                }
                break;
            case (byte) 0x01:
                for (EquipmentObserver observer : observers) {
                    observer.onEquipmentIdle();
                }
                break;

            default:
                break;
        }
    }

    private void notifyObserversEquipmentStream(WorkoutStream stream) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onStreamReceived(stream);
            }
        }
    }

    private void notifyObserversEquipmentType(int type) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onWahooEquipmentType(type);
            }
        }
    }

    private void notifyObserversError(Exception e) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onError(e);
            }
        }

    }

    private void notifyObserversExerciserChange() {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onUserUpdateFromConsole();
            }
        }
    }

    private void notifyObserversPresetSelectedId(int presetId) {
        if (observers != null) {
            for (EquipmentObserver observer : observers) {
                observer.onWorkoutPresetSent(presetId);
            }
        }
    }

    /**
     * Resends lastChunk without response and uses up one attempt. The 0x20 acknowledgement branch
     * calls it only while attemptTime is above zero, so a chunk goes out at most four times in
     * all.
     */
    private void retryUpload() throws FailedToWriteException {
        writeLog("wahooUpload retry upload lastchunk");
        byte[] bytes = lastChunk.toBytes();
        writeWahooUserDataCommand(bytes);
        attemptTime--;
    }

    /**
     * Maps an upload result code to an outcome. 0x00 and 0x52 return true, each listed failure
     * code throws its matching exception, and any other code returns false without throwing. The
     * 0xFD 0x0B event handler and wrapErrorResponsePresetWrite depend on this split between
     * returned and thrown results.
     */
    private boolean throwError(int errorCode) throws EquipmentBusyRetryLater, InvalidFormat, UploadNotPermittedInvalidState, GeneralException {
        switch (errorCode) {
            //========treated as success
            case 0x00:
                break;
            case 0x01:
                throw new EquipmentBusyRetryLater();

            case 0x46:
                throw new GeneralException("User has cancelled on equipment");

            case 0x1E:
                throw new InvalidFormat("Unsupported Upload Item");
            case 0x1F:
                throw new InvalidFormat("Unsupported upload item format");


            //========treated as success
            case 0x52:
                break;
            case 0x20:
                throw new UploadNotPermittedInvalidState();

            case 0x32:
            case 0x33:
            case 0x34:
                throw new GeneralException("No upload in progress - errorCode:" + errorCode);

            case 0x3c:
            case 0x3d:
            case 0x3e:
            case 0x3f:
                throw new GeneralException("Upload failure - errorCode:" + errorCode);


            case 0x50:
            case 0x51:
                throw new GeneralException("data passed corrupted size and CRC dont match");


            case 0x5a:
            case 0x5B:
            case 0x5C:
                throw new GeneralException("Upload Successful but uploaded item has problem:" + errorCode);

            //========default error
            default:
                new GeneralException("unknown error");
                return false;

        }
        return true;
    }

    /**
     * Reads the result byte at index 2 of a control-point reply. 1 returns true; 2, 3 and 4 throw
     * with their meaning. Any other value, a null reply or one shorter than 3 bytes returns false,
     * so an interrupted wait that leaves a null reply also yields false.
     */
    private boolean wrapErrorResponse(byte[] equipmentControlResponse) throws FailedToWriteException {
        if (equipmentControlResponse == null || equipmentControlResponse.length < 3) return false;
        byte opCodeResponse = equipmentControlResponse[2];
        if (opCodeResponse == 2) {
            throw new FailedToWriteException("Operation code not supported");
        } else if (opCodeResponse == 3) {
            throw new FailedToWriteException("Invalid parameter");
        } else if (opCodeResponse == 4) {
            throw new FailedToWriteException("Operation failed");
        } else if (opCodeResponse == 1) {
            return true;
        }
        return false;
    }

    /**
     * Handles the result byte as wrapErrorResponse does, but on success it also checks the upload
     * error code. The reply code at index 1 decides where that code sits: index 5 for 0x1f and
     * 0x21, index 4 for 0x20, index 3 for 0x22. For example, {x, 0x1f, 0x01, a, b, 0x01} passes
     * 0x01 to throwError, which throws EquipmentBusyRetryLater. Other reply codes and other result
     * values return true; a reply too short for its code returns false.
     */
    private boolean wrapErrorResponsePresetWrite(byte[] equipmentControlResponse) throws FailedToWriteException, EquipmentBusyRetryLater, InvalidFormat, UploadNotPermittedInvalidState, GeneralException {
        if (equipmentControlResponse == null || equipmentControlResponse.length < 3) return false;
        byte opCodeResponse = equipmentControlResponse[2];
        if (opCodeResponse == 2) {
            throw new FailedToWriteException("Operation code not supported");
        } else if (opCodeResponse == 3) {
            throw new FailedToWriteException("Invalid parameter");
        } else if (opCodeResponse == 4) {
            throw new FailedToWriteException("Operation failed");
        } else if (opCodeResponse == 1) {
            byte responseCode = equipmentControlResponse[1];
            byte errorCode;
            switch (responseCode) {
                case 0x1f:
                case 0x21:
                    if (equipmentControlResponse.length < 6) return false;
                    errorCode = equipmentControlResponse[5];
                    break;
                case 0x20:
                    if (equipmentControlResponse.length < 5) return false;
                    errorCode = equipmentControlResponse[4];
                    break;
                case 0x22:
                    if (equipmentControlResponse.length < 4) return false;
                    errorCode = equipmentControlResponse[3];
                    break;
                default:
                    return true;

            }

            return throwError(errorCode);
        }
        return true;
    }

    /**
     * Logs at error level under the lfopen2 tag.
     */
    private void writeLog(String s) {
        Log.e("lfopen2", s);
    }

    /**
     * Sends a control-point command and blocks up to one second for its reply. The latch is keyed
     * by the first request byte read as unsigned, and consoleNotification_Callback matches it
     * against byte 1 of the reply, so both must carry the same op code. Returns the reply bytes,
     * or null if the wait was interrupted; a timeout throws.
     */
    private byte[] writeWahooEquipmentControlCommand(byte[] buff) throws FailedToWriteException {
        if (characteristicWahooEquipmentControl == null) {
            throw new FailedToWriteException("characteristic not found");
        }

        CustomLatch customLatch = new CustomLatch();
        int messageId = buff[0] & 0xff;
        this.wahooWriteEquipmentCommandMap.put(messageId, customLatch);
        characteristicWahooEquipmentControl.setValue(buff);
        // Written without response, so the answer comes back as a notification on this
        // characteristic rather than a write callback. That is why the latch lives in
        // wahooWriteEquipmentCommandMap and not in latchHashMap.
        characteristicWahooEquipmentControl.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        if (!gatt.writeCharacteristic(characteristicWahooEquipmentControl)) {
            throw new FailedToWriteException("failed to write to characteristic");
        }
        try {
            if (!customLatch.await(1000, TimeUnit.MILLISECONDS)) {
                throw new FailedToWriteException("timedount");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return customLatch.value;
    }

    /**
     * Writes a sensor packet without response and returns once the stack accepts it; no reply is
     * awaited. The characteristic is looked up on every call, which needs gatt to be set but does
     * not need discovery to have cached it.
     */
    private boolean writeWahooSensorData(byte[] buff) throws FailedToWriteException {
        BluetoothGattService service = gatt.getService(uuidServiceWahooLfopen2);
        if (service != null) {
            characteristicWahooSensorMeasurementInput = service.getCharacteristic(uuidCharacteristicWahooSensorMeasurementInput);
        }
        if (service == null || characteristicWahooSensorMeasurementInput == null) {
            throw new FailedToWriteException("characteristic not found. either not connected to console or command not suppported");
        }
        characteristicWahooSensorMeasurementInput.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        if (!writeCharacteristic(gatt, characteristicWahooSensorMeasurementInput, buff, false)) {
            throw new FailedToWriteException("failed to write to characteristic. low level problem or server config problem");
        }
        return true;
    }

    /**
     * Writes to the user data point without response. Replies and events come back as
     * notifications handled in consoleNotification_Callback, so a caller that needs an answer must
     * register a latch in wahooWriteUserCommandMap or wahooPresetEventLatchMap before calling.
     */
    private boolean writeWahooUserDataCommand(byte[] data) throws FailedToWriteException {
        BluetoothGattService service = gatt.getService(uuidServiceWahooLfopen2);
        if (service != null) {
            characteristicWahooUserDataPoint = service.getCharacteristic(uuidCharacteristicWahooUserDataPoint);
        }
        if (service == null || characteristicWahooUserDataPoint == null) {
            throw new FailedToWriteException("characteristic not found. either not connected to console or command not suppported");
        }
        characteristicWahooUserDataPoint.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        if (!writeCharacteristic(gatt, characteristicWahooUserDataPoint, data, false)) {
            throw new FailedToWriteException("failed to write to characteristic. low level problem or server config problem");
        }
        return true;
    }

    /**
     * CRC-16 with polynomial 0x8005 and initial value 0, using the same bit loop as CRC16CCITT.
     * Here the int is returned without masking, so only its low 16 bits hold the CRC.
     */
    public int calculate_crc(byte[] buffer) {
        int crc = 0x0000;         // initial value
        int polynomial = 0x8005;
        for (byte b : buffer) {
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }
        return crc;
    }

    @Override
    public void gattDeviceDisconnected_Callback() {
        gatt.close();
        uiHandler.sendEmptyMessage(NOTIFY_OBSERVER_DISCONNECT);
    }

    /**
     * Writes data in MTU-sized chunks with response, one chunk at a time. Each chunk's latch is
     * registered under the characteristic, characteristicAnswered completes it from the write
     * callback, and any status other than GATT_SUCCESS aborts. The wait has no timeout, so a write
     * callback that never comes blocks the caller.
     */
    public boolean chunkAndWriteToCharWithResponse(BluetoothGattCharacteristic characteristic, byte[] data, WahooProtocol.WahooPresetWriteEventCallback wahooEventCallback) throws FailedToWriteException {
        //-----------------chunk data accordingly to MTU
        byte[][] chunkPackets = ByteArrayHelper.splitDataByMTU(data, mtu);
        //-----------------push each chunk, wait for its write ack, then delay according to its length
        writeLog("start Writing Chunk:" + characteristic.getUuid() + "\n");
        for (int i = 0; i < chunkPackets.length; i++) {
            writeLog(ByteArrayHelper.arrayToReadableString(chunkPackets[i]) + " -end");
        }
        writeLog("Chunk count:" + chunkPackets.length);
        for (int i = 0; i < chunkPackets.length; i++) {
            CustomLatch customLatch = new CustomLatch();
            // Replaces the previous chunk's latch, which has already been counted down, so only
            // one chunk is in flight at a time.
            latchHashMap.put(characteristic, customLatch);
            writeLog("chunk [" + i + "] dataLen:" + chunkPackets[i].length + ", data:" + ByteArrayHelper.arrayToReadableString(chunkPackets[i]) + "\n\n");
            int dataLen = chunkPackets[i].length;
            // A refused write gets no write callback, so it fails here instead of being waited on.
            boolean res = writeCharacteristic(gatt, characteristic, chunkPackets[i], true);
            writeLog("clientWriteResult:" + res + "\n");
            if (!res) {
                throw new FailedToWriteException("failed to write chunk");
            }
            try {
                customLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (customLatch.status != BluetoothGatt.GATT_SUCCESS) {
                throw new FailedToWriteException("failed to write chunk");
            }

            if (wahooEventCallback != null) {
                // Reported after chunk i completes but computed as i/n, so with 4 chunks the
                // values are 0, 0.25, 0.5 and 0.75, then 1 after the loop.
                wahooEventCallback.progressEvent((float) i / (float) chunkPackets.length);
            }
            long someExtraDelay = 1;
            // Pauses one millisecond per 20 bytes, truncated. A 20-byte chunk waits 1 ms, a
            // 244-byte chunk waits 12 ms, and a chunk under 20 bytes does not wait.
            long timeSendingPerPacket = (long) (((float) dataLen / (float) 20) * someExtraDelay);

            try {
                writeLog("sleepTime:" + timeSendingPerPacket);
                Thread.sleep(timeSendingPerPacket);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (wahooEventCallback != null) {
            wahooEventCallback.progressEvent(1f);
        }
        return true;


    }

    @Override
    public void consoleNotification_Callback(BluetoothGattCharacteristic characteristic) {
        if (characteristic.getUuid().equals(uuidCharacteristicWahooEquipmentProgramName)) {
        } else if (characteristic.getUuid().equals(uuidCharacteristicWahooEqiupmentStateName)) {

        } else if (characteristic.getUuid().equals(uuidCharacteristicWahooEquipmentMeasurementSummary)) {

        } else if (characteristic.getUuid().equals(uuidCharacteristicWahooEquipmentContorl)) {
            byte[] controlValue = characteristic.getValue();
            // Control replies carry the request op code at index 1, matching the key used by
            // writeWahooEquipmentControlCommand.
            if (controlValue != null && controlValue.length >= 2) {
                // Masking with 0xff matches the unsigned key used at registration, so op codes
                // above 0x7f still find their latch.
                CustomLatch controlLatch = wahooWriteEquipmentCommandMap.get(controlValue[1] & 0xff);
                if (controlLatch != null) {
                    controlLatch.value = controlValue;
                    controlLatch.countDown();
                }
            }
        } else if (characteristic.getUuid().equals(uuidCharacteristicWahooUserDataPoint)) {
            byte[] value = characteristic.getValue();
            if (value == null || value.length < 2) {
                return;
            }

            // The first byte selects reply (0xFE) or event (0xFD); any other value is ignored.
            byte demo = value[0];
            switch (demo) {
                case (byte) 0xfE:
                    Log.d("Demo", "0xFE");
                    try {
                        // Parses the last three characters of the device name as a number, so a
                        // name ending in "123" gives 123. A name that is too short, null or not
                        // numeric leaves the id unchanged, because the exception is swallowed.
                        lastWahooEquipmentId = Integer.parseInt(bleDevice.getName().substring(bleDevice.getName().length() - 3));
                    } catch (Exception e) {

                    }
                    // Byte 1 echoes the command op code. A waiting begin (0x1f) or finish (0x21)
                    // latch receives the whole reply, with byte 2 as its status. The sign-extended
                    // short still matches those keys because both are below 0x80.
                    short messageId = (short) value[1];
                    CustomLatch customLatch = wahooWriteUserCommandMap.get(messageId);
                    if (customLatch != null) {
                        if (value.length > 2) {
                            customLatch.status = value[2];
                        }
                        customLatch.value = value;
                        customLatch.countDown();
                    } else {
                        try {
                            //upload chunk ack
                            if (value[1] == (byte) 0x20) {
                                // A chunk ack: value[3] is the chunk sequence number and value[4]
                                // is the result. A non-zero result resends the last chunk written
                                // only when the ack names it and attempts remain; otherwise the
                                // upload is marked as failed.
                                short messageIdChunk = value[3];
                                // Looks up the latch the chunk registered under its sequence
                                // number. writePresetToWahoo does not wait on this latch; it paces
                                // chunks with sleeps.
                                CustomLatch latchChunk = wahooPresetUploadChunkMap.get(messageIdChunk);
                                if (value.length >= 5 && value[4] != (byte) 0x00) {
                                    UploadChunkCommandPacket failedChunk = lastChunk;
                                    // Only the last chunk written is retried. A failing
                                    // acknowledgement for an older chunk, or one that arrives
                                    // after three retries, marks the upload failed instead.
                                    if (failedChunk != null && (byte) failedChunk.getSequenceNumber() == value[3] && attemptTime > 0) {
                                        retryUpload();
                                    } else {
                                        writingPresethasError = true;
                                    }
                                } else {
                                    if (latchChunk != null) {
                                        latchChunk.status = value[2];
                                        latchChunk.countDown();
                                    }
                                }
                            }
                            //================================finish upload command response
                            if (value[1] == (byte) 0x21) {
                                // A finish reply with result byte 0 at index 4 reports completion
                                // through the upload callback. The latch looked up here is not
                                // used.
                                short messageIdChunk = value[3];
                                CustomLatch latchChunk = wahooPresetUploadChunkMap.get(messageIdChunk);
                                if (value.length >= 5 && value[4] == (byte) 0x00) {
                                    wahooEventCallback.onUploadCompleted();

                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                case (byte) 0xfD:
                    Log.d("Demo", "0xFD");

                    // Event 0x0B carries an upload result code at index 2. throwError's outcome
                    // (true, false or thrown) picks the callback, and each non-success path sets
                    // writingPresethasError for writePresetToWahoo to see.
                    if (value[1] == 0x0B && value.length > 2) {
                        byte errorCode = value[2];
                        try {
                            if (throwError(errorCode)) {
                                if (wahooEventCallback != null)
                                    wahooEventCallback.onSucesss(errorCode);
                            } else {
                                writingPresethasError = true;
                                if (wahooEventCallback != null)
                                    wahooEventCallback.onGeneralException("unknown error code");

                            }
                        } catch (EquipmentBusyRetryLater equipmentBusyRetryLater) {
                            equipmentBusyRetryLater.printStackTrace();
                            writingPresethasError = true;
                            if (wahooEventCallback != null)
                                wahooEventCallback.onEquipmentBusy(equipmentBusyRetryLater.getMessage());

                        } catch (InvalidFormat invalidFormat) {
                            invalidFormat.printStackTrace();
                            writingPresethasError = true;
                            if (wahooEventCallback != null)
                                wahooEventCallback.onInvalidFormat(invalidFormat.getMessage());

                        } catch (UploadNotPermittedInvalidState uploadNotPermittedInvalidState) {
                            uploadNotPermittedInvalidState.printStackTrace();
                            writingPresethasError = true;
                            if (wahooEventCallback != null)
                                wahooEventCallback.onUploadNotPermittedInvalidState(uploadNotPermittedInvalidState.getMessage());

                        } catch (GeneralException e) {
                            e.printStackTrace();
                            writingPresethasError = true;
                            if (wahooEventCallback != null)
                                wahooEventCallback.onGeneralException(e.getMessage());

                        }


                    } else if (value[1] == 0x0C) {
                        // Event 0x0C ends the upload: it releases the finish-event latch that
                        // writePresetToWahoo waits on and reports success with code 0. The latch
                        // stays in the map, and counting down an already released latch has no
                        // effect.
                        if (wahooPresetEventLatchMap.containsKey((short) 0x0C)) {
                            wahooPresetEventLatchMap.get((short) 0x0C).countDown();
                        }
                        if (wahooEventCallback != null)
                            wahooEventCallback.onSucesss(0);
                    } else if (value[1] == 0x0E) {
                        // Event 0x0E is decoded by SupportedTypesEventPacket. Only a valid CSAFE
                        // id updates lastWahooEquipmentId and reaches observers.
                        SupportedTypesEventPacket packet = (SupportedTypesEventPacket) new SupportedTypesEventPacket().fromBytes(value);
                        if (packet.hasValidCSafeId()) {
                            lastWahooEquipmentId = packet.getcSafeId();
                            writeLog("wahooEquipmentId " + lastWahooEquipmentId);
                            notifyCsafeIDRetrieved(packet.getcSafeId());
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void consoleStreamData_Callback(StreamData streamData) {
        // Decodes a measurement, forwards it to observers on the callback's thread, and keeps
        // positive heart rates for the average in workoutSummaryChunkReceived_Callback. Zero
        // readings are skipped so they do not pull the average down.
        WorkoutStream stream = streamData.readCharacteristicData();
        if (stream != null) {
            notifyObserversEquipmentStream(stream);
            if (heartRateRecords != null && stream.getCurrentHeartRate() > 0) {
                heartRateRecords.add((int) stream.getCurrentHeartRate());
            }
        }


    }

    /**
     * Same CRC as CRC16CCITT, returned as a signed short. 0xFFFF becomes -1 with unchanged bits,
     * so written as two bytes it is identical. writePresetToWahoo puts it in the finish packet.
     */
    public short crc16_compute(byte[] bytes) {
        int crc = 0xFFFF;          // initial value
        int polynomial = 0x1021;   // 0001 0000 0010 0001  (0, 5, 12)

        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }

        crc &= 0xffff;
        return (short) crc;
    }

    @Override
    public void currentStateChange_Callback(byte[] newValue) {
        // Null or empty values are ignored; otherwise only the first byte is used, as in
        // uiHandler's state branch.
        if (newValue == null || newValue.length == 0) {
            return;
        }
        notifyObserversEquipmentState(newValue[0]);
    }

    @Override
    public void deviceUnpairedNormally(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void gattDeviceConnected_Callback(int mtu) {
        // Announces the link to observers, stores the MTU in the shared static field and starts
        // discovery; serviceDiscoverySuccess_Callback continues the setup.
        for (EquipmentObserver observer : observers) {
            observer.onWahooBluetoothConnected();
        }
        this.mtu = mtu;
        gatt.discoverServices();
    }

    /**
     * Blocking read of the serial characteristic. The latch is registered before the read so a
     * fast callback cannot slip past it. A one-second timeout is turned into InterruptedException,
     * so a timeout and an interruption both end in the same FailedToReadException. synchronized
     * allows one such read at a time on this object.
     */
    public synchronized String getBodySerial() throws FailedToReadException {

        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call on UI Thread");
        }
        if (deviceSerial == null) throw new FailedToReadException("method not compatible with equipment");
        if (gatt == null) throw new FailedToReadException("disconnected from ble. cannot execute");
        CustomLatch v = new CustomLatch();
        latchHashMap.put(deviceSerial, v);
        if (!gatt.readCharacteristic(deviceSerial))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!v.await(1, TimeUnit.SECONDS))
                throw new InterruptedException();
            byte[] value = v.value;
            if (value == null || value == null) {
                throw new FailedToReadException("bodyserial empty");
            }
            // Decoded with the platform default charset, which is UTF-8 on Android.
            return new String(value);

        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new FailedToReadException("BLE TIMED OUT. Contact developer");
        }
    }

    /**
     * Same read as getBodySerial, with a two-second timeout.
     */
    public synchronized String getEquipmentBodySerial() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call on UI Thread");
        }
        if (deviceSerial == null) throw new FailedToReadException("method not compatible with equipment");
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(deviceSerial, customLatch);
        if (!gatt.readCharacteristic(deviceSerial))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(2, TimeUnit.SECONDS))
                throw new FailedToReadException("BLE TIMED OUT. Contact developer");
            byte[] value = customLatch.value;
            return new String(value);
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new FailedToReadException("BLE TIMED OUT. Contact developer");
        }
    }

    /**
     * Sends the supported-features command and passes reply bytes 3 to 6 to WahooProtocol. A reply
     * that is not a success, or is shorter than 7 bytes, returns null.
     */
    public EquipmentControlFeature getEquipmentFeature() throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        byte[] response = writeWahooEquipmentControlCommand(WahooProtocol.buildEqGetSupportedFeatures());
        if (wrapErrorResponse(response) && response.length >= 7) {
            byte[] featureBytes = new byte[4];
            System.arraycopy(response, 3, featureBytes, 0, 4);
            return WahooProtocol.extractEquipmentControlFeatureModelByBytes(featureBytes);
        }
        return null;
    }

    public int getLastWahooEquipmentId() {
        return lastWahooEquipmentId;
    }

    /**
     * Reads the model characteristic as text and parses it as a decimal integer, so "1234" gives
     * 1234. Non-numeric text throws the unchecked NumberFormatException.
     */
    public synchronized Integer getLfopen2EquipmentModel() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call on UI Thread");
        }
        if (deviceModel == null) throw new FailedToReadException("method not compatible with equipment");
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(deviceModel, customLatch);
        if (!gatt.readCharacteristic(deviceModel))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(2, TimeUnit.SECONDS))
                throw new FailedToReadException("BLE TIMED OUT. Contact developer");
            byte[] value = customLatch.value;
            return Integer.parseInt(new String(value));
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new FailedToReadException("BLE TIMED OUT. Contact developer");
        }
    }

    /**
     * Reply bytes 3 and 4 hold the incline and go to WahooProtocol's decoder. A reply that is not
     * a success, or is shorter than 5 bytes, returns null.
     */
    public Double getWahooControlIncline() throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        byte[] response = writeWahooEquipmentControlCommand(WahooProtocol.buildEqGetIncline());
        if (wrapErrorResponse(response) && response.length >= 5) {
            byte[] inclineBytes = new byte[2];
            System.arraycopy(response, 3, inclineBytes, 0, 2);
            return WahooProtocol.extractDouble_x100(inclineBytes);
        }
        return null;
    }

    /**
     * Same layout as getWahooControlIncline: bytes 3 and 4 go to the integer decoder.
     */
    public Integer getWahooControlResistance() throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        byte[] response = writeWahooEquipmentControlCommand(WahooProtocol.buildEqGetResitance());
        if (wrapErrorResponse(response) && response.length >= 5) {
            byte[] resistanceBytes = new byte[2];
            System.arraycopy(response, 3, resistanceBytes, 0, 2);
            return WahooProtocol.extractInt_x100(resistanceBytes);
        }
        return null;
    }

    /**
     * Sends the one-byte 0x0C command, sleeps 500 ms, then returns whatever lastWahooEquipmentId
     * holds. No reply is awaited, so if the 0x0E event or a 0xFE reply has not arrived by then,
     * the previous value (initially 0) comes back. This method has no main-thread check, so on the
     * main thread it blocks for the sleep.
     */
    public synchronized int getWahooDeviceID() throws FailedToReadException, FailedToWriteException {
        writeWahooUserDataCommand(new byte[]{0x0C});
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return lastWahooEquipmentId;
    }

    /**
     * Reads the type byte with a six-second timeout. The unsigned value is stored in
     * lastWahooEquipmentId but the signed byte is returned, so 0x85 stores 133 and returns -123.
     */
    public synchronized int getWahooEquipmentType() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicWahooEquipmentType, customLatch);
        try {
            if (!gatt.readCharacteristic(characteristicWahooEquipmentType))
                throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
            if (!customLatch.await(6, TimeUnit.SECONDS))
                throw new FailedToReadException("Ble Timed out...  Contact developer");
            byte equipmentType = customLatch.value[0];
            lastWahooEquipmentId = equipmentType & 0xff;
            return equipmentType;
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
    }

    /**
     * Builds the stream from the characteristic's current value after the read completes, rather
     * than from the latch copy; both come from the same read.
     */
    public synchronized WahooFormatStream getWahooLastStream() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicWahooEquipmentMeasurement, customLatch);
        if (!gatt.readCharacteristic(characteristicWahooEquipmentMeasurement))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(1, TimeUnit.SECONDS))
                throw new FailedToReadException("Ble Timed out...  Contact developer");
            return new WahooFormatStream(characteristicWahooEquipmentMeasurement.getValue());
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
    }

    /**
     * Waits up to 300 seconds, much longer than the other reads, and returns null when the read
     * delivered no value.
     */
    public synchronized String getWahooProgramName() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicWahooEquipmentProgramName, customLatch);
        if (!gatt.readCharacteristic(characteristicWahooEquipmentProgramName))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(300, TimeUnit.SECONDS))
                throw new FailedToReadException("Ble Timed out...  Contact developer");
            byte[] value = customLatch.value;
            if (value != null) {
                return new String(value);
            }
            return null;
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
    }

    /**
     * Returns the first state byte sign-extended, so 0x80 comes back as -128.
     */
    public synchronized int getWahooState() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicWahooEquipmentState, customLatch);
        if (!gatt.readCharacteristic(characteristicWahooEquipmentState))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(1, TimeUnit.SECONDS))
                throw new FailedToReadException("Ble Timed out...  Contact developer");
            return customLatch.value[0];
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
    }

    public synchronized String getWahooStateName() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicWahooEquipmentStateName, customLatch);
        if (!gatt.readCharacteristic(characteristicWahooEquipmentStateName))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(1, TimeUnit.SECONDS))
                throw new FailedToReadException("Ble Timed out...  Contact developer");
            byte[] value = customLatch.value;
            if (value != null) {
                return new String(value);
            }
            return null;
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
    }

    /**
     * Returns the raw summary bytes decoded as text; the structured summary is built in
     * workoutSummaryChunkReceived_Callback.
     */
    public synchronized String getWahooWorkoutSummary() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicWahooEquipmentMeasurementSummary, customLatch);
        if (!gatt.readCharacteristic(characteristicWahooEquipmentMeasurementSummary))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            if (!customLatch.await(1, TimeUnit.SECONDS))
                throw new FailedToReadException("Ble Timed out...  Contact developer");
            byte[] value = customLatch.value;
            if (value != null) {
                return new String(value);
            }
            return null;
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
    }

    /**
     * The wait result is ignored. On timeout the latch value stays null and is reported as a
     * failed read. The first byte is returned sign-extended.
     */
    public synchronized int lfopen2GetConsoleFeatures() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicEquipmentReadConsoleFeatures, customLatch);
        if (!gatt.readCharacteristic(characteristicEquipmentReadConsoleFeatures))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            customLatch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
        byte[] value = customLatch.value;
        if (value == null) throw new FailedToReadException("Failed to read ble");
        return value[0];
    }

    /**
     * Same read pattern as lfopen2GetConsoleFeatures, returning the first unit byte sign-extended.
     */
    public synchronized int lfopen2GetConsoleUnit() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicEquipmentReadConsoleUnit, customLatch);
        if (!gatt.readCharacteristic(characteristicEquipmentReadConsoleUnit))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            customLatch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
        byte[] value = customLatch.value;
        if (value == null) throw new FailedToReadException("Failed to read ble");
        return value[0];
    }

    /**
     * The byte holds tenths, so 120 gives 12.0. Because the byte is signed, a value above 0x7f
     * gives a negative result.
     */
    public synchronized double lfopen2GetMaxIncline() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicEquipmentReadMaxIncline, customLatch);
        if (!gatt.readCharacteristic(characteristicEquipmentReadMaxIncline))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            customLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
        byte[] value = customLatch.value;
        if (value == null) throw new FailedToReadException("Failed to read ble");
        return value[0] / 10.0;
    }

    /**
     * Same read pattern as lfopen2GetConsoleFeatures, returning the first byte.
     */
    public synchronized int lfopen2GetMaxTime() throws FailedToReadException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToReadException("Cannot call this on UI Thread");
        }
        if (gatt == null) throw new FailedToReadException("Not connected to equipment");
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicEquipmentReadMaxTime, customLatch);
        if (!gatt.readCharacteristic(characteristicEquipmentReadMaxTime))
            throw new FailedToReadException("Ble Failed to read characteristic. Contact developer");
        try {
            customLatch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToReadException("Ble Timed out...  Contact developer");
        }
        byte[] value = customLatch.value;
        if (value == null) throw new FailedToReadException("Failed to read ble");
        return value[0];
    }

    /**
     * Writes the UTF-8 message using whatever write type the characteristic currently has, waits
     * up to one second for the write callback, and throws with the GATT status when it is above
     * zero.
     */
    public synchronized boolean lfopen2WriteConsoleMessage(String message) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("Cannot call this on UI Thread");
        }
        CustomLatch customLatch = new CustomLatch();
        try {
            characteristicEquipmentWriteToConsoleMessage.setValue(message.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        latchHashMap.put(characteristicEquipmentWriteToConsoleMessage, customLatch);
        if (!gatt.writeCharacteristic(characteristicEquipmentWriteToConsoleMessage))
            throw new FailedToWriteException("Ble Failed to write characteristic. Contact developer");
        try {
            customLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToWriteException("Ble Timed out...  Contact developer");
        }
        if (customLatch.status > 0) throw new FailedToWriteException(customLatch.status);
        return true;
    }

    public synchronized boolean lfopen2WriteConsoleTHR(int thr) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("Cannot call this on UI Thread");
        }
        CustomLatch customLatch = new CustomLatch();
        // Only the low 8 bits of thr are sent, so 300 becomes 44.
        characteristicEquipmentWriteToConsoleTHR.setValue(new byte[]{(byte) thr});
        latchHashMap.put(characteristicEquipmentWriteToConsoleTHR, customLatch);
        if (!gatt.writeCharacteristic(characteristicEquipmentWriteToConsoleTHR))
            throw new FailedToWriteException("Ble Failed to write characteristic. Contact developer");
        try {
            customLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToWriteException("Ble Timed out...  Contact developer");
        }
        if (customLatch.status > 0) throw new FailedToWriteException(customLatch.status);
        return true;
    }

    public synchronized boolean lfopen2WriteIncline(double incline) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("Cannot call this on UI Thread");
        }
        CustomLatch customLatch = new CustomLatch();
        // Sent as tenths in one byte, so 12.5 becomes 125. The int cast truncates, so 12.57 also
        // gives 125.
        characteristicEquipmentWriteToConsoleIncline.setValue(new byte[]{(byte) (int) (incline * 10.0)});
        latchHashMap.put(characteristicEquipmentWriteToConsoleIncline, customLatch);
        if (!gatt.writeCharacteristic(characteristicEquipmentWriteToConsoleIncline))
            throw new FailedToWriteException("Ble Failed to write characteristic. Contact developer");
        try {
            customLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToWriteException("Ble Timed out...  Contact developer");
        }
        if (customLatch.status > 0) throw new FailedToWriteException(customLatch.status);
        return true;
    }

    public synchronized boolean lfopen2WriteLevel(int level) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("Cannot call this on UI Thread");
        }
        CustomLatch customLatch = new CustomLatch();
        latchHashMap.put(characteristicEquipmentWriteToConsoleLevel, customLatch);
        // Unlike the other lfopen2 writes, this one goes through writeCharacteristic with
        // requiresRsp true, so the write callback that completes the latch is requested
        // explicitly.
        if (!writeCharacteristic(gatt, characteristicEquipmentWriteToConsoleLevel, new byte[]{(byte) level}, true))
            throw new FailedToWriteException("Ble Failed to write characteristic. Contact developer");
        try {
            customLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToWriteException("Ble Timed out...  Contact developer");
        }
        if (customLatch.status > 0) throw new FailedToWriteException(customLatch.status);
        return true;
    }

    public synchronized boolean lfopen2WriteWatts(int watts) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("Cannot call this on UI Thread");
        }
        CustomLatch customLatch = new CustomLatch();
        // Only the low 8 bits of watts are sent, so 250 goes out as 0xFA.
        characteristicEquipmentWriteToConsoleWatts.setValue(new byte[]{(byte) watts});
        latchHashMap.put(characteristicEquipmentWriteToConsoleWatts, customLatch);
        if (!gatt.writeCharacteristic(characteristicEquipmentWriteToConsoleWatts))
            throw new FailedToWriteException("Ble Failed to write characteristic. Contact developer");
        try {
            customLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new FailedToWriteException("Ble Timed out...  Contact developer");
        }
        if (customLatch.status > 0) throw new FailedToWriteException(customLatch.status);
        return true;
    }


    @Override
    public byte[] gattGetCharDataForDevice_Callback(BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
        // Always returns an empty array.
        return new byte[0];
    }

    /**
     * Called by WahooGattCallbacks with each read's and write's answer: completes the latch a
     * read or a write with response left in latchHashMap for that characteristic.
     */
    void characteristicAnswered(BluetoothGattCharacteristic characteristic, int status) {
        // value and status are copied before countDown, so both are visible to the waiting thread
        // once await returns, because countDown happens-before a successful await.
        CustomLatch customLatch = latchHashMap.get(characteristic);
        if (customLatch != null) {
            customLatch.value = characteristic.getValue();
            customLatch.status = status;
            customLatch.countDown();
        }
    }

    @Override
    public void gattWriteSuccess_Callback() {

    }

    @Override
    public void gattWriteFailed_Callback() {

    }

    @Override
    public void serviceDiscoverySuccess_Callback() {
        int count = 0;

        for (BluetoothGattService service : gatt.getServices()) {
            writeLog("service: " + count + ".UUID:" + service.getUuid().toString() + " " + service.getUuid().variant());
            int i = 0;
            for (BluetoothGattCharacteristic chara : service.getCharacteristics()) {
                if (uuidCharacteristicWahooEquipmentMeasurementSummary.equals(chara.getUuid())) {
                    writeLog("---summary first value: ");
                }
                writeLog("---char: " + i++ + ".UUID:" + chara.getUuid().toString());
            }
            count++;
        }


        deviceInformationService = gatt.getService(uuidDeviceInformation);
        if (deviceInformationService != null) {
            deviceSerial = deviceInformationService.getCharacteristic(uuidDeviceInformationSerial);
            deviceModel = deviceInformationService.getCharacteristic(uuidDeviceINformationModelId);
            writeLog("device information is serial" + deviceSerial + " model" + deviceModel);
        } else {
            writeLog("device information is null");
        }
        serviceWahooLfopen2 = gatt.getService(uuidServiceWahooLfopen2);
        if (serviceWahooLfopen2 != null) {
            this.characteristicWahooEquipmentMeasurement = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEquipmentMeasurement);
            this.characteristicWahooEquipmentProgramName = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEquipmentProgramName);
            this.characteristicWahooEquipmentState = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEquipmentState);
            this.characteristicWahooEquipmentType = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEquipmentType);
            this.characteristicWahooEquipmentStateName = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEqiupmentStateName);
            this.characteristicWahooEquipmentControl = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEquipmentContorl);
            this.characteristicWahooUserDataPoint = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooUserDataPoint);
            this.characteristicWahooEquipmentMeasurementSummary = serviceWahooLfopen2.getCharacteristic(uuidCharacteristicWahooEquipmentMeasurementSummary);

            //notification setup;
            writeLog("setNotification characteristicWahooEquipmentMeasurement:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentMeasurement, true));
            writeLog("setNotification characteristicWahooEquipmentProgramName:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentProgramName, true));
            writeLog("setNotification characteristicWahooEquipmentState:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentState, true));
            writeLog("setNotification characteristicWahooEquipmentType:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentType, true));
            writeLog("setNotification characteristicWahooEquipmentStateName:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentStateName, true));
            writeLog("setNotification characteristicWahooEquipmentMeasurementSummary:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentMeasurementSummary, true));
            if (characteristicWahooEquipmentControl != null) {
                writeLog("setNotification characteristicWahooEquipmentControl:" + gatt.setCharacteristicNotification(characteristicWahooEquipmentControl, true));
            }
            if (characteristicWahooUserDataPoint != null) {
                writeLog("setNotification characteristicWahooUserDataPoint:" + gatt.setCharacteristicNotification(characteristicWahooUserDataPoint, true));
                // The same one-byte 0x0C command that getWahooDeviceID sends. A failed write is
                // only logged, so discovery carries on.
                byte[] wakeUpCall = {0x0C};
                try {
                    writeWahooUserDataCommand(wakeUpCall);
                } catch (FailedToWriteException e) {
                    e.printStackTrace();
                }
            }

            //Enable Notification for each char

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // One second passes before the first descriptor write, then 200 ms between
                        // writes, so that no write is issued while the previous GATT operation may
                        // still be running; writeDescriptor returns false when one is.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The first descriptor is taken as the notification descriptor. Only
                    // measurement, user data point, state and control are enabled this way.
                    BluetoothGattDescriptor characteristicWahooequipmentMeasurementDescriptor = characteristicWahooEquipmentMeasurement.getDescriptors().get(0);
                    if (characteristicWahooequipmentMeasurementDescriptor != null) {
                        characteristicWahooequipmentMeasurementDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        writeLog("characteristicWahooequipmentMeasurementDescriptor" + gatt.writeDescriptor(characteristicWahooequipmentMeasurementDescriptor));
                    }
                    if (characteristicWahooUserDataPoint != null) {
                        try {
                            Thread.sleep(200);
                            BluetoothGattDescriptor characteristicWahooUserDataPointDescriptor = characteristicWahooUserDataPoint.getDescriptors().get(0);
                            if (characteristicWahooUserDataPointDescriptor != null) {
                                characteristicWahooUserDataPointDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                writeLog("characteristicWahooUserDataPointDescriptor" + gatt.writeDescriptor(characteristicWahooUserDataPointDescriptor));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    BluetoothGattDescriptor characteristicWahooequipmentStateDescriptor = characteristicWahooEquipmentState.getDescriptors().get(0);
                    if (characteristicWahooequipmentStateDescriptor != null) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        characteristicWahooequipmentStateDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        writeLog("characteristicWahooequipmentStateDescriptor" + gatt.writeDescriptor(characteristicWahooequipmentStateDescriptor));
                    }

                    if (characteristicWahooEquipmentControl != null) {
                        try {
                            BluetoothGattDescriptor characteristicWahooequipmentControlDescriptor = characteristicWahooEquipmentControl.getDescriptors().get(0);
                            if (characteristicWahooequipmentControlDescriptor != null) {
                                Thread.sleep(200);
                                characteristicWahooequipmentControlDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                writeLog("characteristicWahooEquipmentControlDescriptor" + gatt.writeDescriptor(characteristicWahooequipmentControlDescriptor));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
        }


        //notify observers and the connection state once services are discovered

        new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    // Runs on its own thread so that observers and onConnected are not called from
                    // inside the GATT callback.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (bleConnectionState != null) {
                    for (EquipmentObserver observer : observers)
                        observer.onWahooBluetoothServiceDiscovered();
                    bleConnectionState.onConnected();
                }

            }
        }.start();
    }

    public void start() {
        // Opens the connection with autoConnect false, so it tries one direct connection. It
        // replaces the static gatt, which affects every instance.
        this.gatt = bleDevice.connectGatt(context, false, gattCallbacks);
    }

    public void stopBluetoothConnection() {
        // Releases the GATT client; the static gatt still refers to the closed object afterwards.
        gatt.close();
    }

    /**
     * Each control method checks the thread, sends the command built by WahooProtocol and returns
     * wrapErrorResponse's verdict. The result is true only for a success result and false for an
     * unrecognised one; the listed failures and a one-second timeout throw.
     */
    public boolean wahooControlFinishWorkout() throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqFinish()));
    }

    public boolean wahooControlPauseWorkout() throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqPause()));
    }

    public boolean wahooControlSetIncline(double value) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqSetInclinePercent(value)));
    }

    public boolean wahooControlSetLevel(int value) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqSetResistance(value)));
    }

    public boolean wahooControlSetSpeed(double value) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqSetSpeed(value)));
    }

    public boolean wahooControlSetTargetHeartRate(int value) throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqSetTargetHr(value)));
    }

    public boolean wahooControlStartWorkout() throws FailedToWriteException {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new FailedToWriteException("cannot execute on ui thread");
        }
        return wrapErrorResponse(writeWahooEquipmentControlCommand(WahooProtocol.buildEqStart()));

    }

    @Override
    public void workoutSummaryChunkReceived_Callback(byte[] bytes) {
        // Turns a finished summary into a WorkoutResult tagged with lastWahooEquipmentId and the
        // heart-rate average, then clears the samples for the next workout. Inside the observer
        // loop it disconnects before each delivery, so disconnect is requested once per observer
        // and each observer gets the result after the link has been told to drop.
        WahooWorkoutSummary summary = new WahooWorkoutSummary();
        summary.extractValues(bytes);
        WorkoutResult result = new WorkoutResult();
        result.initFromWahooWorkoutSummary(summary, lastWahooEquipmentId);
        result.setAverageHeartRate(heartRateAverage());
        heartRateRecords.clear();
        for (EquipmentObserver observer : observers) {
            writeLog("WAHOO Disconnect call");
            gatt.disconnect();
            observer.onWorkoutResultReceived(result);
        }


    }

    public boolean writeByteListToCharacter(ArrayList<Byte> chunk, BluetoothGattCharacteristic character) {
        // Unboxes the list into an array and writes it using the characteristic's current write
        // type. A null or empty list returns false without writing.
        byte[] completeBytes;
        if (chunk == null || chunk.size() == 0) {
            writeLog("list empty:writeByteListToCharacter");
            return false;
        }

        completeBytes = new byte[chunk.size()];
        int i = 0;
        for (Byte thisByte : chunk) {
            completeBytes[i++] = thisByte;
        }
        character.setValue(completeBytes);
        writeLog("writing chunk:" + ByteArrayHelper.arrayToReadableString(completeBytes));
        return gatt.writeCharacteristic(character);
    }

    public boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] buff, boolean requiresRsp) {
        // requiresRsp selects WRITE_TYPE_DEFAULT, which asks for the write callback that
        // characteristicAnswered turns into a latch release, or WRITE_TYPE_NO_RESPONSE, which
        // sends with no callback. Returns whether the stack accepted the write, not the
        // equipment's answer. A null buffer returns false after logging.
        writeLog("Write Op uuid" + characteristic.getUuid().toString() + ", data:" + ByteArrayHelper.arrayToReadableString(buff) + ", withAck:" + requiresRsp);
        if (buff == null) return false;
        characteristic.getPermissions();
        characteristic.getProperties();
        characteristic.setWriteType(requiresRsp ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(buff);
        return gatt.writeCharacteristic(characteristic);

    }

    public boolean writePresetToWahoo(String presetBase64, WahooProtocol.WahooPresetWriteEventCallback wahooEventCallback) throws FailedToWriteException, InvalidFormat {
        // Uploads a base64 preset in three acknowledged steps: begin (reply 0x1f, 500 ms), chunks
        // paced by 200 ms sleeps, and finish (reply 0x21, 500 ms), followed by a wait of up to 60
        // seconds for event 0x0C. Error events can arrive at any point and set
        // writingPresethasError, which is checked after begin and after the final event. The
        // sleeps and waits mean it must run off the main thread.
        writingPresethasError = false;
        this.wahooEventCallback = wahooEventCallback;
        byte[] bytes;
        try {
            // Base64.CRLF is passed as the decoding flag. The decoded bytes go through a String
            // and back to UTF-8, which leaves valid UTF-8 text unchanged.
            String preset = new String(Base64.decode(presetBase64, Base64.CRLF));
            writeLog("preset " + preset);
            bytes = preset.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            bytes = presetBase64.getBytes();
        }

        // The CRC and the length are taken over the same bytes that are chunked, so the finish
        // packet lets the equipment check the whole upload.
        short crc = crc16_compute(bytes);
        //------------------------------------+++++++++++++++++++++++++++++++++++++++-BEGIN UPLOAD++
        BeginUploadCommandPacket.UploadItemTypes[] types = {BeginUploadCommandPacket.UploadItemTypes.WORKOUT_PROGRAM};
        BaseCommandPacket beginUploadCommand = new BeginUploadCommandPacket(types);
        CustomLatch customLatch = new CustomLatch();
        wahooWriteUserCommandMap.put((short) 0x1f, customLatch);
        writeWahooUserDataCommand(beginUploadCommand.toBytes());
        writeLog("wahooUpload writing begin upload");
        try {
            if (!customLatch.await(500, TimeUnit.MILLISECONDS)) {
                writeLog("wahooupload failed to respond quickly");
                throw new FailedToWriteException("timedout. failed to write beginUpload.ask alex.morgan@vendor.example to increase the latches");
            }
            // Fixed one-second pause after the begin reply, before any chunk is sent.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        byte[] finalResponse = customLatch.value;
        // Only the thrown exceptions matter here: op codes 2, 3 and 4 and upload error codes abort
        // the upload. A null or short reply passes silently.
        try {
            // InvalidFormat is not caught here and leaves the method as declared, and so does a
            // FailedToWriteException thrown by this call.
            wrapErrorResponsePresetWrite(finalResponse);
        } catch (EquipmentBusyRetryLater e) {
            throw new FailedToWriteException(e.getMessage());
        } catch (UploadNotPermittedInvalidState e) {
            throw new FailedToWriteException(e.getMessage());
        } catch (GeneralException e) {
            throw new FailedToWriteException(e.getMessage());
        }
        // Picks up error events that arrived during the begin exchange.
        if (writingPresethasError) {
            writingPresethasError = false;
            throw new FailedToWriteException("Error writing preset");
        }
        //-------------------------------WRITE UPLOAD+++++++++++++++++++++++++++++++++++++++UPLOAD
        //============chunk or breakdown raw into upload write command ================
        final int dataLen = bytes.length;
        UploadChunkCommandPacket[] packets;
        ArrayList<Byte> eachPacketBytes = new ArrayList<>();
        packets = UploadChunkCommandPacket.splitIntoChunks(bytes);

        for (int i = 0; i < packets.length; i++) {
            writeLog("wahooUpload chunk:" + i + ", completeData:" + ByteArrayHelper.arrayToReadableString(packets[i].getData()));
            CustomLatch writeChunkCustomLatch = new CustomLatch();
            // Each chunk gets a fresh latch, becomes lastChunk and gets three retries before it is
            // written, so an acknowledgement arriving right after the write finds all of them in
            // place.
            wahooPresetUploadChunkMap.put((short) packets[i].getSequenceNumber(), writeChunkCustomLatch);
            lastChunk = packets[i];
            attemptTime = 3;
            writeWahooUserDataCommand(packets[i].toBytes());
            try {
                // Pacing only. The chunk's latch is not awaited, so acknowledgements and retries
                // for this chunk can arrive while later chunks are being sent.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            eachPacketBytes.clear();

        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //-----------------------------END UPLOAD++++++++++++++++++++++++++++++++END UPLOAD++
        FinishUploadCommandPacket finish = new FinishUploadCommandPacket(types, bytes.length, crc);
        CustomLatch latch = new CustomLatch();
        // Both latches are registered before the finish write, so neither the reply nor the
        // completion event can arrive unobserved.
        wahooPresetEventLatchMap.put((short) 0x0C, latch);
        customLatch = new CustomLatch();
        wahooWriteUserCommandMap.put((short) 0x21, customLatch);
        writeWahooUserDataCommand(finish.toBytes());
        try {
            if (!customLatch.await(500, TimeUnit.MILLISECONDS)) {
                throw new FailedToWriteException("timed out at onFinish upload command. contact alex");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //----============-------ACK---------------------==================---------------ACK
        finalResponse = customLatch.value;
        try {
            // Its boolean is ignored; only a thrown failure stops the wait for the completion
            // event.
            wrapErrorResponse(finalResponse);
            //----============-------GO WAIT FOR FINAL EVENT---DONT LET GO OF CLIENT YET---==================---------------WAIT FOR EVENT
            try {
                if (!latch.await(60000, TimeUnit.MILLISECONDS)) {
                    throw new FailedToWriteException("timed out at onFinish upload event. contact alex");
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (FailedToWriteException e) {
            // Timeouts and failed replies both end here, which moves the progress callback to 1
            // before rethrowing.
            if (wahooEventCallback != null) wahooEventCallback.progressEvent(1f);
            throw e;
        }
        //----============-------RELEASE TO CLIENT unless an error event arrived meanwhile
        if (writingPresethasError) {
            writingPresethasError = false;
            throw new FailedToWriteException("Error writing preset");
        }
        return true;
    }

    public void writeSensorInputData(SensorInputCommandPacket packet, WahooProtocol.WahooPresetWriteEventCallback wahooEventCallback) throws FailedToWriteException {
        // Resets the shared error flag and callback used by upload events, then writes once
        // without waiting for any reply.
        writingPresethasError = false;
        this.wahooEventCallback = wahooEventCallback;
        writeWahooSensorData(packet.toByte());
        writeLog("wahooUpload writing begin upload");
    }


    public boolean writeWahooUserInfo(int age, int gender, String name, double weight) throws FailedToWriteException {
        // profile flags: every bit set except bit 3
        byte genderVal = (byte) gender;
        byte profileFlag = ByteArrayHelper.bitValue((byte) 0, true, 0);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, true, 1);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, true, 2);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, false, 3);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, true, 4);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, true, 5);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, true, 6);
        profileFlag = ByteArrayHelper.bitValue(profileFlag, true, 7);
        // Weight times 10 is cast to short, which truncates, so 72.54 also gives 725.
        ByteBuffer bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) (weight * (double) 10));
        byte[] weightBytes = bb.array();
        byte ageByte = (byte) age;
        byte[] nameBytes;
        try {
            nameBytes = name.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            nameBytes = name.getBytes();

        }
        // Mirrors bytes 4 onward of the packet; the CRC below is computed over this array.
        byte[] dataIn = new byte[weightBytes.length + 2/*age and gender*/ + nameBytes.length];
        dataIn[0] = weightBytes[0];
        dataIn[1] = weightBytes[1];
        dataIn[2] = genderVal;
        dataIn[3] = ageByte;
        for (int i = 0; i < nameBytes.length; i++) {
            dataIn[i + 4] = nameBytes[i];
        }

        // CRC16-CCITT over weight, gender, age and name
        byte[] crc = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) CRC16CCITT(dataIn)).array();
        byte[] data = new byte[1 + 1/*profile flag*/ + 2/*crc*/ + weightBytes.length + 2/*age and gender*/ + nameBytes.length];
        data[0] = (byte) 0x01;
        data[1] = profileFlag;
        data[2] = crc[0];
        data[3] = crc[1];
        data[4] = weightBytes[0];
        data[5] = weightBytes[1];
        data[6] = genderVal;
        data[7] = ageByte;
        for (int i = 0; i < nameBytes.length; i++) {
            data[8 + i] = nameBytes[i];
        }
        //------------------------------------+++++++++++++++++++++++++++++++++++++++-USER DATA COMMAND
        return writeWahooUserDataCommand(data);
    }

    private boolean isBitSet(byte b, int place) {
        // True if bit place of b is 1, for example 0x08 with place 3. The shift binds tighter than
        // &.
        return (b & 1 << place) != 0;
    }

    @Override
    public void gattDescriptorWriteSuccess_Callback() {

    }

    @Override
    public void gattDescriptorFailed_Callback() {

    }

    @Override
    public void gattSetCharDataForDevice_Callback(BluetoothDevice device, byte[] value) {

    }

    @Override
    public void serviceDiscoveryFailed_Callback() {

    }

    @Override
    public void lfopen2Login_Callback(BluetoothDevice device) {

    }

    @Override
    public void sendUserData_Callback() {

    }

    @Override
    public void sendCurrentStatus_Callback() {

    }

    @Override
    public void eurotasDataRec(byte[] data) {

    }

    /**
     * Single-count latch that also carries a reply. Writers set value and status before countDown,
     * and waiters read them after await returns. status stays 0 when nothing sets it.
     */
    public static class CustomLatch extends CountDownLatch {
        public volatile byte[] value;
        public int status;

        public CustomLatch() {
            super(1);
        }

        @Override
        public void countDown() {
            super.countDown();
        }
    }

    /**
     * Thrown by accumulateAndBuildBytes when the final chunk arrives but an earlier sequence is
     * missing.
     */
    public static class MalformedPackets extends Exception {
        public MalformedPackets(String message) {
            super(message);
        }
    }

    /**
     * Extends Throwable rather than Exception, so catch blocks for Exception do not catch it. Its
     * private constructor can be called only from code inside WahooFlow.
     */
    public static class InvalidChunk extends Throwable {
        private InvalidChunk() {
        }
    }

}
