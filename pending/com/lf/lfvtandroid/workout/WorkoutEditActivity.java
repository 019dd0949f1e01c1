/*
 * Edits one stored workout preset and, for equipment codes 1 and 21, can export it as an encrypted
 * file. onCreate reads the preset from the intent extra "data", shows its equipment, builds the
 * goal list for its equipment type, and puts a goal-specific fragment into parameter_holder
 * through restoreGoal. The goal dialog later swaps that fragment through selectGoal, and
 * onParameterResult swaps it as the parameter and interval steps advance. Save checks the name and
 * asks the current fragment to save; onSaveResult copies name, ids and goal onto the fragment's
 * preset, and persistWorkout writes it, queues the sync service and closes. The fields goal,
 * goals, equipment and currentFragment are shared by all of these paths and must be set by
 * restoreGoal before save, back or export run.
 */
package com.lf.lfvtandroid.workout;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lf.lfvtandroid.StateFocusSherlockFragmentActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.RetrieveUserWorkoutDetailsService;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.CryptoHelper;
import com.lf.lfvtandroid.helper.DateFormatter;
import com.lf.lfvtandroid.helper.ZipHelper;
import com.lf.lfvtandroid.model.WorkoutPreset;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.persistence.WorkoutRepository;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class WorkoutEditActivity extends StateFocusSherlockFragmentActivity implements
		WorkoutFragment.WorkoutStepListener, ConfirmListener {
	/**
	 * Set only when the incoming preset carries an id; copied onto the saved preset in
	 * onSaveResult and stays null otherwise.
	 */
	private Integer presetId;
	/**
	 * Taken from the incoming preset and copied back onto the preset that is saved, so the
	 * fragment's copy keeps it.
	 */
	private Long remoteId;
	private TextView goalText;
	private EditText nameEdit;
	private WorkoutPreset workout;
	/**
	 * Derived from the numeric equipment type by equipmentFromCode; its title is part of the
	 * fragment tags used by selectGoal and onParameterResult.
	 */
	private WorkoutEquipment.EquipmentType equipment;
	/**
	 * Same order as the labels in the goal dialog, so the dialog's index picks the goal directly
	 * with goals.get(which).
	 */
	private List<WorkoutGoal.GoalType> goals;
	private WorkoutGoal.GoalType goal;
	/**
	 * The fragment shown in parameter_holder; save, back and onSaveResult cast it to
	 * WorkoutFragment or test it for BackHandler.
	 */
	private Fragment currentFragment;

	/**
	 * Every type gets time, calories and heart rate first; listed types add more goals, and an
	 * unlisted type keeps only those three. Example: type 16 gives time, calories, HR, climb,
	 * intervals, five entries, and index 0 is always the time goal.
	 */
	private List<WorkoutGoal.GoalType> goalsForProgramType(int type) {
		List<WorkoutGoal.GoalType> availableGoals = new ArrayList<>();
		availableGoals.add(WorkoutGoal.GoalType.EGoalTime);
		availableGoals.add(WorkoutGoal.GoalType.EGoalCalories);
		availableGoals.add(WorkoutGoal.GoalType.EGoalHR);
		switch (type) {
		case 1:
		case 21:
			availableGoals.add(WorkoutGoal.GoalType.EGoalDistance);
			availableGoals.add(WorkoutGoal.GoalType.EGoalClimb);
			availableGoals.add(WorkoutGoal.GoalType.EIntervals);
			break;
		case 4:
		case 22:
			availableGoals.add(WorkoutGoal.GoalType.EGoalDistance);
			availableGoals.add(WorkoutGoal.GoalType.EIntervals);
			break;
		case 2:
		case 23:
			availableGoals.add(WorkoutGoal.GoalType.EGoalDistance);
			availableGoals.add(WorkoutGoal.GoalType.EIntervals);
			break;
		case 15:
		case 25:
		case 26:
		case 18:
		case 19:
		case 27:
			availableGoals.add(WorkoutGoal.GoalType.EGoalDistance);
			availableGoals.add(WorkoutGoal.GoalType.EIntervals);
			break;
		case 16:
		case 24:
			availableGoals.add(WorkoutGoal.GoalType.EGoalClimb);
			availableGoals.add(WorkoutGoal.GoalType.EIntervals);
			break;

		}
		return availableGoals;
	}

	// Repeats the comma separated values until exactly 24 remain.
	private String padSegmentData(String toPad) {
		String segmentData[] = toPad.split(",");
		// Doubling repeats the whole list each pass: five values become 10, 20, then 40, and
		// copyOf keeps the first 24. A list already longer than 24 is cut to its first 24.
		while (segmentData.length < 24) {
			String combinedArray[] = concatArrays(segmentData, segmentData);
			segmentData = combinedArray;
		}
		String combinedArray[] = Arrays.copyOf(segmentData, 24);
		// Arrays.toString yields "[a, b, c]"; the brackets are cut off and every space removed,
		// giving "a,b,c". Spaces inside a value are removed as well.
		String segmentDataPadded = Arrays.toString(combinedArray);
		String toUse = segmentDataPadded.substring(1,
				segmentDataPadded.length() - 1);
		toUse = toUse.replace(" ", "");
		return toUse;
	}

	/**
	 * Builds a new array holding all of a followed by all of b; padSegmentData passes the same
	 * array twice to double it.
	 */
	private String[] concatArrays(String[] a, String[] b) {
		ArrayList<String> array = new ArrayList<String>(Arrays.asList(a));
		array.addAll(Arrays.asList(b));
		return array.toArray(new String[0]);
	}

	/**
	 * Reads the whole stream into memory in 65535-byte chunks, decrypts it with one doFinal call
	 * and decodes the bytes as UTF-16LE, the same encoding writeEncryptedExport encrypts. Any
	 * failure is printed and the method returns null.
	 */
	private String readEncryptedFile(Uri data) {
		Cipher c;
		try {
			c = CryptoHelper.getCipher();
			c.init(Cipher.DECRYPT_MODE, CryptoHelper.getKey());
			try {
				InputStream in = getContentResolver().openInputStream(data);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				int n_Bytes = 0;
				byte[] r_buffer = new byte[65535];
				try {
					while ((n_Bytes = in.read(r_buffer)) != -1) {
						out.write(r_buffer, 0, n_Bytes);
					}
				} finally {
					in.close();
				}
				byte[] r_fileContent = out.toByteArray();
				try {
					byte[] buffer = c.doFinal(r_fileContent);
					try {
						return new String(buffer, "UTF-16LE");
					} catch (UnsupportedEncodingException e) {
						System.out.println(e.getMessage());
					}
				} catch (BadPaddingException e) {
					System.out.println(e.getMessage());
				} catch (IllegalBlockSizeException e) {
					System.out.println(e.getMessage());
				}
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * An empty name shows the error label and stops. Otherwise the current fragment is asked to
	 * save; nothing is written here, since onSaveResult is where a preset reaches persistWorkout.
	 */
	private void saveWorkout() {
		try {
			if (nameEdit.getText().toString().length() == 0) {
				TextView error = (TextView) findViewById(R.id.error_holder);
				error.setVisibility(View.VISIBLE);
			} else {
				((WorkoutFragment) currentFragment).save();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The repository save runs inside a non-exclusive transaction on the shared writable database,
	 * marked successful and then ended. Afterwards the sync service is queued, an analytics event
	 * records the equipment name and preset id, and the activity closes.
	 */
	private void persistWorkout(WorkoutPreset wo) {
		LFSqliteHelper.getInstnace(null).getWritableDatabase()
				.beginTransactionNonExclusive();
		WorkoutRepository repository = new WorkoutRepository(this);
		wo.setSynced(false);
		repository.save(wo);
		LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
		LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
		DateFormatter.getLocalizedString(this, equipment.getTitleRes(), Locale.US);
		DateFormatter.getLocalizedString(this, goal.getTitleRes(), Locale.US);
		Intent downloadIntent = new Intent(this,
				RetrieveUserWorkoutDetailsService.class);
		RetrieveUserWorkoutDetailsService.enqueueWork(this, downloadIntent);
		Bundle bundle = new Bundle();
		bundle.putString("equipmentName", wo.getEquipmentName());
		bundle.putInt("presetId", wo.getPresetId());
		Analytics.AnalyticsTracker.logEvent(this, "workout_preset_edit_save", bundle);
		WorkoutEditActivity.this.finish();
	}

	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
	}

	@Override
	public void onParameterResult(int result, Object data) {
		// Result 2 closes the screen. Otherwise the steps advance: a ParameterFragment is followed
		// by an IntervalFragment built from the returned preset, and any other fragment is
		// followed by a ParameterFragment built from data or, when data is null, from the
		// equipment code.
		if (result == 2) {
			finish();
		} else {
			if (currentFragment instanceof ParameterFragment) {
				currentFragment = IntervalFragment
						.newInstance((WorkoutPreset) data);
			} else if (data != null) {
				currentFragment = ParameterFragment
						.newInstance((WorkoutPreset) data);
			} else {
				currentFragment = ParameterFragment
						.newInstance(equipment.getCode());
			}
			((WorkoutFragment) currentFragment)
					.setListener(this);
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			// The tag is goal title plus equipment title, the same form selectGoal looks up, so a
			// later selectGoal for this goal finds and reuses this fragment.
			transaction.r(R.id.parameter_holder, currentFragment,
					"" + getString(goal.getTitleRes())
							+ getString(equipment.getTitleRes()));
			transaction.i();
		}
	}

	public Locale getLocale() {
		return getResources().getConfiguration().locale;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 333 with RESULT_OK is handled: the chosen file is decrypted and its
		// text shown in the preview view.
		if (requestCode == 333 && resultCode == RESULT_OK) {
			if (data != null) {
				Uri uri = data.getData();
				String dec = readEncryptedFile(uri);
				TextView preview = (TextView) findViewById(R.id.tv_preset_content);
				preview.setText(dec);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// A fragment that implements BackHandler handles back itself, for example stepping back
		// inside its own flow; other fragments leave back to the activity.
		if (currentFragment instanceof BackHandler) {
			((BackHandler) currentFragment).handleBack();
		} else
			super.onBackPressed();
	}

	/**
	 * Compares the code with each listed type in turn; a code that matches none of them falls back
	 * to eGSCTrainer.
	 */
	private WorkoutEquipment.EquipmentType equipmentFromCode(int i) {
		if (WorkoutEquipment.EquipmentType.eTreadmill.getCode() == i) {
			return WorkoutEquipment.EquipmentType.eTreadmill;
		}
		if (WorkoutEquipment.EquipmentType.ePowermill.getCode() == i) {
			return WorkoutEquipment.EquipmentType.ePowermill;
		}
		if (WorkoutEquipment.EquipmentType.eBikes.getCode() == i) {
			return WorkoutEquipment.EquipmentType.eBikes;
		}
		if (WorkoutEquipment.EquipmentType.eCrossTrainer.getCode() == i) {
			return WorkoutEquipment.EquipmentType.eCrossTrainer;
		}
		if (WorkoutEquipment.EquipmentType.eFlexStrider.getCode() == i) {
			return WorkoutEquipment.EquipmentType.eFlexStrider;
		}
		return WorkoutEquipment.EquipmentType.eGSCTrainer;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workout_setup);
		Analytics.AnalyticsTracker.trackScreen(this,
				"Workout Preset Editing",
				WorkoutEditActivity.class.getName());
		getSupportActionBar().t(true);
		getSupportActionBar().v(android.R.drawable.ic_menu_close_clear_cancel);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		final ImageView selected_eq = (ImageView) findViewById(R.id.iv_selected_eq);
		final TextView eqName = (TextView) findViewById(R.id.tv_equipment);

		nameEdit = (EditText) findViewById(R.id.tv_preset_name);
		// Tapping the name field hides the empty-name error that saveWorkout may have shown.
		nameEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TextView error = (TextView) findViewById(R.id.error_holder);
				error.setVisibility(View.INVISIBLE);
			}
		});
		// Shows the error again whenever the name becomes empty and hides it once any text is
		// typed.
		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence text, int start, int before,
					int count) {
				if (text.length() > 0) {
					TextView error = (TextView) findViewById(R.id.error_holder);
					error.setVisibility(View.INVISIBLE);
				} else {
					TextView error = (TextView) findViewById(R.id.error_holder);
					error.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The extra is dereferenced straight away, so this activity needs a WorkoutPreset under
		// "data" in its intent.
		workout = (WorkoutPreset) getIntent()
				.getSerializableExtra("data");

		if (workout.getPresetId() != null) {
			presetId = workout.getPresetId();
		}

		remoteId = workout.getRemoteId();

		equipment = equipmentFromCode(workout.getEquipmentType());

		SimpleDateFormat formatter = (SimpleDateFormat) DateFormat
				.getDateInstance(SimpleDateFormat.SHORT, getLocale());
		String pattern = formatter.toLocalizedPattern();
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		sdf.format(Calendar.getInstance().getTime());

		nameEdit.setText(workout.getName());

		// Paired codes share an icon and label; 19 and 27 use the GSC icon with the arc trainer
		// label. A code not listed leaves the layout's default icon and text.
		switch (workout.getEquipmentType()) {
		case 1:
			selected_eq.setImageResource(R.drawable.img_eq_gray_treadmills);
			eqName.setText(getString(R.string.treadmill));
			break;
		case 4:
			selected_eq.setImageResource(R.drawable.img_eq_gray_ellipcticals);
			eqName.setText(getString(R.string.cross_trainer));
			break;
		case 2:
			selected_eq.setImageResource(R.drawable.img_eq_gray_bikes);
			eqName.setText(getString(R.string.bikes));
			break;
		case 15:
		case 25:
			selected_eq.setImageResource(R.drawable.img_eq_gray_flexstriders);
			eqName.setText(getString(R.string.flex_strider));
			break;
		case 16:
		case 24:
			selected_eq.setImageResource(R.drawable.img_eq_gray_powermills);
			eqName.setText(getString(R.string.power_mill));
			break;
		case 18:
		case 26:
			selected_eq.setImageResource(R.drawable.img_eq_gray_gsctrainers);
			eqName.setText(getString(R.string.gsc_trainer));
			break;
		case 19:
		case 27:
			selected_eq.setImageResource(R.drawable.img_eq_gray_gsctrainers);
			eqName.setText(getString(R.string.arc_trainer));
			break;
		case 21:
			selected_eq.setImageResource(R.drawable.img_eq_gray_treadmills);
			eqName.setText(getString(R.string.treadmill));
			break;
		case 22:
			selected_eq.setImageResource(R.drawable.img_eq_gray_ellipcticals);
			eqName.setText(getString(R.string.cross_trainer));
			break;
		case 23:
			selected_eq.setImageResource(R.drawable.img_eq_gray_bikes);
			eqName.setText(getString(R.string.bikes));
			break;
		}

		// The labels are built in the same order as goals, so dialog position i is goals.get(i).
		goals = goalsForProgramType(workout
				.getEquipmentType());
		CharSequence[] items = new CharSequence[goals
				.size()];
		for (int i = 0; i < goals.size(); i++) {
			items[i] = getString(goals.get(i).getTitleRes());
		}

		final CharSequence[] finalItems = items;

		goalText = (TextView) findViewById(R.id.tv_selected_goal);
		goalText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
						WorkoutEditActivity.this, R.style.LFDialog);
				builder.o(getString(R.string.goal).toUpperCase());
				// The current goal is pre-checked; when goal is not in the list indexOf gives -1
				// and no item is checked.
				builder.setSingleChoiceItems(
						new ArrayAdapter<CharSequence>(
								WorkoutEditActivity.this,
								R.layout.custom_singlechoice_list, finalItems),
						goals.indexOf(goal),
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									android.content.DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Leaving the intervals goal asks for confirmation first.
								// selectGoal runs only from the OK button, so Cancel keeps both
								// the current goal and its fragment.
								if (goal == WorkoutGoal.GoalType.EIntervals) {
									androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
											WorkoutEditActivity.this,
											R.style.LFDialog);
									builder.o(getString(R.string.attention)
											.toUpperCase());
									builder.g(getString(R.string.all_intervals_would_be_lost_when_changing_goal));
									builder.k(
											R.string.ok_,
											new android.content.DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														android.content.DialogInterface confirmDialog,
														int button) {
													confirmDialog.dismiss();
													selectGoal(which);
												}
											});
									builder.h(
											R.string.cancel,
											new android.content.DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														android.content.DialogInterface confirmDialog,
														int button) {
													confirmDialog.dismiss();
												}
											});
									builder.p();
									dialog.dismiss();
								} else {
									selectGoal(which);
								}
							}
						});
				builder.p();
			}
		});
		// The stored goal code is mapped to a goal type; one not offered for this equipment gives
		// index -1, which max turns into 0, the time goal.
		WorkoutGoal.GoalType g = WorkoutGoal.GoalLookup
				.lookup(workout.getGoalType());
		restoreGoal(Math.max(goals.indexOf(g), 0));

		final TextView export = (TextView) findViewById(R.id.tv_export);
		// The export link and its icon are shown only for equipment codes 1 and 21.
		export.setVisibility((workout.getEquipmentType() == 1 || workout
				.getEquipmentType() == 21) ? View.VISIBLE
				: View.GONE);
		ImageView iv_export = (ImageView) findViewById(R.id.iv_export);
		iv_export.setVisibility((workout.getEquipmentType() == 1 || workout
				.getEquipmentType() == 21) ? View.VISIBLE
				: View.GONE);
		export.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						WorkoutEditActivity.this, R.style.LFDialog);
				builder.setTitle(getString(R.string.export_workout)
						.toUpperCase());
				View exportDialog = getLayoutInflater().inflate(
						R.layout.dialog_export_preset, null);
				SpannableStringBuilder ssb = new SpannableStringBuilder();
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
						e.h.e.a.d(WorkoutEditActivity.this, R.color.bpRed));
				String part1 = getString(R.string.this_feature_is_designed_for);
				String part1Red = getString(R.string.lifefitness_f1_console);
				// A case-insensitive search finds the console name inside the first paragraph so
				// it can get its own span; the text itself keeps its original case.
				int startIndex = part1.toLowerCase().indexOf(
						part1Red.toLowerCase());
				String part2 = getString(R.string.once_the_workout_is_exported);
				ssb.append(part1).append("\n\n").append(part2);
				// Only the first paragraph, up to part1.length(), is colored and given style 2
				// (italic); the second paragraph keeps default styling.
				ssb.setSpan(foregroundColorSpan, 0, part1.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssb.setSpan(new StyleSpan(2), 0, part1.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// startIndex >= 0 skips only a missing console name (-1).
				if (startIndex >= 0)
					ssb.setSpan(new StyleSpan(3), startIndex, startIndex
							+ part1Red.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				((TextView) exportDialog.findViewById(R.id.tv_instruction))
						.setText(ssb);
				builder.setView(exportDialog);
				builder.setNegativeButton(getString(R.string.cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.setPositiveButton(getString(R.string.ok_),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface,
									int which) {
								// Request code 99 must match onRequestPermissionsResult. Zipping
								// and sharing happen here when the permission was already held,
								// otherwise once it is granted.
								if (e.h.e.a.a(WorkoutEditActivity.this,
										Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1)
									ActivityCompat
											.requestPermissions(
													WorkoutEditActivity.this,
													new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
													99);
								else {
									// These steps match shareExport: write the encrypted file, zip
									// the whole export folder into the Compress folder, then share
									// the zip through a chooser. They run here only when the
									// permission is already held.
									writeEncryptedExport();
									File path = new File(
											getExternalCacheDir(),
											"LifeFitness");
									File comp = new File(
											getExternalCacheDir(),
											"Compress");
									if (!comp.exists()) {
										comp.mkdirs();
									}
									StringBuilder compressed = new StringBuilder(
											comp.getPath()).append("/LifeFitness.zip");
									ZipHelper.zip(
											path.getPath(),
											compressed.toString());
									Intent sendIntent = new Intent();
									sendIntent
											.setAction(Intent.ACTION_SEND);
									sendIntent.setType("text/plain");
									sendIntent
											.putExtra(
													Intent.EXTRA_STREAM,
													e.h.e.b.e(
															WorkoutEditActivity.this,
															getApplicationContext().getPackageName()
																	+ ".com.lf.lfvtandroid.provider",
															new File(
																	compressed.toString())));
									startActivity(Intent.createChooser(
											sendIntent,
											getString(R.string.export_workout)));
									dialogInterface.dismiss();
								}
							}
						});
				builder.show();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The clear item of the shared menu is shown and relabeled as delete, and
		// onOptionsItemSelected maps it to showDeleteDialog.
		getMenuInflater().inflate(R.menu.clear_save, menu);
		MenuItem clear = menu.findItem(R.id.action_bar_menu_clear);
		clear.setVisible(true);
		clear.setTitle(R.string.number_delete);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_bar_menu_clear:
			showDeleteDialog();
			return true;
		case android.R.id.home:
			// Home acts like back for fragments that handle back; otherwise it closes the screen
			// without saving.
			if (currentFragment instanceof BackHandler) {
				((BackHandler) currentFragment).handleBack();
			} else
				finish();
			return true;
		case R.id.action_bar_menu_save:
			saveWorkout();
			return true;
		}
		return false;
	}

	/**
	 * Builds the export file for the current preset. The settings folder is emptied first so the
	 * zip made afterwards holds only this preset. The file is named from the preset name plus
	 * ".lfx", and its contents are the preset's Base64 data, decoded, rewritten for the console,
	 * then encrypted. The file is returned, or null when an exception escapes.
	 */
	private File writeEncryptedExport() {
		Cipher c;
		try {
			c = CryptoHelper.getCipher();
			c.init(Cipher.ENCRYPT_MODE, CryptoHelper.getKey());
			File workoutsPath = new File(getExternalCacheDir(),
					"LifeFitness/ConsumerTreadmill/WOSettings");
			if (!workoutsPath.exists()) {
				workoutsPath.mkdirs();
			} else {
				for (File file : workoutsPath.listFiles()) {
					file.delete();
				}
			}

			String presetName = workout.getName();
			// Names over 14 characters lose every non-alphanumeric character and are cut to 14.
			// Example: "Morning Hill Run 5k" (19) becomes "MorningHillRun5k" (16), then
			// "MorningHillRun". Names of 14 characters or fewer are used unchanged.
			if (presetName != null && presetName.length() > 14) {
				String original = presetName;
				presetName = original.replaceAll("[^a-zA-Z0-9]+","");
				presetName = presetName.substring(0, Math.min(14, presetName.length()));
			}
			File file = new File(workoutsPath, new StringBuilder(
					presetName).append(".lfx").toString());
			if (file.exists())
				file.delete();
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file);
			try {
				String content = workout.getData();
				String decodedData = new String(Base64.decode(content,
						Base64.CRLF));
				// The whole device-type element is replaced; the added 14 is the length of
				// "</device-type>", so the substring includes the closing tag.
				decodedData = decodedData
						.replace(decodedData.substring(
								decodedData.indexOf("<device-type>"),
								decodedData.indexOf("</device-type>") + 14),
								new StringBuilder("<device-type>").append(19)
										.append("</device-type>").toString());
				// The added 15 is the length of "</program-type>", so the whole element, tags
				// included, is the text replaced below.
				String programTypeToReplace = decodedData.substring(
						decodedData.indexOf("<program-type>"),
						decodedData.indexOf("</program-type>") + 15);

				// The exported file uses the console's own program type codes.
				if ((workout.getGoalType() != null) && workout.getGoalType() == 2) {
					decodedData = decodedData.replace(programTypeToReplace,
							new StringBuilder("<program-type>").append(262)
									.append("</program-type>").toString());
				} else if ((workout.getGoalType() != null) && workout.getGoalType() == 3) {
					decodedData = decodedData.replace(programTypeToReplace,
							new StringBuilder("<program-type>").append(261)
									.append("</program-type>").toString());
				} else if ((workout.getGoalType() != null) && workout.getGoalType() == 15) {
					decodedData = decodedData.replace(programTypeToReplace,
							new StringBuilder("<program-type>").append(263)
									.append("</program-type>").toString());
				} else if ((workout.getGoalType() != null)
						&& goal == WorkoutGoal.GoalType.EIntervals) {
					decodedData = decodedData.replace(programTypeToReplace,
							new StringBuilder("<program-type>").append(53)
									.append("</program-type>").toString());
					decodedData = padSegments(decodedData);
				}

				Log.e("Encoding", decodedData);

				// The text is encrypted as UTF-16LE bytes, the encoding readEncryptedFile decodes
				// with. The stream is closed in finally even when encryption fails.
				byte[] encrypted = c.doFinal(decodedData
						.getBytes("UTF-16LE"));
				out.write(encrypted);
			} catch (BadPaddingException e) {
				System.out.println(e.getMessage());
			} catch (IllegalBlockSizeException e) {
				System.out.println(e.getMessage());
			} finally {
				out.close();
			}
			return file;
		} catch (FileNotFoundException e) {
			System.out.println(e.getMessage());
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Extracts both segment data lists; the added 19 is the length of each opening tag, so only
	 * the values between the tags are taken. Each list is padded to 24 values, and replace swaps
	 * every occurrence of the original text for the padded text.
	 */
	private String padSegments(String data) {
		String part_5_1 = data.substring(
				data.indexOf("<cyo-segment-data1>") + 19,
				data.indexOf("</cyo-segment-data1>"));
		String part_5_2 = data.substring(
				data.indexOf("<cyo-segment-data2>") + 19,
				data.indexOf("</cyo-segment-data2>"));
		String part_5_1Paded = padSegmentData(part_5_1);
		String part_5_2Paded = padSegmentData(part_5_2);
		return data.replace(part_5_1, part_5_1Paded).replace(part_5_2,
				part_5_2Paded);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// grantResults is empty when the request is cancelled, hence the length check. The file
		// is written, then zipped and shared.
		if (requestCode == 99 && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			writeEncryptedExport();
			shareExport();
		}
	}

	/**
	 * Zips the whole export folder in the external cache into Compress/ and offers the zip through
	 * a send chooser. The zip's URI uses the authority formed by the package name plus
	 * ".com.lf.lfvtandroid.provider", so the authority must match the provider declared for the
	 * app.
	 */
	private void shareExport() {
		File path = new File(getExternalCacheDir(), "LifeFitness");
		File comp = new File(getExternalCacheDir(), "Compress");
		if (!comp.exists()) {
			comp.mkdirs();
		}
		String compressed = comp.getPath() + "/LifeFitness.zip";
		ZipHelper.zip(path.getPath(), compressed);
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_STREAM, e.h.e.b.e(this,
				getApplicationContext().getPackageName() + ".com.lf.lfvtandroid.provider",
				new File(compressed)));
		startActivity(Intent.createChooser(sendIntent,
				getString(R.string.export_workout)));
	}

	private void showDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this, R.style.LFDialog);
		// Each "#" in the message is replaced with the preset name.
		builder.setMessage(getString(
				R.string.are_you_sure_you_want_to_remove_from_workout_library)
				.replace("#", workout.getName()));
		builder.setPositiveButton(R.string.ok_,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(android.content.DialogInterface di,
							int arg1) {
						// The preset is marked deleted and saved through the same transaction and
						// sync steps as persistWorkout, but the row is not removed here and no
						// analytics event is logged.
						workout.setDeleted(true);
						LFSqliteHelper.getInstnace(null)
								.getWritableDatabase()
								.beginTransactionNonExclusive();
						new WorkoutRepository(WorkoutEditActivity.this)
								.save(workout);
						LFSqliteHelper.getInstnace(null).getWritableDatabase()
								.setTransactionSuccessful();
						LFSqliteHelper.getInstnace(null).getWritableDatabase()
								.endTransaction();
						Intent downloadIntent = new Intent(
								WorkoutEditActivity.this,
								RetrieveUserWorkoutDetailsService.class);
						RetrieveUserWorkoutDetailsService.enqueueWork(WorkoutEditActivity.this, downloadIntent);
						WorkoutEditActivity.this.finish();
					}
				});
		builder.setNegativeButton(R.string.cancel,
				(DialogInterface.OnClickListener) (dialog, which) -> dialog
						.dismiss());
		builder.show();
	}

	/**
	 * The name is hidden for the intervals goal; onSaveResult copies the typed name only while the
	 * field is visible.
	 */
	private void setNameVisible(boolean visible) {
		nameEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
		View nameLabel = findViewById(R.id.tv_preset_name_label);
		nameLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Called from the goal dialog with the index of the chosen goal. Branches are tried in order:
	 * powermill with a goal other than HR or intervals, powermill with HR, intervals for any
	 * equipment, treadmill without HR, HR on other equipment, then all remaining cases. Example:
	 * bikes with distance reaches the last branch and gets a GoalFragment. In each branch a
	 * fragment already tagged for this goal and equipment is reused before a new one is made.
	 */
	public void selectGoal(int which) {
		goal = goals.get(which);
		goalText.setText(goals.get(which).getTitleRes());
		Fragment fragment = getSupportFragmentManager()
				.findFragmentByTag(
						getString(goal.getTitleRes())
								+ getString(equipment.getTitleRes()));
		setNameVisible(true);
		if (WorkoutEquipment.EquipmentType.ePowermill == equipment
				&& (WorkoutGoal.GoalType.EGoalHR != goal)
				&& (WorkoutGoal.GoalType.EIntervals != goal)) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = SimpleGoalFragment.newInstance(goal.getCode());
			}
		} else if (WorkoutEquipment.EquipmentType.ePowermill == equipment
				&& (WorkoutGoal.GoalType.EGoalHR == goal)) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = HeartRateFragment
						.newInstance();
			}
		} else if (WorkoutGoal.GoalType.EIntervals == goal) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = IntervalFragment
						.newInstance(equipment.getCode());
			}
			setNameVisible(false);
		} else if ((WorkoutEquipment.EquipmentType.eTreadmill == equipment)
				&& (WorkoutGoal.GoalType.EGoalHR != goal)) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = TreadmillGoalFragment.newInstance(
						goal.getCode(),
						WorkoutEquipment.EquipmentType.eTreadmill.getCode());
			}
		} else if (WorkoutGoal.GoalType.EGoalHR == goal) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = HeartRateGoalFragment
						.newInstance(equipment.getCode());
			}
		} else {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = GoalFragment.newInstance(
						goal.getCode(), equipment.getCode());
			}
		}
		((WorkoutFragment) currentFragment)
				.setListener(WorkoutEditActivity.this);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.r(R.id.parameter_holder, currentFragment,
				"" + getString(goal.getTitleRes())
						+ getString(equipment.getTitleRes()));
		transaction.i();
	}

	public void restoreGoal(int which) {
		// which must be a valid index: onCreate passes goals.indexOf of the stored goal, or 0 when
		// that goal is not offered for the equipment type.
		goal = goals.get(which);
		goalText.setText(goals.get(which).getTitleRes());
		setNameVisible(true);
		// Unlike selectGoal and onParameterResult, the tag here is the goal title followed by the
		// numeric equipment type, not the equipment title.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(
				getString(goal.getTitleRes()) + workout.getEquipmentType());
		// This method branches on the raw equipment code 16, while selectGoal tests the ePowermill
		// type; the fragments are built from the stored preset so they open with its saved values.
		if (16 == workout
				.getEquipmentType()
				&& (WorkoutGoal.GoalType.EGoalHR != goal)
				&& (WorkoutGoal.GoalType.EIntervals != goal)) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = SimpleGoalFragment
						.newInstance(workout);
			}
		} else if (16 ==
				workout
						.getEquipmentType()
				&& WorkoutGoal.GoalType.EGoalHR == goal) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = HeartRateFragment
						.newInstance(workout);
			}
		} else if (WorkoutGoal.GoalType.EIntervals == goal) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				// For codes 21 to 27 an interval preset opens on the ParameterFragment, and
				// onParameterResult then moves on to the IntervalFragment; other codes open the
				// IntervalFragment directly.
				if ((23 ==
						workout
								.getEquipmentType())
						|| (21 ==
						workout
								.getEquipmentType())
						|| (22 ==
						workout
								.getEquipmentType())
						|| (24 ==
						workout
								.getEquipmentType())
						|| (25 ==
						workout
								.getEquipmentType())
						|| (26 ==
						workout
								.getEquipmentType())
						|| (27 ==
						workout
								.getEquipmentType())) {
					currentFragment = ParameterFragment
							.newInstance(workout);
				} else {
					currentFragment = IntervalFragment
							.newInstance(workout);
				}
			}
			setNameVisible(false);
		} else if ((WorkoutEquipment.EquipmentType.eTreadmill == equipment)
				&& (WorkoutGoal.GoalType.EGoalHR != goal)) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = TreadmillGoalFragment
						.newInstance(workout);
			}
		} else if (WorkoutGoal.GoalType.EGoalHR == goal) {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = HeartRateGoalFragment
						.newInstance(workout);
			}
		} else {
			if (fragment != null) {
				currentFragment = fragment;
			} else {
				currentFragment = GoalFragment
						.newInstance(workout);
			}
		}
		((WorkoutFragment) currentFragment)
				.setListener(WorkoutEditActivity.this);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.r(
				R.id.parameter_holder,
				currentFragment,
				"" + getString(goal.getTitleRes()) + workout
						.getEquipmentType());
		transaction.i();
	}

	/**
	 * A false result changes nothing. On true the fragment's preset takes the typed name only when
	 * the name field is visible, and the file name is that name followed by " .lfx", with a space.
	 * Equipment type, goal code and both ids come from this activity, so the fragment's copy keeps
	 * the identity of the preset being edited.
	 */
	@Override
	public void onSaveResult(boolean save) {
		if (save) {
			try {
				WorkoutPreset wreturn = ((WorkoutFragment) currentFragment)
						.getWorkout();
				if (nameEdit.getVisibility() == View.VISIBLE) {
					wreturn.setFileName(nameEdit.getText()
							.toString() + " .lfx");
					wreturn.setName(nameEdit.getText()
							.toString());
				}
				wreturn.setEquipmentType(workout.getEquipmentType());
				wreturn.setGoalType(goal.getCode());
				wreturn.setSynced(false);
				wreturn.setPresetId(presetId);
				wreturn.setRemoteId(remoteId);
				persistWorkout(wreturn);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
