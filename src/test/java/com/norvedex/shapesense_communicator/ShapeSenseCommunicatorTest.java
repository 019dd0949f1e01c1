/*
 * Drives ShapeSenseCommunicator without a device. Each test builds a GATT characteristic in
 * memory, decodes it with the library's characteristic reader, and hands the result to
 * communicator.getCallback() as the sensor would. Services from communicator.create report through
 * the adapter or callback each test registers, and these collect the calls into lists for the
 * assertions. Measurements go in the order the sensor would send them, because reps are reported
 * when the rep count changes between readings. One test toggles the Robolectric Bluetooth adapter
 * around a scan, and the last checks MultipleLinearRegression's least-squares fit.
 */
package com.norvedex.shapesense_communicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import com.norvedex.shapesense_bluetooth.ShapeSenseDevice;
import com.norvedex.shapesense_bluetooth.ShapeSenseError;
import com.norvedex.shapesense_bluetooth.ShapeSenseManager;
import com.norvedex.shapesense_bluetooth.data.CalibrationData;
import com.norvedex.shapesense_bluetooth.data.MeasureData;
import com.norvedex.shapesense_bluetooth.internal.CalibrationCharacteristic;
import com.norvedex.shapesense_bluetooth.internal.MeasureCharacteristic;
import com.norvedex.shapesense_bluetooth.internal.ShapeSenseGattRegistry;
import com.norvedex.shapesense_communicator.data.ExerciseActivityData;
import com.norvedex.shapesense_communicator.data.ExerciseProgress;
import com.norvedex.shapesense_communicator.data.ExerciseRunningSummary;
import com.norvedex.shapesense_communicator.data.Position;
import com.norvedex.shapesense_communicator.data.RepLevelMetric;
import com.norvedex.shapesense_communicator.regression.MultipleLinearRegression;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShapeSenseCommunicatorTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own communicator and
     * no measurements carry over; the null second argument is enough for every test here.
     */
    private final ShapeSenseCommunicator communicator =
            new ShapeSenseCommunicator(new ShapeSenseManager(BluetoothAdapter.getDefaultAdapter()), null);

    @Test
    public void calibrationReadFromTheSensorReachesTheAdapter() {
        CalibrationService service = communicator.create(CalibrationService.class);
        List<CalibrationData> read = new ArrayList<>();
        service.setAdapter(new CalibrationService.Callback() {
            @Override public void onLoadCell(int value) { }
            @Override public void onReadCalibration(CalibrationData calibrationData) { read.add(calibrationData); }
            @Override public void onError(ShapeSenseError error) { }
        });
        // a 2.5 (sent x10^6), b 0.5, c 10, calibrated at 3600 s, max weight 300, 4 points
        byte[] bytes = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN)
                .putFloat(2.5f).putFloat(0.5f).putFloat(10f).putInt(3600).putShort((short) 300).putShort((short) 4).array();
        // Twenty bytes, all little-endian: three floats, a 32-bit seconds value and two 16-bit
        // counts.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                ShapeSenseGattRegistry.INSTANCE.getCALIBRATION_UUID(), BluetoothGattCharacteristic.PROPERTY_READ, 0);
        characteristic.setValue(bytes);

        communicator.getCallback().onReadCalibration(new CalibrationCharacteristic(characteristic).read());

        CalibrationData data = read.get(0);
        // The 2.5 on the wire, divided by 10^6, gives 0.0000025.
        assertEquals(0.0000025f, data.getCoefficientA(), 1e-9f);
        assertEquals(10f, data.getCoefficientC(), 0f);
        // 3600 seconds become a Date of 3,600,000 milliseconds since the epoch.
        assertEquals(3_600_000L, data.getTimestamp().getTime());
        assertEquals(300.0, data.getMaxWeight(), 0);
        assertEquals(4, data.getDataPoints());
    }

    @Test
    public void aChangeOfRepCountReportsTheFinishedRep() {
        ExerciseService service = communicator.create(ExerciseService.class);
        List<ExerciseProgress> reps = new ArrayList<>();
        List<ExerciseRunningSummary> summaries = new ArrayList<>();
        List<List<ExerciseActivityData>> finished = new ArrayList<>();
        service.setCallback(new ExerciseService.Callback() {
            @Override public void onRep(ExerciseProgress progress, ExerciseRunningSummary runningSummary, double energyBurned) {
                reps.add(progress);
                summaries.add(runningSummary);
            }
            @Override public void onExerciseFinished(List<ExerciseActivityData> exerciseData, double energyBurned) {
                finished.add(exerciseData);
            }
            @Override public void onError(ShapeSenseError error) { }
        });

        ShapeSenseCommunicator.Callback sensor = communicator.getCallback();
        // Only the third reading changes the rep count, from 0 to 1, and that change is what
        // reports rep 0; the first two readings alone call no onRep.
        sensor.onMeasureData(measure(0, 10, 250));
        sensor.onMeasureData(measure(0, 60, 250));
        sensor.onMeasureData(measure(1, 5, 250));

        assertEquals(1, reps.size());
        ExerciseProgress progress = reps.get(0);
        assertEquals(0, progress.getRep());
        // Rep 0's readings were at 10 and 60, so its position pair is (10, 60) and its travel is
        // 60 − 10 = 50.
        assertEquals(new Position(10, 60), progress.getPositions().get(0));
        assertEquals(50.0, progress.getTravels().get(0), 0);
        // 250 tenths of a pound is 25 lb.
        assertEquals(25, summaries.get(0).getWeight());

        // stop ends the exercise and calls onExerciseFinished; this sequence gives two activity
        // entries.
        service.stop();
        assertEquals(2, finished.get(0).size());
    }

    @Test
    public void aRepsRangeOfMotionIsItsHighestLessItsLowestPosition() {
        RepLevelService service = communicator.create(RepLevelService.class);
        List<RepLevelMetric> levels = new ArrayList<>();
        service.setCallback(new RepLevelService.Callback() {
            @Override public void onRepLevel(RepLevelMetric repLevelMetric) { levels.add(repLevelMetric); }
            @Override public void onRepLevelFinished() { }
            @Override public void onError(ShapeSenseError error) { }
        });

        ShapeSenseCommunicator.Callback sensor = communicator.getCallback();
        sensor.onMeasureData(measure(0, 100, 250));
        sensor.onMeasureData(measure(0, 300, 250));
        sensor.onMeasureData(measure(1, 120, 250));

        // Rep 0 spans 100 to 300, so its range is 300 − 100 = 200; the level is reported when the
        // rep count turns to 1.
        assertEquals(200.0, levels.get(0).getRangeOfMotion(), 0);
    }

    @Test
    public void aScanRetriedOnceBluetoothIsOnReachesTheScanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShapeSenseManager.ShapeSenseScanCallback callback = new ShapeSenseManager.ShapeSenseScanCallback() {
            @Override public void onShapeSenseDevice(ShapeSenseDevice device, ScanResult scanResult) { }
        };
        // Android can keep BLE scanning available while Bluetooth is off. Turning that option off
        // first means disabling the adapter really stops LE scanning, and scan throws.
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        adapter.disable();
        assertThrows(NullPointerException.class, () -> communicator.scan(callback));

        adapter.enable();
        // The same callback is passed again once Bluetooth is back on, so the check below sees the
        // callback registered by this retry.
        communicator.scan(callback);

        // Shadow.extract gives Robolectric's shadow of the adapter's LE scanner, which records the
        // scan callbacks started on it.
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        assertTrue(scanner.getScanCallbacks().contains(callback));
    }

    /** The sensor's measure characteristic as it reads: position, weight in tenths of a pound, rep count among its fields. */
    private static MeasureData measure(int rep, int position, int weightTenths) {
        // Nineteen little-endian bytes: a first byte of 0, then nine 16-bit fields. Position sits
        // at offset 1, weight at offset 3 and the rep count at offset 11; all other fields are 0.
        byte[] bytes = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0)
                .putShort((short) position).putShort((short) weightTenths).putShort((short) 0).putShort((short) 0)
                .putShort((short) 0).putShort((short) rep).putShort((short) 0).putShort((short) 0).putShort((short) 0).array();
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                ShapeSenseGattRegistry.INSTANCE.getMEASURE_UUID(), BluetoothGattCharacteristic.PROPERTY_READ, 0);
        characteristic.setValue(bytes);
        // Decoding through MeasureCharacteristic, rather than building MeasureData directly, keeps
        // the byte layout under test too.
        return new MeasureCharacteristic(characteristic).read();
    }

    @Test
    public void moreCalibrationPointsThanCoefficientsGiveTheLeastSquaresFit() {
        // four points, a straight line: the best fit is 0.8 + 0.8 x
        MultipleLinearRegression fit = MultipleLinearRegression.Companion.solve(
                Arrays.asList(0.0, 1.0, 2.0, 3.0), Arrays.asList(1.0, 1.0, 3.0, 3.0), 1);

        // Worked: mean x is 1.5 and mean y is 2; Σ(x−1.5)(y−2) = 4 and Σ(x−1.5)² = 5, so the slope
        // is 4/5 = 0.8 and the intercept is 2 − 0.8·1.5 = 0.8.
        assertEquals(0.8, fit.getBetas().get(0), 1e-9);
        assertEquals(0.8, fit.getBetas().get(1), 1e-9);
    }
}
