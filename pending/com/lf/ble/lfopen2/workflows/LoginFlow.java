/*
 * Runs a Bluetooth LE login exchange as an EasyFlow state machine. On START it writes a single
 * byte to the client-message characteristic, then waits for a confirming notification. It then
 * writes the user's profile fields one at a time to the user-data characteristics and streams the
 * preset summary in framed chunks. Finally it writes a second client-message byte and waits for a
 * login-complete notification. GATT events reaching the EventBus subscriber stateEvent move most
 * steps on, and the entry handler call does the write for each state it enters. init must run
 * before start, because start spins until the shared context has been started.
 */
package com.lf.ble.lfopen2.workflows;

import static au.com.ds.ef.FlowBuilder.from;
import static au.com.ds.ef.FlowBuilder.on;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import au.com.ds.ef.EasyFlow;
import au.com.ds.ef.EventEnum;
import au.com.ds.ef.StateEnum;
import au.com.ds.ef.StatefulContext;
import au.com.ds.ef.Transition;
import au.com.ds.ef.call.ContextHandler;
import au.com.ds.ef.err.LogicViolationError;

import com.lf.api.OauthProfile;
import com.lf.api.utils.ByteArrayHelper;
import com.lf.ble.gatt.GattEvent;
import com.lf.ble.lfopen2.ftms.LFOpen2ServiceBuilder;

import org.greenrobot.eventbus.Subscribe;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Implements ContextHandler so this same object is registered as the entry handler for every state
 * except IDLE, and it also receives GATT events, so all progress goes through call and stateEvent.
 */
public class LoginFlow extends BaseFlow implements ContextHandler {

    private static final String TAG = "LoginFlow";

    /**
     * Told the outcome exactly once per terminal state: onFinish on entering LOGGED_IN, onFailed
     * on entering FAILED; it must be non-null by then.
     */
    private FlowCallbacks flowCallbacks;

    /**
     * Only fills the inherited flowContext with a LoginFlowContext holding the GATT handle,
     * profile, preset summary and MTU; no transitions exist until init builds them.
     */
    public LoginFlow(BluetoothGatt gatt, FlowCallbacks callbacks, OauthProfile userProfile, String presetSummary, int mtu) {
        flowContext = new LoginFlowContext();
        flowContext.bluetoothGatt = gatt;
        this.flowCallbacks = callbacks;
        ((LoginFlowContext)(flowContext)).userProfile = userProfile;
        ((LoginFlowContext)(flowContext)).presetSummary = presetSummary;
        ((LoginFlowContext)(flowContext)).mtu = mtu;
    }

    /**
     * Set by initFlow; null before init, and only used to register handlers and start the context.
     */
    private EasyFlow<LoginFlowContext> loginFlow;

    /**
     * Dispatches on the event type and the first bytes of its value: type 2 advances the current
     * step (or the preset chunk queue), type 3 fails, type 4 with first byte 7 confirms the login,
     * and type 4 with bytes 0x04 0x01 completes it.
     */
    @Subscribe
    public void stateEvent(GattEvent e) {
        Log.e(TAG, "received login event " + e.type);
        // While in SENDING_PRESET each type-2 event sends the next queued chunk. Example with 3
        // chunks: call sends chunk 0, the first event sends chunk 1, the second sends chunk 2, and
        // the third finds the queue empty and triggers completion.
        if (e.type == 2) {
            if(flowContext.getState() == States.SENDING_PRESET) {
                // The return after triggering keeps remove(0) below from running on the now empty
                // queue.
                if(presetSummaryChunks.size() == 0) {
                    try {
                        flowContext.trigger(Events.SEND_PRESET_SUMMARY_COMPLETED);
                        return;
                    } catch (LogicViolationError logicViolationError) {
                        logicViolationError.printStackTrace();
                    }
                }
                byte[] nextChunk = presetSummaryChunks.remove(0);
                sendPresetSummaryChunk(nextChunk);
            }

            else {
                // In every other state a type-2 event fires SUCCESS, so each write step stays in
                // its state until such an event arrives; any library error for an event the state
                // cannot take is only printed.
                try {
                    flowContext.trigger(Events.SUCCESS);
                } catch (LogicViolationError logicViolationError) {
                    logicViolationError.printStackTrace();
                }
            }
        } else if (e.type == 4 && e.value[0] == 7) {
            confirmLogin();
        } else if (e.type == 3) {
            // FAILED only has a transition from states built with FailedToFailed;
            // WAITING_FOR_LOGIN_COMPLETE and IDLE have none, so a failure event there is reported
            // by the library and printed.
            try {
                flowContext.trigger(Events.FAILED);
            } catch (LogicViolationError logicViolationError) {
                logicViolationError.printStackTrace();
            }
        } else if (e.type == 4 && e.value[0] == 0x04 && e.value[1] == 0x01) {
            // Only this notification leaves WAITING_FOR_LOGIN_COMPLETE and ends the flow in
            // LOGGED_IN.
            confirmLoginComplete();
        }
    }

