/*
 * Drives WahooFlow directly with four tests. Three of them wrap raw measurement bytes in
 * WahooFormatStream, pass them to consoleStreamData_Callback and read what reaches a recording
 * observer. The fourth starts a flow on a Robolectric device and checks that a chunked write with
 * response returns true. The observer is a dynamic proxy that appends each onStreamReceived
 * argument to the streams list, and each test reads that list afterwards.
 */
package com.lf.ble.wahoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.lf.api.EquipmentObserver;
import com.lf.api.models.WorkoutStream;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WahooFlowTest {

    /**
     * Only the proxy observer fills this list; JUnit 4 creates a new test instance per test
     * method, so each test starts with it empty.
     */
    private final List<WorkoutStream> streams = new ArrayList<>();

    private WahooFlow flowWithObserver() {
        // Every observer method other than onStreamReceived does nothing and returns null.
        EquipmentObserver observer = (EquipmentObserver) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{EquipmentObserver.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onStreamReceived")) {
                        streams.add((WorkoutStream) args[0]);
                    }
                    return null;
                });
        // A skip-list set needs an ordering. identityHashCode does not go through the proxy,
        // whereas the proxy's own hashCode would reach the handler and get null back.
        ConcurrentSkipListSet<EquipmentObserver> observers =
                new ConcurrentSkipListSet<>(Comparator.comparingInt(System::identityHashCode));
        observers.add(observer);
        // The parsing tests pass only the observer set and leave the other three constructor
        // arguments null.
        return new WahooFlow(null, null, null, observers);
    }

    @Test
    public void measurementNotificationReachesObserversAsStream() {
        // flags: extra c0 byte and elapsed time; c0: heart rate and level.
        // elapsed 300 s (2C 01), heart rate 120, level 5
        flowWithObserver().consoleStreamData_Callback(new WahooFormatStream(
                new byte[]{0x41, 0x03, 0x2C, 0x01, 0x78, 0x05}));

        // A notification carrying elapsed time yields exactly one stream; the bytes 2C 01 read
        // little-endian give 0x2C + 0x01·256 = 44 + 256 = 300 seconds.
        assertEquals(1, streams.size());
        assertEquals(300, streams.get(0).getWorkoutElapseSeconds(), 0);
        assertEquals(120, streams.get(0).getCurrentHeartRate(), 0);
        assertEquals(5, streams.get(0).getCurrentLevel(), 0);
    }

    @Test
    public void notificationWithoutElapsedTimeIsNoSample() {
        // heart rate only
        flowWithObserver().consoleStreamData_Callback(new WahooFormatStream(new byte[]{0x01, 0x01, 0x78}));

        // A notification lacking elapsed time is expected to deliver nothing to the observers.
        assertTrue(streams.isEmpty());
    }

    @Test
    public void distanceAbove32767RawUnitsIsNotWrapped() {
        // flags: extra c0 byte and elapsed time; c0: horizontal distance.
        // elapsed 300 s (2C 01), distance 40000 as three little-endian bytes (40 9C 00)
        flowWithObserver().consoleStreamData_Callback(new WahooFormatStream(
                new byte[]{0x41, 0x40, 0x2C, 0x01, 0x40, (byte) 0x9C, 0x00}));

        // 40000 is 0x9C40, above the signed 16-bit maximum of 32767; read as a signed short it
        // would become -25536, so the expected 4000 requires an unsigned read across the three
        // bytes.
        assertEquals(1, streams.size());
        // the stream gets a tenth of the raw value: 40000 becomes 4000
        assertEquals(4000, streams.get(0).getAccumulatedDistance(), 0);
    }

    @Test
    public void chunkedWriteReturnsOnceEachChunkIsAnswered() throws Exception {
        // Unlike the parsing tests, this flow gets the Robolectric application and a remote device
        // built from a fixed address, with no observer set.
        WahooFlow flow = new WahooFlow(RuntimeEnvironment.getApplication(),
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), null, null);
        flow.start();
        BluetoothGattService service = new BluetoothGattService(WahooFlow.uuidServiceWahooLfopen2,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic control = new BluetoothGattCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentContorl,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(control);
        // mtu is static, so this value stays in place for any later test in the same JVM.
        WahooFlow.mtu = 20;

        // 45 bytes go as three chunks, each written with response
        FutureTask<Boolean> write = new FutureTask<>(() -> flow.chunkAndWriteToCharWithResponse(control, new byte[45], null));
        // The write runs on its own thread because it blocks until each chunk is answered; as a
        // daemon, the thread cannot keep the JVM alive if it never returns.
        Thread writer = new Thread(write);
        writer.setDaemon(true);
        writer.start();

        // The five-second timeout turns a write that never finishes into a TimeoutException
        // instead of a hung test.
        assertTrue(write.get(5, TimeUnit.SECONDS));
    }
}
