/*
 * Shows one recorded outdoor workout passed in the "data" extra and lets the user rename it.
 * onCreate fills the stats and header from the UserResult and seeds the name field's drop-down
 * with a type-and-date suggestion. It then picks the middle GPS point and starts two background
 * tasks: one fetches a static map thumbnail for the image, and the other reverse-geocodes the
 * point to add a road-name suggestion. The typed name is written into the shared workout object as
 * it changes. saveName persists it when the user confirms, taps the thumbnail or presses Done, and
 * onPause cancels tasks still tracked in pendingTasks.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.UserResult;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GpsReplayRename extends StateFocusSherlockActivity {
    private AutoCompleteTextView worknameValue;
    private TextView workoutName;
    private TextView workoutDate, durationValue, caloriesValue, distanceValue, speedValue;
    private TextView durationUnit, distanceUnit, speedUnit;
    /**
     * Static, so it outlives this screen; saveName sets it to whether the field's text equalled
     * the name the workout had on entry.
     */
    public static boolean nameUnchanged;
    private UserResult workout;
    private ImageView imagePreview;
    /**
     * Name held by the workout on entry; saveName compares the field against it to decide whether
     * anything needs saving.
     */
    private String originalName;
    /**
     * Backing list for the name drop-down: the type-and-date suggestion first, then a road-name
     * one if geocoding finds a route.
     */
    private ArrayList<String> suggestions = new ArrayList<>();
    /**
     * Background tasks still in flight; each removes itself in onPostExecute, and onPause cancels
     * the running ones.
     */
    private ArrayList<AsyncTask> pendingTasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Analytics.AnalyticsTracker.trackScreen(this,
                "Outdoor Workout Preset Details", GpsReplayRename.class.getName());

        setContentView(R.layout.gps_replay_rename);

        workoutName = (TextView) findViewById(R.id.workoutName);
        workoutDate = (TextView) findViewById(R.id.workoutDate);
        worknameValue = (AutoCompleteTextView) findViewById(R.id.worknameValue);

        durationValue = (TextView) findViewById(R.id.durationValue);
        caloriesValue = (TextView) findViewById(R.id.caloriesValue);
        distanceValue = (TextView) findViewById(R.id.distanceValue);
        distanceUnit = (TextView) findViewById(R.id.distanceUnit);
        speedValue = (TextView) findViewById(R.id.speedValue);
        speedUnit = (TextView) findViewById(R.id.speedUnit);
        durationUnit = (TextView) findViewById(R.id.durationUnit);

        // Every later step reads this object, so the launching intent must supply it.
        workout = (UserResult) getIntent().getSerializableExtra("data");

        imagePreview = (ImageView) findViewById(R.id.imagePreview);
        imagePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(GpsReplayRename.this, GpsWorkoutPreview.class);
                // saveName runs before the extra is attached, so a changed name is persisted
                // before the preview opens; its result is ignored, so a blank name only skips
                // saving.
                saveName();
                i.putExtra("data", workout);
                startActivity(i);
            }
        });

        // Indexed by workout.type: 1, 2 and 3 give walk, run and cycle, while 0 gives an empty
        // word.
        String[] workoutTypes = new String[] {
            "", getString(R.string.walk), getString(R.string.run), getString(R.string.cycle)
        };

        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        // Example: a type 2 workout yields "Outdoor " plus the run string plus the date in the
        // device locale's medium format.
        String workoutNameSuggestion = "Outdoor " + workoutTypes[workout.type] + " " + df.format(workout.workouDate);
        suggestions.add(workoutNameSuggestion);

        worknameValue.setAdapter(new ArrayAdapter<String>(this,
            android.R.layout.simple_dropdown_item_1line, suggestions));

        originalName = workout.workoutNameEquipmentName;

        caloriesValue.setText("" + workout.calories);

        // Whole seconds; this is also the divisor for the speed below.
        int duration = workout.durationSeconds.intValue();

        durationValue.setText(LFFormatter.secToFormattedmin(duration));

        // Only durations over 3600 s get the hour label, so exactly one hour still shows min.
        durationUnit.setText(duration > 3600 ? R.string.hour : R.string.min);

        boolean isMilesLocale = SessionManager.isImperial(this);

        String distUnit = isMilesLocale ? getString(R.string.mi) : getString(R.string.km);

        distanceUnit.setText(distUnit);

        double dist = workout.distanceMeters;

        // Metres per hour. Example: 5000 m over 1800 s gives 10000 m/h, which the multiplier turns
        // into 10.0 km/h or about 6.2 mi/h.
        double hourSpeed = (dist / duration) * 3600.0;

        // Metres to miles or kilometres, applied to both the distance and the hourly speed.
        double multiplier = isMilesLocale ? 0.000621371 : 0.001;

        double distanceValueInUnit = dist * multiplier;
        double speedValueInUnit = hourSpeed * multiplier;

        speedValue.setText(LFFormatter.roundDouble(speedValueInUnit, 1) + "");

        speedUnit.setText(distUnit + "/" + getString(R.string.hour));

        distanceValue.setText(LFFormatter.roundDouble(distanceValueInUnit, 2) + "");

        // Set before the watcher is attached, so filling in the original name does not run
        // afterTextChanged.
        worknameValue.setText(originalName);

        worknameValue.addTextChangedListener(new TextWatcher() {

            // Runs after every edit: adjusts the length limit, then mirrors the text into the
            // workout object and the header, so both follow the field even before saving.
            public void afterTextChanged(Editable s) {

                String name = s.toString();
                // Measured in bytes of the platform default charset (UTF-8 on Android), so
                // non-ASCII letters count as two or more.
                byte[] nameBytes = name.getBytes();
                int bytesLength = nameBytes.length;

                // At 55 bytes or more the limit is pinned to the current character count, so the
                // text can shrink but not grow; below that a 100-character limit applies. Example:
                // 28 Cyrillic letters are 56 bytes and lock the field at 28 characters.
                if (bytesLength >= 55) {
                    s.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(s.length())
                    });

                } else {
                    s.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(100)
                    });
                }

                workout.workoutNameEquipmentName = name;

                workoutName.setText(name);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });

        worknameValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key saves and closes the screen whatever saveName returns.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    saveName();
                    finish();
                    return true;
                }
                return false;
            }
        });

        workoutName.setText(originalName);

        // The first pattern is pinned to US month names; the day-first one uses the default
        // locale.
        SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");

        // getDisplayLanguage returns the language name in the default locale, so this matches only
        // when the device language is Russian.
        if (Locale.getDefault().getDisplayLanguage().equals("русский"))
            workoutDate.setText(sdf2.format(workout.workouDate));
        else
            workoutDate.setText(sdf1.format(workout.workouDate));

        String latitude = null, longitude = null;
        try {
            // gps_points is read as a JSON array of objects with latitude and longitude; any parse
            // or lookup failure here skips both tasks and shows the toast below.
            JSONArray jsonArr = new JSONArray(workout.gps_points);
            int len = jsonArr.length();
            // The middle point stands for the route. With an empty array rand is 0, which is not
            // below len, so it is reset to 0 and getJSONObject(0) throws into the catch.
            int rand = len / 2;

            if (rand < 0)
                rand = 0;

            if (rand >= len)
                rand = 0;

            JSONObject jsonObj = jsonArr.getJSONObject(rand);

            latitude = jsonObj.getString("latitude");

            longitude = jsonObj.getString("longitude");

            // Map thumbnail task: downloads a static road-map image centred on the chosen point
            // and shows it in imagePreview.
            pendingTasks.add(new AsyncTask<String, String, Bitmap>() {

                @Override
                protected void onPreExecute() {

                    super.onPreExecute();
                }

                @Override
                protected Bitmap doInBackground(String... params) {
                    // params are the latitude and longitude passed to execute, in that order; the
                    // image is 200x150 at zoom 15.
                    String url = "http://maps.googleapis.com/maps/api/staticmap?center=" + params[0]
                        + "," + params[1] + "&zoom=15&size=200x150&maptype=roadmap&sensor=false";

                    Bitmap bitmap = null;
                    try {
                        URL thumb_u = new URL(url);
                        bitmap = BitmapFactory.decodeStream(thumb_u.openStream());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Null when the URL is bad, the download fails or the stream is not a
                    // decodable image; onPostExecute then leaves the preview unchanged.
                    return bitmap;
                }

                @Override
                protected void onPostExecute(Bitmap result) {

                    super.onPostExecute(result);

                    // Removing itself from the list means onPause will not try to cancel a
                    // finished task.
                    if (pendingTasks != null)
                        pendingTasks.remove(this);

                    if (result != null) {

                        if (imagePreview != null) {
                            imagePreview.setImageBitmap(result);
                        }
                    }
                }
            }.execute(new String[] {
                latitude, longitude
            }));

            // Road-name task: reverse-geocodes the same point and, if a route is found, offers
            // "<road> Outdoor <type>" as a second suggestion.
            pendingTasks.add(new AsyncTask<String, String, String>() {

                @Override
                protected String doInBackground(String... params) {

                    String url = "http://maps.google.com/maps/api/geocode/json?latlng=" + params[0]
                        + "," + params[1] + "&sensor=false";

                    String placeId = null;
                    JSONObject json = null;
                    OkHttpClient c = new OkHttpClient();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    // Sent with the app's user-agent string from C.
                    requestBuilder.addHeader("User-Agent", C.USER_AGENT);
                    Request r = requestBuilder.build();

                    try {

                        Response response = c.newCall(r).execute();

                        if (response.isSuccessful()) {

                            String responseStr = response.body().string();
                            json = new JSONObject(responseStr);

                            // Only the first result is examined; inside it, the first address
                            // component whose types list mentions route supplies its short_name.
                            if (json.has("results")) {
                                if (json.getJSONArray("results").length() > 0) {
                                    json = json.getJSONArray("results").getJSONObject(0);

                                    if (json.has("address_components")) {
                                        JSONArray address_components = json
                                            .getJSONArray("address_components");

                                        int size = address_components.length();

                                        for (int i = 0; i < size; i++) {

                                            JSONObject resultObject = address_components
                                                .getJSONObject(i);

                                            // The types array is matched through its JSON text, so
                                            // any type string containing route counts.
                                            if (resultObject.getJSONArray("types").toString()
                                                .contains("route")) {
                                                placeId = resultObject.getString("short_name");
                                                break;
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Null when the request fails, the reply is not successful JSON or no
                    // component matched.
                    return placeId;
                }

                @Override
                protected void onPostExecute(String result) {

                    if (pendingTasks != null)
                        pendingTasks.remove(this);

                    if (result != null) {

                        if (worknameValue != null) {
                            String addedSuggestion = (result + " Outdoor " + workoutTypes[workout.type]);
                            suggestions.add(addedSuggestion);

                            // A fresh adapter is set over the updated list so the drop-down
                            // includes the new entry.
                            worknameValue.setAdapter(new ArrayAdapter<String>(GpsReplayRename.this,
                                android.R.layout.simple_dropdown_item_1line, suggestions));

                        }
                    }

                    // The drop-down opens even without a new suggestion, listing at least the
                    // type-and-date one.
                    if (worknameValue != null) {
                        worknameValue.showDropDown();
                    }
                }
            }.execute(new String[] {
                latitude, longitude
            }));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "workout cannot be displayed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns false only when the text differs from the original and is blank, leaving the workout
     * untouched. Otherwise, a changed name is stored and flagged through editChanges with
     * CHANGES_ON_WORKOUTNAME, and the saved toast appears even when nothing changed.
     */
    private boolean saveName() {

        String name = worknameValue.getText().toString();

        nameUnchanged = name.equals(originalName);

        if (!nameUnchanged) {
            if (name.trim().equals("")) {
                return false;
            }

            workout.workoutNameEquipmentName = name;

            workout.editChanges(this, UserResult.CHANGES_ON_WORKOUTNAME, true);
        }

        Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

        return true;
    }

    /**
     * Adds the save action from save_menu; onOptionsItemSelected treats any item other than home
     * as save.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean retVal = super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return retVal;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = super.onOptionsItemSelected(item);

        // Up navigation leaves without saving, although the watcher has already written the typed
        // text into workout.
        if (item.getItemId() == android.R.id.home) // home button
        {
            finish();
            return true;
        }

        // A blank new name keeps the screen open and marks the field as required.
        if (saveName()) {
            worknameValue.setError(null);
            finish();
        } else {
            worknameValue.setError(getString(R.string.required));
        }

        return retVal;
    }

    /**
     * Cancels tasks still running so their results are not delivered after the screen leaves the
     * foreground; tasks not yet running are only dropped from the list.
     */
    protected void onPause() {

        super.onPause();

        if (pendingTasks != null && pendingTasks.size() > 0) {
            for (AsyncTask task : pendingTasks) {
                if (AsyncTask.Status.RUNNING.equals(task.getStatus()))
                    task.cancel(true);
            }

            pendingTasks.clear();
        }
    }
}