    /* States */
    public enum States implements StateEnum {
        /**
         * Listed in the order the transition chain visits them; SENDING_DOB, SENDING_VO2MAX and
         * SENDING_RECOMMEND_MAX_HR write nothing and pass straight on from inside call.
         */
        IDLE,
        STARTING_LOGIN,
        WAITING_CONFIRM_LOGIN,
        SENDING_FIRSTNAME,
        SENDING_LASTNAME,
        SENDING_EMAIL,
        SENDING_AGE,
        SENDING_DOB,
        SENDING_GENDER,
        SENDING_LANGUAGE,
        SENDING_HMAC,
        SENDING_UNIT,
        SENDING_WEIGHT,
        SENDING_HEIGHT,
        SENDING_VO2MAX,
        SENDING_RECOMMEND_MAX_HR,
        SENDING_PRESET,
        SENDING_DATA_COMPLETE,
        WAITING_FOR_LOGIN_COMPLETE,
        LOGGED_IN,
        FAILED;
    }

    /* Events */
    public enum Events implements EventEnum {
        /**
         * SUCCESS moves most steps forward; LOGIN_CONFIRM and LOGIN_COMPLETE come only from
         * notifications; SEND_PRESET_SUMMARY_COMPLETED is the only way out of SENDING_PRESET.
         */
        START,
        LOGIN_CONFIRM,
        LOGIN_COMPLETE,
        SUCCESS,
        SEND_PRESET_SUMMARY_COMPLETED,
        FAILED;
    }

    @Override
    public void init() {
        // Delegates to initFlow, which builds the transitions and starts the context that start
        // waits for.
        initFlow();
    }

    public void initFlow() {
        // Building the first transition calls the nested factory methods, so the whole chain from
        // IDLE to LOGGED_IN or FAILED is created here in one pass.
        loginFlow = from(States.IDLE).transit(
                IdleToStartingLoginTransition()
        );

        // IDLE gets no handler; every state after it, the two terminal states included, runs call
        // on entry.
        loginFlow.whenEnter(States.STARTING_LOGIN, this);
        loginFlow.whenEnter(States.WAITING_CONFIRM_LOGIN, this);
        loginFlow.whenEnter(States.SENDING_FIRSTNAME, this);
        loginFlow.whenEnter(States.SENDING_LASTNAME, this);
        loginFlow.whenEnter(States.SENDING_EMAIL, this);
        loginFlow.whenEnter(States.SENDING_AGE, this);
        loginFlow.whenEnter(States.SENDING_DOB, this);
        loginFlow.whenEnter(States.SENDING_GENDER, this);
        loginFlow.whenEnter(States.SENDING_LANGUAGE, this);
        loginFlow.whenEnter(States.SENDING_HMAC, this);
        loginFlow.whenEnter(States.SENDING_UNIT, this);
        loginFlow.whenEnter(States.SENDING_WEIGHT, this);
        loginFlow.whenEnter(States.SENDING_HEIGHT, this);
        loginFlow.whenEnter(States.SENDING_VO2MAX, this);
        loginFlow.whenEnter(States.SENDING_RECOMMEND_MAX_HR, this);
        loginFlow.whenEnter(States.SENDING_PRESET, this);
        loginFlow.whenEnter(States.SENDING_DATA_COMPLETE, this);
        loginFlow.whenEnter(States.WAITING_FOR_LOGIN_COMPLETE, this);
        loginFlow.whenEnter(States.LOGGED_IN, this);
        loginFlow.whenEnter(States.FAILED, this);
        // Starting the context is what makes isStarted true, which releases the spin in start.
        loginFlow.start((LoginFlowContext)flowContext);
    }


