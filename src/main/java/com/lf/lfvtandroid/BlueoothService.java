/*
 * Foreground service that holds the watch's Bluetooth LE link to equipment through the
 * WorkoutManager singleton and acts as its observer. It is started with a "data" extra from
 * ConnectToConsoleService, which goes to connectBluetoothLE. Connection and disconnection are
 * posted to EventBus as SuccessLoginEvent and DisconnectedEvent. Each workout stream is posted and
 * shown as elapsed time in the ongoing notification with id 23. Finished results are serialized
 * and passed to WearToPhoneSender. Disconnection stops the service, and onDestroy unregisters the
 * observer and stops the manager.
 */
package com.lf.lfvtandroid;

import android.app.Notification;
import android.app.Service;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.Toast;

import com.lf.api.CardioEquipmentInfo;
import com.lf.api.EquipmentObserver;
import com.lf.api.WorkoutManager;
import com.lf.api.WorkoutResult;
import com.lf.api.models.EquipmentInformation;
import com.lf.api.models.EquipmentState;
import com.lf.api.models.WorkoutPreset;
import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.events.DisconnectedEvent;
import com.lf.lfvtandroid.events.SuccessLoginEvent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

public class BlueoothService extends Service implements EquipmentObserver {
	/**
	 * Recomputed from WorkoutManager's device type each time onSendingWorkoutPreset is called.
	 */
	public static volatile boolean isPowermill = false;
	/**
	 * Most recent stream from onStreamReceived, readable statically; null until the first stream
	 * arrives.
	 */
	public static volatile WorkoutStream lastStream;
	/**
	 * Holds whichever notification createNotification built last.
	 */
	Notification notification;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		// The service is attached and registered before connecting, so callbacks raised by the
		// connection can reach it.
		WorkoutManager.getInstance().attachToContext(this);
		WorkoutManager.getInstance().registerObserver(this);

