package com.lf.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;

import com.lf.api.consoleio.BLEAdapter;
import com.lf.api.consoleio.BaseIOAdapter;
import com.lf.api.consoleio.ConnectedIOUSB;
import com.lf.api.controller.usb.DeviceDriver;
import com.lf.api.controller.usb.DeviceReaderWriter;
import com.lf.api.controller.usb.ProtocolCommand;
import com.lf.api.exceptions.CannotFindBleException;
import com.lf.api.exceptions.CommandException;
import com.lf.api.exceptions.ConnectException;
import com.lf.api.exceptions.ConsoleException;
import com.lf.api.exceptions.DeviceException;
import com.lf.api.exceptions.ProtocolException;
import com.lf.api.exceptions.ReadException;
import com.lf.api.exceptions.TimeoutException;
import com.lf.api.exceptions.FailedToWriteException;
import com.lf.api.exceptions.InvalidFormat;
import com.lf.api.exceptions.NotConnectedToLfopen2CompatibleEquipment;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.lf.api.models.EquipmentInformation;
import com.lf.ble.lfopen2.ftms.Constants;
import com.lf.ble.wahoo.WahooFlow;
import com.lf.ble.wahoo.WahooProtocol;
import com.lf.ble.wahoo.command.SensorInputCommandPacket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * The one connection of the phone to a cardio console over Bluetooth LE or the USB cable. LF Open 2 consoles
 * (service {@link #UUID_WAHOO}) go through {@link WahooFlow}; LF Open 1 consoles (service
 * {@link #UUID_LF}) through {@link BLEAdapter} and {@link DeviceDriver}. Registered
 * {@link EquipmentObserver}s hear of every step.
 */
public class WorkoutManager implements Lfopen2BleConnectionState {

    public static final UUID UUID_WAHOO = WahooFlow.uuidServiceWahooLfopen2;
    public static final UUID UUID_LF = UUID.fromString("FB694B90-F49E-4597-8306-171BBA78F846");
    /**
     * The service that marks an LF Open 2 console in a scan.
     */
    public static final UUID serviceUuidV2 = UUID_WAHOO;
    /**
     * The fitness machine type of the last connected console.
     */
    public static int lastDeviceGenericFitnessType;

    private static final long SCAN_TIMEOUT_MS = 15000;
    private static final UUID BLUETOOTH_BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");

    private static WorkoutManager instance;

    /**
     * 1 or 2 for the protocol of the console being connected; 1, the first series, while none has
     * told otherwise (the older screens read it as a number at any time).
     */
    public Integer LFOPEN_SERIES_VERSION = 1;

    private final ConcurrentSkipListSet<EquipmentObserver> observers =
            new ConcurrentSkipListSet<>(Comparator.comparingInt(System::identityHashCode));
    private Context context;
    private Handler handler;
    private WahooFlow wahooFlow;
    private BLEAdapter bleAdapter;
    private DeviceDriver deviceDriver;
    private OauthProfile profile;
    private ScanCallback scanCallback;
    private Runnable scanTimeout;

    public static synchronized WorkoutManager getInstance() {
        if (instance == null) {
            instance = new WorkoutManager();
        }
        return instance;
    }

    public void attachToContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Makes ready for a new connection; what was known of an earlier console is dropped.
     */
    public void init() {
        handler = new Handler(Looper.getMainLooper());
        LFOPEN_SERIES_VERSION = 1;
        profile = null;
    }

    public void registerObserver(EquipmentObserver observer) {
        observers.add(observer);
    }

    public void unregisterObserver(EquipmentObserver observer) {
        observers.remove(observer);
    }

    /**
     * Scans for the console named by the "a" parameter of a console login link and connects to
     * it. Observers get onError with a {@link CannotFindBleException} when no console of that
     * name shows within the scan time.
     */
    public void connectBluetoothLE(String url) throws CannotFindBleException {
        final String equipmentName = url == null ? null : Uri.parse(url).getQueryParameter("a");
        if (equipmentName == null || equipmentName.isEmpty()) {
            throw new CannotFindBleException("no equipment name in " + url);
        }
        if (handler == null) {
            init();
        }
        final BluetoothLeScanner scanner = scanner();
        if (scanner == null) {
            throw new CannotFindBleException("Bluetooth is off");
        }
        stopScan();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                for (EquipmentObserver observer : observers) {
                    observer.onBluetoothScanDeviceFound(result);
                }
                ScanRecord record = result.getScanRecord();
                String name = record != null && record.getDeviceName() != null
                        ? record.getDeviceName() : result.getDevice().getName();
                // a console code names the console by its Bluetooth address, a watch's link by its name
                if (scanCallback == this && (equipmentName.equals(name) || equipmentName.replace(":", "")
                        .equalsIgnoreCase(result.getDevice().getAddress().replace(":", "")))) {
                    stopScan();
                    try {
                        connectBluetoothLE(result);
                    } catch (UnsupportedEquipmentException e) {
                        notifyError(e);
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                stopScan();
                notifyError(new CannotFindBleException("scan failed with error " + errorCode));
            }
        };
        scanTimeout = () -> {
            stopScan();
            notifyError(new CannotFindBleException("equipment " + equipmentName + " not found"));
        };
        scanner.startScan(scanCallback);
        handler.postDelayed(scanTimeout, SCAN_TIMEOUT_MS);
    }

    /**
     * Connects to a console found by a scan, by the protocol its advertised services name.
     */
    public void connectBluetoothLE(ScanResult scanResult) throws UnsupportedEquipmentException {
        if (handler == null) {
            init();
        }
        for (EquipmentObserver observer : observers) {
            observer.onBluetoothDeviceFound(scanResult);
        }
        ScanRecord record = scanResult.getScanRecord();
        List<ParcelUuid> uuids = record == null ? null : record.getServiceUuids();
        if (advertises(uuids, UUID_WAHOO) || advertises(uuids, Constants.uuidServiceFTMS)) {
            LFOPEN_SERIES_VERSION = 2;
            wahooFlow = new WahooFlow(context, scanResult.getDevice(), this, observers);
            wahooFlow.start();
        } else if (advertises(uuids, UUID_LF)) {
            LFOPEN_SERIES_VERSION = 1;
            connectLfopen1(scanResult.getDevice());
        } else {
            throw new UnsupportedEquipmentException();
        }
    }

    /**
     * Called by {@link WahooFlow} on its own thread once the LF Open 2 services are found.
     */
    @Override
    public void onConnected() {
        WahooFlow flow = wahooFlow;
        if (flow == null) {
            // A flow stopped before its services were found still calls back: nothing is connected.
            return;
        }
        int csafeId = flow.getLastWahooEquipmentId();
        EquipmentInformation information = new EquipmentInformation(csafeId > 0 ? csafeId : null);
        for (EquipmentObserver observer : observers) {
            observer.onConnected(lastDeviceGenericFitnessType, information);
        }
    }

    /**
     * Logs the user in on the connected console. An LF Open 2 console then waits for the user's
     * data or a preset, which observers send from onInit.
     */
    public void login(OauthProfile profile) {
        this.profile = profile;
        if (isLfopen2()) {
            for (EquipmentObserver observer : observers) {
                observer.onInit();
            }
        } else {
            notifyError(new UnsupportedEquipmentException());
        }
    }

    public void logout() {
        profile = null;
    }

    /**
     * Sends the user's profile to an LF Open 2 console (gender 1 male, 2 female; weight in kg).
     */
    public boolean writeUserInfo(int gender, int age, String name, double weight)
            throws FailedToWriteException, NotConnectedToLfopen2CompatibleEquipment {
        requireLfopen2();
        boolean written = wahooFlow.writeWahooUserInfo(age, gender, name, weight);
        // the console has the user's data: the user is logged in on it
        if (written) {
            for (WorkoutCallback callback : callbacks) {
                callback.onConsoleConnected();
            }
        }
        return written;
    }

    /**
     * Uploads a Base64 workout XML to an LF Open 2 console and starts it. Blocks until the
     * console has processed it; not for the main thread.
     */
    public boolean writeStartPreset(String presetBase64, WahooProtocol.WahooPresetWriteEventCallback callback)
            throws FailedToWriteException, NotConnectedToLfopen2CompatibleEquipment {
        requireLfopen2();
        try {
            return wahooFlow.writePresetToWahoo(presetBase64, callback);
        } catch (InvalidFormat e) {
            throw new FailedToWriteException(e.getMessage());
        }
    }

    /**
     * Passes a heart rate (and power) read by the phone to an LF Open 2 console.
     */
    public void writeSensorData(short heartRate, short power, WahooProtocol.WahooPresetWriteEventCallback callback)
            throws FailedToWriteException, NotConnectedToLfopen2CompatibleEquipment {
        requireLfopen2();
        wahooFlow.writeSensorInputData(new SensorInputCommandPacket(heartRate, power), callback);
    }

    /**
     * Answers a console's display settings request. Only LF Open 1 consoles ask for them, and
     * this library sends them none.
     */
    public void sendUserDisplaySettings(String settings) {
        Timber.d("display settings not sent, console series %s", LFOPEN_SERIES_VERSION);
    }

    /**
     * The CSAFE id of the connected console, 0 while it is not known.
     */
    public int getDeviceType() {
        return wahooFlow == null ? 0 : wahooFlow.getLastWahooEquipmentId();
    }

    /**
     * Forgets the observers and the user of the last connection.
     */
    public void clean() {
        observers.clear();
        profile = null;
    }

    /**
     * Ends the connection and any scan.
     */
    public void stop() {
        stopScan();
        if (wahooFlow != null && WahooFlow.gatt != null) {
            wahooFlow.stopBluetoothConnection();
        }
        wahooFlow = null;
        if (deviceDriver != null) {
            DeviceDriver.FORCE_DISCONNECT = true;
            deviceDriver = null;
        }
        if (bleAdapter != null) {
            bleAdapter.stopAll();
            bleAdapter = null;
        }
        if (cableAdapter != null) {
            BaseIOAdapter cable = cableAdapter;
            cableAdapter = null;
            cable.stopAll();
        }
        LFOPEN_SERIES_VERSION = 1;
    }

    /**
     * The first (or, with second, the second) service UUID listed in a raw advertisement, 16-bit
     * ones widened to the Bluetooth base UUID; null when there is none.
     */
    public static UUID parseServiceUuid(byte[] scanRecord, boolean second) {
        int found = 0;
        int i = 0;
        while (scanRecord != null && i < scanRecord.length - 1) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            int size = type == 0x02 || type == 0x03 ? 2 : type == 0x06 || type == 0x07 ? 16 : 0;
            for (int j = i + 2; size > 0 && j + size <= i + 1 + length; j += size) {
                UUID uuid;
                ByteBuffer buffer = ByteBuffer.wrap(scanRecord, j, size).order(ByteOrder.LITTLE_ENDIAN);
                if (size == 2) {
                    long shortUuid = buffer.getShort() & 0xFFFFL;
                    uuid = new UUID(BLUETOOTH_BASE_UUID.getMostSignificantBits() | (shortUuid << 32),
                            BLUETOOTH_BASE_UUID.getLeastSignificantBits());
                } else {
                    long low = buffer.getLong();
                    uuid = new UUID(buffer.getLong(), low);
                }
                if (found++ == (second ? 1 : 0)) {
                    return uuid;
                }
            }
            i += length + 1;
        }
        return null;
    }

    /**
     * Whether a console advertising this service can be connected.
     */
    public static boolean isSupportedServiceUuid(UUID uuid) {
        return UUID_WAHOO.equals(uuid) || UUID_LF.equals(uuid) || Constants.uuidServiceFTMS.equals(uuid);
    }

    /**
     * Whether the service is one of the console services of this library.
     */
    public static boolean isEquipmentUuid(UUID uuid) {
        return UUID_WAHOO.equals(uuid) || UUID_LF.equals(uuid);
    }

    private boolean isLfopen2() {
        return wahooFlow != null && LFOPEN_SERIES_VERSION != null && LFOPEN_SERIES_VERSION == 2;
    }

    private void requireLfopen2() throws NotConnectedToLfopen2CompatibleEquipment {
        if (!isLfopen2()) {
            throw new NotConnectedToLfopen2CompatibleEquipment("no LF Open 2 console connected");
        }
    }

    private static boolean advertises(List<ParcelUuid> uuids, UUID uuid) {
        return uuids != null && uuids.contains(new ParcelUuid(uuid));
    }

    private void notifyError(Exception error) {
        for (EquipmentObserver observer : observers) {
            observer.onError(error);
        }
    }

    private BluetoothLeScanner scanner() {
        BluetoothManager manager = context == null ? null
                : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }

    private void stopScan() {
        if (scanTimeout != null && handler != null) {
            handler.removeCallbacks(scanTimeout);
        }
        scanTimeout = null;
        if (scanCallback != null) {
            BluetoothLeScanner scanner = scanner();
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
            scanCallback = null;
        }
    }

    /**
     * LF Open 1: the console's transfer service carries framed commands both ways; once it is
     * open the reader asks the console for its packet size.
     */
    private void connectLfopen1(BluetoothDevice device) {
        final BLEAdapter[] own = new BLEAdapter[1];
        Handler stateHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case BaseIOAdapter.STATE_BLUETOOTH_CONNECTED:
                        for (EquipmentObserver observer : observers) {
                            observer.onBluetoothConnected();
                        }
                        break;
                    case BaseIOAdapter.STATE_CONNECTED:
                        deviceDriver = new DeviceDriver(new DeviceReaderWriter(bleAdapter), driverHandler, true);
                        deviceDriver.start();
                        for (EquipmentObserver observer : observers) {
                            observer.onConnected(lastDeviceGenericFitnessType, new EquipmentInformation(null));
                        }
                        break;
                    case BaseIOAdapter.STATE_DISCONNECTED:
                        if (bleAdapter != null && bleAdapter == own[0]) {
                            bleAdapter = null;
                            for (EquipmentObserver observer : observers) {
                                observer.onDisconnected();
                            }
                        }
                        break;
                }
            }
        };
        bleAdapter = own[0] = new BLEAdapter(context, device, stateHandler);
    }

    private final Handler driverHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DeviceDriver.MESSAGE_DATA) {
                ProtocolCommand command = (ProtocolCommand) msg.obj;
                Timber.d("console command %d, %d bytes", command.mProtocolId, command.mProtocolMessage.length);
            }
        }
    };

    // The connection as the older connectivity service drives it: listeners, connection routes
    // and the user's profile.

    private final List<WorkoutCallback> callbacks = new CopyOnWriteArrayList<>();
    private EquipmentProfile equipmentProfile;
    private boolean sandbox;

    public void addListener(WorkoutCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        observers.add(relay);
    }

    /**
     * Hands what the console reports to the listeners: its connection, its stream (a running
     * workout, distance in hundredths of a kilometre, speed in tenths of km/h), its result, errors
     * and the end of the link.
     */
    private final EquipmentObserver relay = new EquipmentObserver() {
        @Override public void onConnected(int deviceType, EquipmentInformation information) {
            for (WorkoutCallback callback : callbacks) {
                callback.onConnected(deviceType, new com.lf.api.model.EquipmentInfo(information.lifefitnessCsafeId));
            }
        }
        @Override public void onStreamReceived(com.lf.api.models.WorkoutStream stream) {
            for (WorkoutCallback callback : callbacks) {
                callback.onStreamData(new com.lf.api.model.WorkoutStreamData(1, (float) stream.getWorkoutElapseSeconds(),
                        stream.getAccumulatedDistance(), stream.getCurrentSpeed(), stream.getAccumulatedCalories(),
                        stream.getCurrentHeartRate(), stream.getCurrentIncline(), 0, stream.getCurrentCadence()));
            }
        }
        @Override public void onWorkoutResultReceived(WorkoutResult result) {
            for (WorkoutCallback callback : callbacks) {
                callback.onWorkoutResult(result);
            }
        }
        @Override public void onError(Exception error) {
            for (WorkoutCallback callback : callbacks) {
                callback.onError(error);
            }
        }
        @Override public void onDisconnected() {
            for (WorkoutCallback callback : callbacks) {
                callback.onDisconnected();
            }
        }
        @Override public void onAck(byte ackByte, int ackValue) { }
        @Override public void onAutologinSent() { }
        @Override public void onBluetoothConnected() { }
        @Override public void onBluetoothDeviceFound(ScanResult scanResult) { }
        @Override public void onBluetoothScanDeviceFound(ScanResult scanResult) { }
        @Override public void onConnection() { }
        @Override public void onDisplaySettingsRequest() { }
        @Override public void onEquipmentIdle() { }
        @Override public void onEquipmentInfo(CardioEquipmentInfo info) { }
        @Override public void onInit() { }
        @Override public void onLfopen2StateChange(com.lf.api.models.EquipmentState state) { }
        @Override public List<?> onSendingReplayableResults(int count) { return null; }
        @Override public List<com.lf.api.models.WorkoutPreset> onSendingWorkoutPreset() { return null; }
        @Override public void onUserUpdateFromConsole() { }
        @Override public void onWahooBluetoothConnected() { }
        @Override public void onWahooBluetoothServiceDiscovered() { }
        @Override public void onWahooCSafeIDRetrieved(int lifefitnessCsafeId) { }
        @Override public void onWahooEquipmentType(int type) { }
        @Override public void onWorkoutPaused() { }
        @Override public void onWorkoutPresetSent(int workoutId) { }
        @Override public void onWorkoutResultStartTransfer(float progress) { }
        @Override public void onWorkoutResume() { }
    };

    public void removeListener(WorkoutCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Connects to the console a console login link names, as {@link #connectBluetoothLE(String)}.
     */
    public void connectBluetooth(String url) throws ConnectException, ProtocolException, DeviceException, TimeoutException {
        try {
            connectBluetoothLE(url);
        } catch (CannotFindBleException e) {
            throw new ConnectException(e.getMessage());
        }
    }

    /**
     * Connects to an LF Open 1 console by its Bluetooth address: the argument itself or the "mac"
     * parameter of a console link.
     */
    public void connectMac(String addressOrUrl) throws ConnectException, ProtocolException, DeviceException, TimeoutException {
        String mac = addressOrUrl;
        if (mac != null && !BluetoothAdapter.checkBluetoothAddress(mac)) {
            mac = Uri.parse(addressOrUrl).getQueryParameter("mac");
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (mac == null || adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            throw new ConnectException("no console address in " + addressOrUrl);
        }
        if (handler == null) {
            init();
        }
        LFOPEN_SERIES_VERSION = 1;
        connectLfopen1(adapter.getRemoteDevice(mac));
    }

    /**
     * Connects to a console met by proximity, by the protocol version its advertisement named.
     */
    public void connectProximity(BluetoothDevice device, int lfopenVersion) {
        if (handler == null) {
            init();
        }
        LFOPEN_SERIES_VERSION = lfopenVersion == 2 ? 2 : 1;
        if (lfopenVersion == 2) {
            wahooFlow = new WahooFlow(context, device, this, observers);
            wahooFlow.start();
        } else {
            connectLfopen1(device);
        }
    }

    /**
     * A console on the USB cable: the attached accessory carries the framed commands of an LF Open
     * 1 console; once it is open the reader asks the console for its packet size. The listeners
     * hear of the end of its stream (the cable pulled) as a disconnect.
     */
    public void connectCable() {
        UsbManager usb = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        UsbAccessory[] accessories = usb == null ? null : usb.getAccessoryList();
        if (accessories == null || accessories.length == 0) {
            DeviceException error = new DeviceException("no console on the cable");
            for (WorkoutCallback callback : callbacks) {
                callback.onError(error);
            }
            return;
        }
        LFOPEN_SERIES_VERSION = 1;
        final BaseIOAdapter cable = new BaseIOAdapter(context, null) {
            @Override
            public boolean write(byte[] bytes) throws IOException {
                connectedThread.write(bytes);
                return true;
            }
        };
        cable.stateHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == BaseIOAdapter.STATE_DISCONNECTED && cableAdapter == cable) {
                    cableAdapter = null;
                    for (WorkoutCallback callback : callbacks) {
                        callback.onDisconnected();
                    }
                }
            }
        };
        cable.connectedThread = new ConnectedIOUSB(usb, accessories[0]);
        cableAdapter = cable;
        deviceDriver = new DeviceDriver(new DeviceReaderWriter(cable), driverHandler, false);
        deviceDriver.start();
        for (WorkoutCallback callback : callbacks) {
            callback.onConnected(0, new com.lf.api.model.EquipmentInfo(null));
        }
    }

    private BaseIOAdapter cableAdapter;

    /**
     * The developer's sandbox: no console is connected; the listeners are told at once.
     */
    public void startSandbox() {
        sandbox = true;
        for (WorkoutCallback callback : callbacks) {
            callback.onConnected(0, new com.lf.api.model.EquipmentInfo(null));
        }
    }

    public void setEquipmentProfile(EquipmentProfile profile) throws InterruptedException {
        this.equipmentProfile = profile;
        // an LF Open 2 console now waits for the user's data, which the listeners send from onInit
        if (isLfopen2()) {
            for (WorkoutCallback callback : callbacks) {
                callback.onInit();
            }
        }
    }

    /**
     * "1.0" or "2.0" by the protocol of the connected console.
     */
    public String getConsoleVersion() {
        return LFOPEN_SERIES_VERSION + ".0";
    }

    /**
     * The CSAFE id the connected console gave, read again from it.
     */
    public Integer readDeviceId() throws ConsoleException, CommandException, ReadException {
        if (wahooFlow == null) {
            throw new ConsoleException("no console connected");
        }
        return wahooFlow.getLastWahooEquipmentId();
    }
}