    @Override
    public void start() {
        // Busy-waits until initFlow has started the context; if init is never called this loop
        // never ends.
        while(!flowContext.isStarted()) { }
        try {
            // The START trigger moves IDLE to STARTING_LOGIN, whose entry handler sends the first
            // write; any error is logged or dropped, leaving the flow in IDLE.
            try {
                flowContext.trigger(Events.START);
            } catch (LogicViolationError logicViolationError) {
                Log.e(TAG, logicViolationError.getMessage());
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Entry handler for every registered state. The client-message and user data steps check the
     * write result and trigger FAILED here; otherwise each step waits for stateEvent to move it on.
     */
    @Override
    public void call(final StatefulContext context) throws Exception {

        // Read once per entry; it must be non-null for every step from SENDING_FIRSTNAME on, since
        // each dereferences it.
        OauthProfile userProfile = ((LoginFlowContext) flowContext).userProfile;

        if (context.getState() == States.STARTING_LOGIN) {
            Log.d(TAG, "Starting login");
            // A write that cannot be started triggers FAILED at once inside this handler; a
            // started write waits for a type-2 event to move to WAITING_CONFIRM_LOGIN.
            if (!sendClientMessage(new byte[]{(byte) 0x01})) {
                Log.e(TAG, "Failed to send start login");
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.WAITING_CONFIRM_LOGIN) {
            // Nothing is written here; the state is left only when stateEvent sees a notification
            // whose first byte is 7.
            Log.d(TAG, "Wait to confirm login");
        } else if (context.getState() == States.SENDING_FIRSTNAME) {
            Log.d(TAG, "Sending first name");
            // A missing first name is sent as a single space; the same holds for the last name
            // below, whereas a missing email becomes an empty string.
            if (userProfile.getFirstname() != null) {
                if (!sendFirstNameChar(((LoginFlowContext) flowContext).userProfile.getFirstname())) {
                    flowContext.trigger(Events.FAILED);
                }
            } else {
                if (!sendFirstNameChar(" ")) {
                    flowContext.trigger(Events.FAILED);
                }
            }
        } else if (context.getState() == States.SENDING_LASTNAME) {
            if (userProfile.getLastname() != null) {
                if (!sendLastNameChar(((LoginFlowContext) flowContext).userProfile.getLastname())) {
                    flowContext.trigger(Events.FAILED);
                }
            } else {
                if (!sendLastNameChar(" ")) {
                    flowContext.trigger(Events.FAILED);
                }
            }
        } else if (context.getState() == States.SENDING_EMAIL) {
            String email = userProfile.getEmail();
            if (email == null) {
                email = "";
            }
            if (!sendEmailChar(email)) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_AGE) {
            // The age is narrowed to a short and written as two little-endian bytes, for example
            // 35 becomes 0x23 0x00.
            if (!sendAgeChar((short)userProfile.getAge())) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_DOB) {
            // No date of birth is written; SUCCESS is fired from inside the entry handler, so the
            // flow moves on to SENDING_GENDER immediately.
            flowContext.trigger(Events.SUCCESS);
        } else if (context.getState() == States.SENDING_GENDER) {
            // The gender value is narrowed to one byte and written as a single-byte payload.
            if (!sendGenderChar((byte)userProfile.getGender())) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_LANGUAGE) {
            // The language string is sent as is; a null value would throw from getBytes in
            // sendLangChar.
            if (!sendLangChar(userProfile.getPreferredlanguage())) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_HMAC) {
            // Without an HMAC the step is skipped by firing SUCCESS directly, so no write and no
            // wait take place.
            if (userProfile.getHmac() != null) {
                if (!sendHMACTokenChar(((LoginFlowContext) flowContext).userProfile.getHmac())) {
                    flowContext.trigger(Events.FAILED);
                }
            } else {
                flowContext.trigger(Events.SUCCESS);
            }
        } else if (context.getState() == States.SENDING_UNIT) {
            // The preferred unit byte is written here and also decides below whether weight and
            // height are converted, with 0 treated as imperial.
            if (!sendUnitChar((byte)userProfile.getPreferredUnit())) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_WEIGHT) {
            // Worked example: 150 lb with unit 0 gives 150 × 0.453592 = 68.0388 kg, times 200 is
            // 13607.76, truncated to 13607, sent little-endian as 0x27 0x35; a short holds at most
            // 32767, which is 163.835 kg.
            double weight = userProfile.getWeight();
            // unit 0: imperial
            if(userProfile.getPreferredUnit() == 0) {
                // convert to kgs
                weight = weight * 0.453592;
            }
            // sent in steps of 0.005 kg
            if (!sendWeightChar((short) (weight * 200))) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_HEIGHT) {
            // Height is truncated to whole centimetres, for example 70 in × 2.54 = 177.8 cm is
            // sent as 177; metric heights are truncated the same way.
            double height = userProfile.getHeight();
            if(userProfile.getPreferredUnit() == 0) {
                // convert to cm from inch
                height = height * 2.54;
            }
            if (!sendHeightChar((short)(height))) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.SENDING_VO2MAX) {
            // VO2max and the recommended max heart rate are not written; both states fire SUCCESS
            // and pass straight through.
            flowContext.trigger(Events.SUCCESS);
        } else if (context.getState() == States.SENDING_RECOMMEND_MAX_HR) {
            flowContext.trigger(Events.SUCCESS);
        } else if (context.getState() == States.SENDING_PRESET) {
            // With no preset summary the flow skips to SENDING_DATA_COMPLETE without any write;
            // otherwise the summary is framed into chunks and only the first is sent here, while
            // stateEvent sends the rest.
            if(((LoginFlowContext) flowContext).presetSummary == null) {
                flowContext.trigger(Events.SEND_PRESET_SUMMARY_COMPLETED);
            }
            else {
                chunkPresetSummary(((LoginFlowContext) flowContext).presetSummary, ((LoginFlowContext) flowContext).mtu);
                // The queue is drained from the front, so chunks go out in index order.
                byte[] firstChunk = presetSummaryChunks.remove(0);
                sendPresetSummaryChunk(firstChunk);
            }

        } else if (context.getState() == States.SENDING_DATA_COMPLETE) {
            // Once this write's type-2 event fires SUCCESS, the flow waits in
            // WAITING_FOR_LOGIN_COMPLETE for the 0x04 0x01 notification.
            if (!sendClientMessage(new byte[]{(byte) 0x02})) {
                flowContext.trigger(Events.FAILED);
            }
        } else if (context.getState() == States.LOGGED_IN) {
             Log.d(TAG, "LOGGED IN");
             // Reached only through LOGIN_COMPLETE, so the callback runs after the device has
             // reported completion.
             flowCallbacks.onFinish();
        } else if (context.getState() == States.FAILED) {
            Log.d(TAG, "FAILED LOGGED IN");
            // Entered from any step with a FAILED transition, whether a write could not be started
            // or a type-3 event arrived.
            flowCallbacks.onFailed();
        }

    }

    /**
     * Non-static inner class carrying the constructor inputs, which the handlers read back by
     * casting the inherited flowContext.
     */
    public class LoginFlowContext extends FlowContext {

        public OauthProfile userProfile;
        public String presetSummary;
        public int mtu;
    }

    /**
     * Each factory builds its successor and a FAILED exit, so calling this one creates the whole
     * tree; each step gets its own FailedToFailed instance.
     */
    private Transition IdleToStartingLoginTransition() {
        return on(Events.START).to(States.STARTING_LOGIN).transit(
                StartingLoginToWaitingForConfirmTransition(),
                FailedToFailed()
        );
    }


    private Transition StartingLoginToWaitingForConfirmTransition() {
        // Fired by the type-2 event after the start byte write, not by the confirmation
        // notification.
        return on(Events.SUCCESS).to(States.WAITING_CONFIRM_LOGIN).transit(
                WaitingForConfirmToSendingFirstNameTransition(),
                FailedToFailed()
        );
    }

    private Transition WaitingForConfirmToSendingFirstNameTransition() {
        // LOGIN_CONFIRM, not SUCCESS, leaves the waiting state, so a stray type-2 event there does
        // not advance the flow.
        return on(Events.LOGIN_CONFIRM).to(States.SENDING_FIRSTNAME).transit(
                SendingFirstNameToSendingLastNameTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingFirstNameToSendingLastNameTransition() {
        return on(Events.SUCCESS).to(States.SENDING_LASTNAME).transit(
                SendingLastNameToSendingEmailTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingLastNameToSendingEmailTransition() {
        return on(Events.SUCCESS).to(States.SENDING_EMAIL).transit(
                SendingEmailToSendingAgeTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingEmailToSendingAgeTransition() {
        return on(Events.SUCCESS).to(States.SENDING_AGE).transit(
                SendingAgeToSendingDOBTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingAgeToSendingDOBTransition() {
        // The DOB, VO2max and max heart rate steps keep their place in this chain even though
        // their handlers fire SUCCESS themselves.
        return on(Events.SUCCESS).to(States.SENDING_DOB).transit(
                SendingDOBToSendingGenderTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingDOBToSendingGenderTransition() {
        return on(Events.SUCCESS).to(States.SENDING_GENDER).transit(
                SendingGenderToSendingLanguageTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingGenderToSendingLanguageTransition() {
        return on(Events.SUCCESS).to(States.SENDING_LANGUAGE).transit(
                SendingLanguageToSendingHMACTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingLanguageToSendingHMACTransition() {
        return on(Events.SUCCESS).to(States.SENDING_HMAC).transit(
                SendingHMACToSendingUnitTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingHMACToSendingUnitTransition() {
        return on(Events.SUCCESS).to(States.SENDING_UNIT).transit(
                SendingUnitToSendingWeightTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingUnitToSendingWeightTransition() {
        return on(Events.SUCCESS).to(States.SENDING_WEIGHT).transit(
                SendingWeightToSendingHeightTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingWeightToSendingHeightTransition() {
        return on(Events.SUCCESS).to(States.SENDING_HEIGHT).transit(
                SendingHeightToSendingVo2MaxTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingHeightToSendingVo2MaxTransition() {
        return on(Events.SUCCESS).to(States.SENDING_VO2MAX).transit(
                SendingVo2MaxToSendingRecommendMHRTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingVo2MaxToSendingRecommendMHRTransition() {
        return on(Events.SUCCESS).to(States.SENDING_RECOMMEND_MAX_HR).transit(
                SendingRecommendMHRToSendingPresetTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingRecommendMHRToSendingPresetTransition() {
        return on(Events.SUCCESS).to(States.SENDING_PRESET).transit(
                SendingPresetToSendingDataCompleTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingPresetToSendingDataCompleTransition() {
        // Only SEND_PRESET_SUMMARY_COMPLETED leaves SENDING_PRESET, so the per-chunk type-2 events
        // cannot jump past the preset step early.
        return on(Events.SEND_PRESET_SUMMARY_COMPLETED).to(States.SENDING_DATA_COMPLETE).transit(
                SendingDataCompleToWaitToLoginCompleteTransition(),
                FailedToFailed()
        );
    }

    private Transition SendingDataCompleToWaitToLoginCompleteTransition() {
        // This step offers a FAILED exit, but the state it leads to does not.
        return on(Events.SUCCESS).to(States.WAITING_FOR_LOGIN_COMPLETE).transit(
                WaitToLoginCompleteToLoggedInTransition(),
                FailedToFailed()
        );
    }

    private Transition WaitToLoginCompleteToLoggedInTransition() {
        // finish marks LOGGED_IN as terminal; with no FAILED branch here,
        // WAITING_FOR_LOGIN_COMPLETE can end only in LOGGED_IN.
        return on(Events.LOGIN_COMPLETE).finish(States.LOGGED_IN);
    }

    private Transition FailedToFailed() {
        // Shared failure exit: every step that includes it ends the flow in the terminal FAILED
        // state, whose handler calls onFailed.
        return on(Events.FAILED).finish(States.FAILED);
    }


    /**
     * Looks up the data service and client-message characteristic on every call and returns false
     * if either is missing; otherwise it returns writeCharacteristic's result, which reports only
     * whether the write was started.
     */
    private boolean sendClientMessage(byte[] val) {
        boolean success;

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.LFOPEN2_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.CLIENT_MESSAGE_UUID);

            if (characteristic == null) {
                Log.d(TAG, "Can't find client message characteristic");
                success = false;
            } else {
                // val must hold at least one byte, since its first byte is logged.
                Log.d(TAG, "Writing char client message" + val[0]);
                characteristic.setValue(val);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            }

        }

        return success;
    }

    /**
     * Encodes the name with String.getBytes, which uses the platform default charset, and returns
     * false when the service or characteristic is missing or the write cannot be started.
     */
    private boolean sendFirstNameChar(String val) {

        Log.d(TAG, "Sending first name " + val);

        boolean success;

        byte[] data = val.getBytes();


        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_FIRST_NAME);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);

            } else {
                Log.e(TAG, "Failed to send first name");
                return false;
            }

            if (!success) {
                Log.e(TAG, "Failed to send first name");
            }
        }

        return success;
    }

    /**
     * Same lookup and write as the first name, aimed at the last-name characteristic of the
     * user-data service.
     */
    private boolean sendLastNameChar(String val) {

        Log.d(TAG, "Sending last name " + val);

        boolean success;

        byte[] data = val.getBytes();

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_LAST_NAME);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send last name");
                return false;
            }
        }

        return success;
    }

    /**
     * Writes the email bytes to the email characteristic; an empty string gives an empty payload.
     */
    private boolean sendEmailChar(String val) {

        Log.d(TAG, "Sending email " + val);

        boolean success;

        byte[] data = val.getBytes();

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_EMAIL);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send last name");
                return false;
            }
        }

        return success;
    }

    /**
     * Packs the short into two little-endian bytes before writing the age characteristic; missing
     * service or characteristic yields false.
     */
    private boolean sendAgeChar(short val) {

        Log.d(TAG, "Sending age " + val);
        boolean success;

        byte[] data =
                ByteBuffer.allocate(2)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putShort(val)
                        .array();
        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_AGE);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send age");
                return false;
            }
        }

        return success;
    }

    /**
     * Two little-endian bytes holding whole centimetres, built by call's truncating cast.
     */
    private boolean sendHeightChar(short val) {

        Log.e(TAG, "Sending height " + val);
        boolean success;

        byte[] data =
                ByteBuffer.allocate(2)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putShort(val)
                        .array();
        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_HEIGHT);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send height");
                return false;
            }
        }

        return success;
    }

    /**
     * Two little-endian bytes in units of 0.005 kg, as computed in call.
     */
    private boolean sendWeightChar(short val) {

        Log.e(TAG, "Sending weight " + val);
        boolean success;

        byte[] data =
                ByteBuffer.allocate(2)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putShort(val)
                        .array();
        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_WEIGHT);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);

            } else {
                Log.e(TAG, "Failed to send weight");
                return false;
            }
        }
        return success;
    }

    /**
     * Writes the language string's default-charset bytes to the language characteristic.
     */
    private boolean sendLangChar(String val) {

        Log.d(TAG, "Sending lang " + val);

        boolean success;

        byte[] data = val.getBytes();

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_LANGUAGE);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send lang");
                return false;
            }

        }

        return success;
    }

    /**
     * Unlike the other senders, the log line here leaves out the value being written.
     */
    private boolean sendHMACTokenChar(String val) {

        Log.d(TAG, "Sending hmac");

        boolean success;

        byte[] data = val.getBytes();

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_HMAC);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send hmac");
                return false;
            }

        }

        return success;
    }

    /**
     * success starts false, so a missing service falls through and returns false; a missing
     * characteristic returns false directly.
     */
    private boolean sendUnitChar(byte val) {

        Log.e(TAG, "Sending unit " + val);
        boolean success = false;

        byte[] data = new byte[1];
        data[0] = val;

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_MEASUREMENT_UNIT);

            if(characteristic == null) {
                Log.e(TAG, "Failed to send unit");
                return false;
            }

            characteristic.setValue(data);
            success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
        }

        return success;
    }

    /**
     * One-byte payload written to the gender characteristic, with the same false results as the
     * unit sender.
     */
    private boolean sendGenderChar(byte val) {

        Log.d(TAG, "Sending gender " + val);
        boolean success = false;

        byte[] data = new byte[1];
        data[0] = val;

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_GENDER);

            if(characteristic == null) {
                Log.e(TAG, "Failed to send dob");
                return false;
            }

            characteristic.setValue(data);
            success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
        }

        return success;
    }

