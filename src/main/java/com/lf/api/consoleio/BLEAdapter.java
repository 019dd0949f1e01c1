/*
 * Connects to a console over Bluetooth LE and turns GATT callbacks into a byte stream and state
 * messages. The constructor starts the connection with callback, and on connect a larger MTU is
 * requested. The MTU result triggers service discovery, which enables notifications on the output
 * characteristic, creates a ConnectedIOBle and sends STATE_CONNECTED to stateHandler. Incoming
 * notifications go to that object's pipe thread, and each write confirmation frees its write
 * permit. The static instance holds the adapter made by createInstance; stopAll clears it and
 * closes the GATT through gattHandler.
 */
package com.lf.api.consoleio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lf.api.ConstantsLfopen;
import com.lf.api.NewLogger;
import com.lf.api.utils.ByteArrayHelper;

import java.io.IOException;
import java.util.UUID;

public final class BLEAdapter extends BaseIOAdapter {
    private static BLEAdapter instance;
    /**
     * The service that holds both characteristics; the next two fields identify the
     * write-to-console and the notify-from-console characteristics.
     */
    public UUID transferService = UUID.fromString("FB694B90-F49E-4597-8306-171BBA78F846");
    public UUID writeToConsole = UUID.fromString("c52d3161-d1a1-11e3-9c1a-0800200c9a66");
    public UUID outputFromConsole = UUID.fromString("4a8ff3f1-c933-11e3-9c1a-0800200c9a66");

    public BluetoothGatt gatt;

    public BLEAdapter(Context context, BluetoothDevice bd, Handler stateHandler) {
        super(context, null);
        firstCallbackStatus = true;
        // Field initialisers, callback and gattHandler included, run before this body, so the
        // callback exists when connectGatt is called; autoConnect false asks for a direct
        // connection. stateHandler is set only afterwards, and writeSendTohandler drops states
        // while it is null.
        gatt = bd.connectGatt(context, false, callback);
        this.stateHandler = stateHandler;
        Log.e("lfopen", "gatt" + gatt);
    }

    /**
     * Creates the adapter only when none exists; later calls, even for another device, are ignored
     * until stopAll clears instance.
     */
    public static void createInstance(Context context, BluetoothDevice bd, Handler stateHandler) {
        if (instance == null) {
            instance = new BLEAdapter(context, bd, stateHandler);
            if (ConstantsLfopen.isDebug) {
                NewLogger.getInstance().log("gattCreateInstanceBleAdapter");
            }
        }
    }
    private boolean firstCallbackStatus = true;

    public BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt,
                                            int status, int newState) {

            boolean isdebug = ConstantsLfopen.isDebug;
            // A failed status stops everything, and the newState checks below still run
            // afterwards.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                stopAll();
            }


            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                stopAll();
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {

                String modelname = Build.MODEL.toLowerCase();
                // The listed watch models ask for a 256-byte MTU and other devices ask for 512;
                // the stack may grant less, which onMtuChanged reports.
                if (modelname.contentEquals("moto 360") || modelname.contains("watch") || modelname.contentEquals("gear live")) {
                	Log.e("lfopen", "is a watch. using smaller mtu");
                    gatt.requestMtu(256);
                } else {
                    gatt.requestMtu(512);
                }
                // STATE_BLUETOOTH_CONNECTED only means the link is up; STATE_CONNECTED follows
                // once the characteristics are found.
                writeSendTohandler(STATE_BLUETOOTH_CONNECTED);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The ATT header takes 3 bytes, so a granted 512 gives 509-byte chunks; if
                // negotiation fails, MTU keeps its previous value.
                ConnectedIOBle.MTU = mtu - 3; //pay load is 3 bytes less.
            }
            // Discovery starts whether or not the MTU request succeeded.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            if (ConstantsLfopen.isDebug) {
                NewLogger.getInstance().log("gattServiceDiscoveredStatus:" + status);
                try {
                    int i = 0;
                    for (BluetoothGattService service : gatt.getServices()) {
                        NewLogger.getInstance().log("gattServiceDiscovered:" + i + " " + service.getUuid().toString());
                        i++;
                    }
                } catch (Exception e) {

                }
            }
            // A missing service or characteristic throws inside the try and is handled like a
            // failed discovery, by stopAll.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    BluetoothGattService service = gatt.getService(transferService);
                    BluetoothGattCharacteristic oCharacteristics = service.getCharacteristic(outputFromConsole);
                    // Turns on local delivery of outputFromConsole changes to
                    // onCharacteristicChanged.
                    gatt.setCharacteristicNotification(oCharacteristics, true);

                    BluetoothGattCharacteristic iCharacteristics = service.getCharacteristic(writeToConsole);
                    connectedThread = new ConnectedIOBle(gatt, iCharacteristics, oCharacteristics);
                    writeSendTohandler(BaseIOAdapter.STATE_CONNECTED);
                } catch (Exception e) {
                    stopAll();
                }
            } else {

                stopAll();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            ConnectedIOBle b = (ConnectedIOBle) connectedThread;
            if (b != null) {
                // Frees the permit ConnectedIOBle.send took, whatever the status, so the next
                // chunk can go out.
                b.writable.release();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            boolean isDebug = ConstantsLfopen.isDebug;

            if (isDebug) {
                NewLogger.getInstance().log("gattOnCharacteristicChanged:" + ByteArrayHelper.arrayToReadableString(characteristic.getValue().length, characteristic.getValue()));
            }

            // Only notifications from the console's output characteristic are forwarded.
            if (characteristic.getUuid().compareTo(outputFromConsole) != 0) {
                return;
            }
            byte[] packet = characteristic.getValue();

            if (packet != null && packet.length > 0) {
                NewLogger.getInstance().log("size:" + packet.length + ","
                        + "[" + ByteArrayHelper.arrayToReadableString(packet.length, packet) + "]");
                ConnectedIOBle b = (ConnectedIOBle) connectedThread;
                if (b != null) {
                    if (b.ntop != null && b.ntop.notificationHandler != null) {
                        // The packet goes to the pipe thread's handler; a packet that arrives
                        // before that thread has created its handler is dropped.
                        b.ntop.notificationHandler.obtainMessage(0, packet).sendToTarget();
                    }
                }
            }
        }
    };

    public void setHandler(Handler h) {
        this.stateHandler = h;
    }

    @Override
    public boolean stopAll() {
        if (ConstantsLfopen.isDebug) {
            NewLogger.getInstance().log("gattStopall");
        }
        // Clears the singleton so createInstance can build a new adapter; disconnect and close are
        // posted to gattHandler rather than called here.
        instance = null;
        gattHandler.obtainMessage(1).sendToTarget();
        return super.stopAll();
    }

    @Override
    public boolean write(byte[] out) throws IOException {
        NewLogger.getInstance().log("write out size:" + out.length + ""
                + ""
                + ByteArrayHelper.arrayToReadableString(out.length, out));
        // Needs STATE_CONNECTED to have been reached, because connectedThread is only set in
        // onServicesDiscovered.
        connectedThread.write(out);
        return true;
    }

    public static BLEAdapter getInstance() {
        return instance;
    }

    /**
     * Bound to the looper of the thread that built the adapter. what 0 reconnects the existing
     * GATT, and what 1 disconnects and closes it, swallowing errors such as a GATT already closed
     * on disconnection.
     */
    private Handler gattHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (gatt == null) {
                return;
            }

            if (msg.what == 0) {
                gatt.connect();
            } else if (msg.what == 1) {
                try {
                    gatt.disconnect();
                    gatt.close();
                } catch (Exception e) {

                }

            }


        }
    };
}
