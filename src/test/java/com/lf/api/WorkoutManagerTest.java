/*
 * Exercises WorkoutManager's console handling under Robolectric: which advertisements it accepts,
 * how LFHelper classifies advertised equipment, how a stopped connection's late disconnect is
 * handled, and how BLEAdapter sends a long write in MTU-sized chunks. setUp prepares the manager
 * and registers a proxy observer that records each callback's name. tearDown stops and cleans the
 * manager after every test. Scan results are built from raw advertisement bytes.
 */
package com.lf.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.lf.api.consoleio.BLEAdapter;
import com.lf.api.consoleio.ConnectedIOBle;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.lf.api.models.EquipmentInformation;
import com.lf.api.models.LFDeviceInfo;
import com.lf.api.utils.LFHelper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutManagerTest {

    /**
     * Advertisement of an LF Open 2 console: its 128-bit service a026ee07-... (little-endian) and
     * its name.
     */
    private static final byte[] LF_OPEN_2_ADVERTISEMENT = {
            17, 0x07, (byte) 0x8b, (byte) 0xeb, (byte) 0x9f, 0x0f, 0x50, (byte) 0xf1, (byte) 0xfa, (byte) 0x97,
            (byte) 0xb3, 0x4a, 0x7d, 0x0a, 0x07, (byte) 0xee, 0x26, (byte) 0xa0,
            5, 0x09, 'L', 'F', '4', '2'};
    /**
     * Advertisement of a heart-rate strap (service 0x180D).
     */
    private static final byte[] HEART_RATE_ADVERTISEMENT = {3, 0x03, 0x0d, 0x18};

    /**
     * Callback names in the order they arrive, as recorded by the proxy observer.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<EquipmentInformation> connected = new ArrayList<>();
    private WorkoutManager manager;

    @Before
    public void setUp() {
        manager = WorkoutManager.getInstance();
        manager.attachToContext(RuntimeEnvironment.getApplication());
        manager.init();
        manager.registerObserver((EquipmentObserver) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{EquipmentObserver.class},
                (proxy, method, args) -> {
                    // Object's own methods, such as equals or hashCode, run against the test
                    // instance instead of being recorded, so comparing or storing the observer
                    // adds nothing to calls.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    calls.add(method.getName());
                    if (method.getName().equals("onConnected")) {
                        connected.add((EquipmentInformation) args[1]);
                    }
                    return null;
                }));
    }

    @After
    public void tearDown() {
        manager.stop();
        manager.clean();
    }

    private static ScanResult scanned(byte[] advertisement) {
        // Every scan result comes from the same address with RSSI -50 and timestamp 0; only the
        // advertisement bytes differ.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -50, 0);
    }

    @Test
    public void lfOpen2ConsoleIsConnectedThenAskedForTheUser() throws Exception {
        // The service UUID is first parsed on its own, and it must equal UUID_WAHOO.
        assertEquals(WorkoutManager.UUID_WAHOO, WorkoutManager.parseServiceUuid(LF_OPEN_2_ADVERTISEMENT, false));

        manager.connectBluetoothLE(scanned(LF_OPEN_2_ADVERTISEMENT));
        // what the flow reports once the console's services are found
        manager.onConnected();
        manager.login(new OauthProfile());

        assertEquals(Integer.valueOf(2), manager.LFOPEN_SERIES_VERSION);
        // The observer must have seen exactly these three callbacks in this order, with nothing
        // else such as a disconnect.
        assertEquals(Arrays.asList("onBluetoothDeviceFound", "onConnected", "onInit"), calls);
        // no CSAFE id has come from the console yet
        assertEquals(null, connected.get(0).lifefitnessCsafeId);
    }

    @Test
    public void oldLfOpen1ConnectionsDisconnectLeavesTheNewOneConnected() throws Exception {
        // an LF Open 1 console advertises its 128-bit service (little-endian)
        byte[] lfOpen1 = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 0x07)
                .putLong(WorkoutManager.UUID_LF.getLeastSignificantBits())
                .putLong(WorkoutManager.UUID_LF.getMostSignificantBits()).array();
        manager.connectBluetoothLE(scanned(lfOpen1));
        // The first connection is stopped before the second opens, which leaves its disconnect
        // message queued on the main looper.
        manager.stop();
        manager.connectBluetoothLE(scanned(lfOpen1));

        // the first connection's disconnect message is handled only after the second has started
        shadowOf(Looper.getMainLooper()).idle();

        // Running the queued messages must not report onDisconnected, because the stale message
        // belongs to the stopped connection while the newer one is still up.
        assertFalse(calls.contains("onDisconnected"));
    }

    @Test(expected = UnsupportedEquipmentException.class)
    public void deviceWithoutConsoleServiceIsRefused() throws Exception {
        // An advertisement with no console service must make connectBluetoothLE throw
        // UnsupportedEquipmentException.
        manager.connectBluetoothLE(scanned(HEART_RATE_ADVERTISEMENT));
    }

    @Test
    public void consoleAdvertisingOnlyItsNameIsReadFromTheName() {
        // no service UUID in the advertisement: the record's UUID list is null
        LFDeviceInfo info = LFHelper.getBLEDeviceInformation(scanned(new byte[]{4, 0x09, 'L', 'F', '1'}));

        // With no UUID list, the internet status still comes out AVAILABLE.
        assertEquals(LFDeviceInfo.INTERNET_STATUS.AVAILABLE, info.internetStatus);
    }

    @Test
    public void ftmsMachineWithAShortNameIsUnknownEquipment() {
        // the fitness machine service (0x1826) and the name "Rower"
        LFDeviceInfo info = LFHelper.getBLEDeviceInformation(scanned(
                new byte[]{3, 0x03, 0x26, 0x18, 6, 0x09, 'R', 'o', 'w', 'e', 'r'}));

        // The fitness-machine service together with the short name "Rower" leaves both the
        // equipment type and the internet status unknown.
        assertEquals(LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_UNKNOWN, info.equipmentType);
        assertEquals(LFDeviceInfo.INTERNET_STATUS.UNKNOWN, info.internetStatus);
    }

    @Test
    public void lfOpen1MessageLongerThanOneChunkReachesTheConsoleWhole() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BLEAdapter adapter = new BLEAdapter(RuntimeEnvironment.getApplication(), device, new Handler(Looper.getMainLooper()));
        // The service is built from the adapter's own transferService, writeToConsole and
        // outputFromConsole UUIDs, so discovery finds exactly what the adapter asks for.
        BluetoothGattService transfer = new BluetoothGattService(adapter.transferService, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        transfer.addCharacteristic(new BluetoothGattCharacteristic(adapter.writeToConsole,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        transfer.addCharacteristic(new BluetoothGattCharacteristic(adapter.outputFromConsole,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        shadowOf(adapter.gatt).addDiscoverableService(transfer);
        // the stack answers each write 50 ms later, and until then refuses another, as Android's does
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        ScheduledExecutorService answers = Executors.newSingleThreadScheduledExecutor();
        shadowOf(adapter.gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                // Discovery and write completions are passed on to the adapter's callback, so the
                // adapter sees what a stack would report.
                adapter.callback.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // Each completed write's bytes are appended in order, so received ends up holding
                // the bytes the stack accepted.
                received.write(characteristic.getValue(), 0, characteristic.getValue().length);
                // While an answer is pending, further writes get the busy result. The scheduled
                // task restores SUCCESS before it notifies the adapter, so the adapter has to wait
                // for each completion before it sends the next chunk.
                shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
                answers.schedule(() -> {
                    shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
                    adapter.callback.onCharacteristicWrite(gatt, characteristic, status);
                }, 50, TimeUnit.MILLISECONDS);
            }
        });
        adapter.gatt.discoverServices();
        // The chunk size comes from ConnectedIOBle.MTU, a static field that is set here to 20.
        ConnectedIOBle.MTU = 20;

        // 45 bytes go as chunks of 20, 20 and 5
        byte[] message = new byte[45];
        for (int i = 0; i < message.length; i++) {
            // The values 0 to 44 make each position distinct, so a lost, repeated or reordered
            // chunk breaks the comparison.
            message[i] = (byte) i;
        }
        adapter.write(message);

        assertArrayEquals(message, received.toByteArray());
        answers.shutdown();
        adapter.stopAll();
    }
}