    /**
     * Wraps the byte in a one-byte buffer, giving the same payload as new byte[]{val}, and writes
     * it to the max recommended heart-rate characteristic.
     */
    private boolean sendMaxRecommendedHrChar(byte val) {

        Log.d(TAG, "Sending maxHr " + val);
        boolean success = false;

        ByteBuffer bb = ByteBuffer.allocate(1);
        byte[] data = bb.put(val).array();

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_MAX_RECOMMENDED_HR);

            if(characteristic != null) {
                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);
            } else {
                Log.e(TAG, "Failed to send maxHr");
                return false;
            }
        }

        return success;
    }

    /**
     * Writes one byte to the VO2max characteristic, returning false if the service or
     * characteristic is missing.
     */
    private boolean sendVo2MaxChar(byte val) {

        Log.d(TAG, "Sending vo2max " + val);
        boolean success;

        ByteBuffer bb = ByteBuffer.allocate(1);
        byte[] data = bb.put(val).array();

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.USER_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.USER_DATA_VO2MAX);

            if (characteristic != null) {

                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);

            } else {
                Log.e(TAG, "Failed to send vo2max");
                return false;
            }
        }
        return success;
    }

    /**
     * Writes one already-framed chunk to the preset-summary characteristic of the data service;
     * the result only says whether the write started, and the next chunk waits for stateEvent.
     */
    private boolean sendPresetSummaryChunk(byte[] data) {
        boolean success;

        BluetoothGattService service =
                flowContext.bluetoothGatt.getService(LFOpen2ServiceBuilder.LFOPEN2_DATA_SERVICE);
        if (service == null) {
            Log.e(TAG, "Failed to get service");
            success = false;
        } else {
            // Write to preset char
            BluetoothGattCharacteristic characteristic =
                    service.getCharacteristic(LFOpen2ServiceBuilder.PRESET_SUMMARY_UUID);

            if (characteristic == null) {
                Log.d(TAG, "Cant find presetSummary summary characteristic");
                success = false;
            } else {
                try {
                    // The logged text decodes the whole frame, so the five header bytes appear
                    // before the chunk text.
                    Log.d(TAG, "Sending presetSummary summary " + new String(data, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                characteristic.setValue(data);
                success = flowContext.bluetoothGatt.writeCharacteristic(characteristic);

            }

        }

        return success;
    }

    // Chunk preset summary
    private ArrayList<byte[]> presetSummaryChunks = new ArrayList<>();

    /**
     * Splits the summary's default-charset bytes by ByteArrayHelper.splitDataByMTU and appends
     * framed chunks to presetSummaryChunks, which is never cleared here, so a second call would
     * queue after any chunks left over.
     */
    private void chunkPresetSummary(String presetSummary, int mtu) {

        Log.e("PRESET MTU", String.valueOf(mtu));
        byte[][] chunks = ByteArrayHelper.splitDataByMTU(presetSummary.getBytes(), mtu);
        int chunkNumber = 0;
        for(byte[] chunk:chunks) {
            byte[] header;

            // Header layout is 0, index, 0, total, checksum; for 3 chunks the headers are
            // [0,0,0,3,c0], [0,1,0,3,c1], [0,2,0,3,c2]. Index and total are cast to a byte, so
            // they hold 0 to 255.
            header = new byte[5];
            header[0] = 0;
            header[1] = (byte)chunkNumber; // incremented chunk number starting from value of 0
            header[2] = 0;
            header[3] = (byte)chunks.length; // total number of chunks
            header[4] = ByteArrayHelper.getChecksum(chunk); // checksum for the chunk data

            Log.d(TAG, "Chunk data : " + new String(chunk));
            Log.d(TAG, "Computed checksum : " + header[4]);

            // Each frame is five bytes longer than its chunk, with the header first and the chunk
            // data copied right after it.
            byte[] mByteArray = new byte[chunk.length + header.length];
            System.arraycopy(header, 0, mByteArray, 0, header.length);
            System.arraycopy(chunk, 0, mByteArray, header.length, chunk.length);
            presetSummaryChunks.add(mByteArray);
            chunkNumber++;
        }
    }

    /**
     * Public entry to the same trigger stateEvent fires on the confirmation notification; it only
     * has a transition while waiting for confirmation, and any error is printed.
     */
    public void confirmLogin() {
        try {
            flowContext.trigger(Events.LOGIN_CONFIRM);
        } catch (LogicViolationError logicViolationError) {
            logicViolationError.printStackTrace();
        }
    }

    /**
     * Ends the flow in LOGGED_IN when called from WAITING_FOR_LOGIN_COMPLETE; from any other state
     * the error is only printed.
     */
    public void confirmLoginComplete() {
        try {
            flowContext.trigger(Events.LOGIN_COMPLETE);
        } catch (LogicViolationError logicViolationError) {
            logicViolationError.printStackTrace();
        }
    }

}