		String url = intent.getStringExtra("data");
		try {
			// If connecting throws, the service stops itself. START_NOT_STICKY keeps the system
			// from recreating it after it is killed.
			WorkoutManager.getInstance().connectBluetoothLE(url);
		} catch (Exception e) {
			e.printStackTrace();
			stopSelf();
		}
		return START_NOT_STICKY;
	}

	/**
	 * Builds an ongoing notification with bigtext as its title and smalltext as its text and
	 * summary. Each update reuses id 23, so it replaces the current notification instead of adding
	 * one.
	 */
	public Notification createNotification(String bigtext, String smalltext) {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this);
		NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle()
				.bigLargeIcon(BitmapFactory.decodeResource(getResources(),
						R.drawable.bg_landing_clear));
		s.setSummaryText(smalltext);
		s.setBigContentTitle(bigtext);

		mBuilder.setStyle(s);
		mBuilder.setSmallIcon(R.drawable.ic_launcher_whitetext);
		mBuilder.setContentText(smalltext);
		mBuilder.setContentTitle(bigtext);
		mBuilder.setOngoing(true);
		notification = mBuilder.build();
		return notification;
	}

	public void onCreate() {
		super.onCreate();
		instance = this;
		startForeground(23,
				createNotification("Workout In progress", "Connected to equipment"));
	}

	@Override
	public void onInit() {

	}

	@Override
	public void onConnection() {

	}

	@Override
	public void onConnected(int deviceType, EquipmentInformation information) {
		EventBus.getDefault().post(new SuccessLoginEvent());
	}

	public void onConnected() {
		EventBus.getDefault().post(new SuccessLoginEvent());
	}

	@Override
	public void onDisconnected() {
		EventBus.getDefault().post(new DisconnectedEvent());
		// stopSelf leads to onDestroy, which detaches this observer and stops the WorkoutManager.
		this.stopSelf();
	}

	@Override
	public void onError(Exception error) {

	}

	@Override
	public void onWorkoutPaused() {

	}

	@Override
	public void onWorkoutResume() {

	}

	@Override
	public void onEquipmentIdle() {

	}

	@Override
	public List<WorkoutPreset> onSendingWorkoutPreset() {
		int devicetype= WorkoutManager.getInstance().getDeviceType();
		// Sets isPowermill only when the device type is 60, 61, 62 or 63. The method returns null
		// rather than a preset list.
		isPowermill = devicetype==61||devicetype==60||devicetype==62||devicetype==63;
		return null;
	}

	@Override
	public void onWorkoutPresetSent(int workoutId) {

	}

	@Override
	public void onWorkoutResultReceived(WorkoutResult result) {
		Toast.makeText(this, "Received Results", Toast.LENGTH_SHORT).show();
		byte[] toinstream;
		try {
			// Uses Java object serialization; if the result is not serializable, writeObject
			// throws an IOException and nothing is sent to the phone.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(
					bos);
			oos.writeObject(result);
			toinstream = bos.toByteArray();
			Intent askForProfile = new Intent(this, WearToPhoneSender.class);
			// Under this path WearToPhoneSender stores the bytes as a data item rather than
			// sending a message.
			askForProfile.putExtra(WearToPhoneSender.KEY_PATH,
					"PASS_RESULT_TO_PHONE");
			askForProfile.putExtra(WearToPhoneSender.KEY_DATA, toinstream);
			this.startService(askForProfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns "00:00" for zero or negative input; otherwise minutes and seconds, each zero-padded
	 * below 10. Example: 125 gives min 2 and sec 5, so "02:05"; 6000 gives "100:00", since minutes
	 * are not capped.
	 */
	public static String secToFormattedmin(int psecs) {
		int secs = psecs;
		if (secs <= 0) {
			return "00:00";
		} else {
			int min = (int) (secs / 60.0);
			int sec = secs - min * 60;
			return (min < 10 ? "0" + min : min) + ":"
					+ (sec < 10 ? "0" + sec : sec);
		}
	}

	/**
	 * Set in onCreate and cleared in onDestroy, so getinstance returns null while the service is
	 * not running.
	 */
	private static BlueoothService instance;

	public static BlueoothService getinstance() {
		return instance;
	}

	@Override
	public List<?> onSendingReplayableResults(int count) {
		return null;
	}

	@Override
	public void onStreamReceived(WorkoutStream stream) {
		System.out.print("");
		lastStream = stream;
		// The WorkoutStream itself is the event object, so subscribers receive it by that type.
		// Elapsed seconds are truncated to int, so 75.9 shows as "01:15".
		EventBus.getDefault().post(stream);
		// Update notification
		NotificationManagerCompat.from(this).notify(
				23,
				createNotification("Workout In progress",
						secToFormattedmin((int) stream
								.getWorkoutElapseSeconds())));
	}

	@Override
	public void onAck(byte ackByte, int ackValue) {

	}

	@Override
	public void onWahooEquipmentType(int type) {

	}

	@Override
	public void onWahooCSafeIDRetrieved(int csafeId) {

	}

	@Override
	public void onWahooBluetoothConnected() {

	}

	@Override
	public void onWahooBluetoothServiceDiscovered() {

	}

	@Override
	public void onBluetoothConnected() {

	}

	@Override
	public void onBluetoothDeviceFound(ScanResult scanResult) {

	}

	@Override
	public void onBluetoothScanDeviceFound(ScanResult scanResult) {

	}

	@Override
	public void onDestroy() {
		instance = null;

		// The foreground state and notifications are removed before the manager is detached and
		// stopped.
		stopForeground(true);
		NotificationManagerCompat.from(this).cancelAll();

		WorkoutManager.getInstance().unregisterObserver(this);
		WorkoutManager.getInstance().stop();
		super.onDestroy();
	}

	@Override
	public void onLfopen2StateChange(EquipmentState state) {

	}

	@Override
	public void onEquipmentInfo(CardioEquipmentInfo info) {

	}

	@Override
	public void onUserUpdateFromConsole() {

	}

	@Override
	public void onDisplaySettingsRequest() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Sends the "usersettings" string that PhoneToWatchService saved, or an empty string if
		// none was ever synced.
		WorkoutManager.getInstance().sendUserDisplaySettings(
				pref.getString("usersettings", ""));
	}

	@Override
	public void onWorkoutResultStartTransfer(float progress) {
		// progress is treated as a fraction and shown as a whole percent, truncated. For example,
		// 0.456 becomes 45.
		float value = 100 * progress;
		int intvalue = (int) value;
		NotificationManagerCompat.from(this).notify(
				23,
				createNotification("Saving results to watch", intvalue
						+ "%"));
	}

	@Override
	public void onAutologinSent() {
		Toast.makeText(this, "logged in through watch",Toast.LENGTH_SHORT).show();
		
	}
}
