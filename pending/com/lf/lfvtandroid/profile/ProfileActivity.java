/*
 * Shows and edits the signed-in user's profile, held as a JSONObject that onCreate loads through
 * SessionManager and that the name watcher, the date, gender and number-picker dialogs and the
 * notification switch then change in place. populateFields renders that object into the views,
 * picking metric or imperial units from SessionManager.isImperial and recomputing BMI from height
 * and weight. A new photo comes from a camera-or-gallery chooser; onActivityResult decodes it,
 * resizes it, writes it to a cache file and sets photoChanged. Saving from the menu needs a
 * connection and a valid form, then UpdateProfileTask uploads the photo if it changed and pushes
 * the profile sync off the main thread. DeleteAccountTask sends a DELETE for the user and logs out
 * when its result is 200.
 */
package com.lf.lfvtandroid.profile;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.StateFocusSherlockFragmentActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.CWebConstants;
import com.lf.lfvtandroid.components.NumberPickerDialog;
import com.lf.lfvtandroid.events.ErrorEvent;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.BitmapUtils;
import com.lf.lfvtandroid.helper.NetworkUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile field is the one working copy that every editor writes into and that submitProfile
 * sends as it stands, so no edit reaches the server until the save action runs.
 */
public class ProfileActivity extends StateFocusSherlockFragmentActivity {

    /**
     * Request code for the photo chooser, used both by startPhotoPicker and by
     * onRequestPermissionsResult; onActivityResult handles a picture only when this code comes
     * back with RESULT_OK.
     */
    private static final int GALLERY_PIC_RQ_CODE = 99;
    /**
     * Request code for the CAMERA permission prompt; onRequestPermissionsResult opens the chooser
     * only when this code returns with the permission granted.
     */
    private static final int GET_PERMISSION = 68;

    /**
     * Static, so it outlives one instance of the screen: onCreate resets it, UpdateProfileTask
     * sets it only after an upload that did not fail, and onPostExecute reads it to store the
     * change time in preferences.
     */
    public static boolean pictureUpdated = false;
    /**
     * Long, locale-dependent date style; onCreate sets its zone to UTC so that the UTC calendars
     * built from stored dates show the same day whatever the device zone is.
     */
    DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    EditText firstNameField;
    EditText lastNameField;
    TextView emailField;
    TextView passwordField;
    TextView dobField;
    SwitchCompat emailNotificationSwitch;
    TextView genderField;
    TextView heightField;
    TextView weightField;
    TextView bmiField;
    TextView waistLineField;
    TextView vo2MaxField;
    TextView flexibilityField;
    TextView strengthField;
    TextView fatPercentageField;
    EditText facilityIdField;
    TextView deleteAccountButton;
    private ImageView profileImage;
    /**
     * Shared by both name fields: after every edit it reruns validateNames, so the error markers
     * and the profile's name keys follow the text as it is typed.
     */
    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            validateNames();
        }
    };
    /**
     * Default shared preferences, assigned in onCreate; they supply the stored profile, the
     * USER_TYPE used by isMale and the values for the authorization header.
     */
    protected SharedPreferences sharedPreferences;
    private JSONObject profile;
    /**
     * Set only once a new image has been decoded in onActivityResult; it tells UpdateProfileTask
     * to upload the cache file before the profile sync.
     */
    private boolean photoChanged;
    /**
     * Cleared before each upload attempt and set by uploadProfilePhoto on a non-2xx response or an
     * IOException; UpdateProfileTask reads it right after the upload.
     */
    private boolean photoUploadFailed;
    /**
     * Drops every character that Character.isLetter rejects from inserted text, so digits, spaces
     * and punctuation never reach the name fields, while accented and other non-ASCII letters
     * pass; typing or pasting "a1b" leaves "ab".
     */
    private InputFilter lettersOnlyFilter = (source, start, end, dest, dstart, dend) -> {
        if (source instanceof SpannableStringBuilder) {
            SpannableStringBuilder sourceSpannable = (SpannableStringBuilder) source;
            // Walks backwards from end - 1 so that deleting a character does not shift the indices
            // still to be visited; a forward walk over "12" would skip the second digit.
            for (int i = end - 1; i >= start; i--) {
                char currentChar = source.charAt(i);
                if (!Character.isLetter(currentChar)) {
                    sourceSpannable.delete(i, i + 1);
                }
            }
            // Returning the edited builder makes the framework insert it in place of the original
            // text.
            return source;
        } else {
            // Plain-text sources cannot be edited in place, so the kept letters are copied into a
            // new string instead.
            StringBuilder filteredStringBuilder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char currentChar = source.charAt(i);
                if (Character.isLetter(currentChar)) {
                    filteredStringBuilder.append(currentChar);
                }
            }
            // The returned string replaces the inserted range; an empty result, as for a paste of
            // "123", drops the whole insertion.
            return filteredStringBuilder.toString();
        }

    };
    /**
     * Gates the password in submitProfile; onCreate and UpdateProfileTask.onPostExecute both set
     * it to false.
     */
    boolean isSubmitting = false;
    /**
     * Absolute path of the temp file handed to the camera app; onActivityResult decodes this file
     * when the result carries neither a Uri nor a thumbnail. It stays empty until addCameraIntent
     * creates the file.
     */
    String cameraPhotoPath = "";

    /**
     * When CAMERA is denied it only asks for it, and onRequestPermissionsResult opens the chooser
     * after a grant; both paths end in startActivityForResult with GALLERY_PIC_RQ_CODE.
     */
    private void startPhotoPicker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, GET_PERMISSION);
        } else {
            Intent intent = createPhotoChooserIntent();
            startActivityForResult(intent, GALLERY_PIC_RQ_CODE);
        }

    }

    /**
     * Looks the attribute up in the context's theme with references resolved and returns the
     * value's data field, which onCreate passes to the date picker as its theme. Throws
     * IllegalArgumentException carrying the attribute's resource name when the theme does not
     * define it.
     */
    public static int resolveThemeAttribute(@NonNull Context context, @AttrRes int attribute) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            throw new IllegalArgumentException(context.getResources().getResourceName(attribute));
        }
        return typedValue.data;
    }

    /**
     * Copies the current name and email text into profile, then starts UpdateProfileTask with the
     * whole object, including any height, weight, date or gender edits already stored there.
     */
    private void submitProfile() {
        try {
            profile.put("firstName", firstNameField.getText());
            profile.put("lastName", lastNameField.getText());
            profile.put("emailAddress", emailField.getText());
            // The password is added only when isSubmitting is true and isStrongPassword accepts
            // the text; it is Base64-encoded with the DEFAULT flag, which wraps long output and
            // ends it with a newline.
            if (isSubmitting && isStrongPassword(passwordField.getText().toString())) {
                profile.put("password", Base64.encodeToString(passwordField.getText().toString().getBytes(), Base64.DEFAULT));
            }

        } catch (Exception e) {
            Log.e("Profile", e.getMessage());
        }
        // Runs asynchronously; success or the error text is handled in
        // UpdateProfileTask.onPostExecute.
        new UpdateProfileTask().execute(profile);
    }

    /**
     * Creates an empty temp jpg in the app's external Pictures directory, records its path, and
     * gives the camera app a content Uri to that file through EXTRA_OUTPUT so the full-size
     * picture is written there.
     */
    private void addCameraIntent(List<Intent> intentList) {
        Log.d("Capture photo", "Set camera ");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photoFile = null;
        try {
            photoFile = File.createTempFile(
                    "camera_photo",  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            // Recorded before the camera runs, because onActivityResult reads the picture back
            // from this path.
            cameraPhotoPath = photoFile.getAbsolutePath();
        } catch (IOException ex) {
            // Error occurred while creating the File
            Log.d("Capture photo", "Set camera cant create " + ex.getMessage());

        }
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".com.lf.lfvtandroid.provider",
                photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Offer the camera only if some app can handle the capture intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            intentList.add(takePictureIntent);
        }

    }

    /**
     * Called from UpdateProfileTask.doInBackground; the OkHttp call is synchronous and must stay
     * off the main thread. It posts the cached jpg as a raw image/jpeg body to the account photo
     * endpoint with the authorization header built from preferences. Failures set
     * photoUploadFailed instead of throwing, so the caller still goes on to the profile sync.
     */
    private void uploadProfilePhoto() {
        // Names the cache file that onActivityResult writes; the doubled slash resolves to the
        // same file as a single one on Android's file system.
        String path = this.getCacheDir().getAbsolutePath() + "//userprofileimage.jpg";
        if (path != null) {
            MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/jpeg");
            OkHttpClient client = new OkHttpClient.Builder().build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(CWebConstants.REQUEST_URL + "/account/photo");
            // The header is built from the default preferences, the same source used for the
            // delete request.
            requestBuilder.addHeader("Authorization", LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(this)));
            requestBuilder.addHeader("User-Agent", C.USER_AGENT);
            requestBuilder.post(RequestBody.create(MEDIA_TYPE_IMAGE, new File(path)));

            Response response = null;

            try {
                // Blocks until the server answers or the connection fails.
                response = client.newCall(requestBuilder.build()).execute();
                // The body is read in full before the status is checked so that it can be logged
                // on failure.
                String  responseString = response.body().string();
                Log.e("UpdateProfile", responseString);

                // isSuccessful is true only for 2xx status codes.
                if (!response.isSuccessful()) {
                    Log.e("lfconnect", "uploading photoError" + responseString);
                    photoUploadFailed = true;

                } else {
                    // The pending-photo flag in AppUtils is cleared only on a successful upload.
                    AppUtils.profilePhotoPending = false;
                }

            } catch (IOException e) {
                e.printStackTrace();
                // A network failure counts as a failed upload too, leaving the flag for
                // UpdateProfileTask to report.
                photoUploadFailed = true;
            }

        }

    }

    /**
     * Works in metric: imperial inches are multiplied by 2.54 to give cm and pounds by 0.453592 to
     * give kg, then cm are divided by 100 to give metres, and BMI is kg / m². Example: 70 in
     * becomes 1.778 m and 160 lb becomes 72.57 kg, so 72.57 / 3.161 is about 22.96, shown as "23"
     * with at most one decimal. A missing height or weight gives "" and parseDouble throws, so the
     * BMI text keeps its previous value.
     */
    private void updateBmi() {
        try {
            boolean metric = !SessionManager.isImperial(this);
            double height = Double.parseDouble(getJsonString(profile, "height"));
            if (!metric) {
                height = height * 2.54;
            }
            height = height / 100;
            double weight = Double.parseDouble(getJsonString(profile, "weight"));
            if (!metric) {
                weight = weight * 0.453592;
            }

            double bmi = weight / (height * height);
            NumberFormat nfmt = NumberFormat.getInstance();
            nfmt.setMaximumFractionDigits(1);
            bmiField.setText(nfmt.format(bmi));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only that both a '.' and an '@' occur somewhere in the text, in any order.
     */
    private boolean isValidEmail(String email) {
        return email.contains(".") && email.contains("@");
    }

    /**
     * Stops at the first failing check, so at most one error is set per call. Empty names count as
     * errors only when isMale is true, and 50 or more characters is always an error. Only when
     * every check passes are both errors cleared and both names written to profile.
     */
    private void validateNames() {
        if (isMale() && firstNameField.getText().toString().length() == 0) {
            firstNameField.setError(getString(R.string.required));
            return;
        }
        if (firstNameField.getText().toString().length() >= 50) {
            firstNameField.setError(String.format(getString(R.string.max_error), 50));
            return;
        }
        if (isMale() && lastNameField.getText().toString().length() == 0) {
            lastNameField.setError(getString(R.string.required));
            return;
        }
        if (lastNameField.getText().toString().length() >= 50) {
            lastNameField.setError(String.format(getString(R.string.max_error), 50));
            return;
        }
        // Clearing the errors matters because isFormValid rejects the form while any field has a
        // non-null error.
        try {
            firstNameField.setError(null);
            lastNameField.setError(null);
            profile.put("firstName", firstNameField.getText().toString());
            profile.put("lastName", lastNameField.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives one point for each character class seen at least once: ASCII lowercase, ASCII
     * uppercase, and any character that is not an ASCII letter, such as digits, symbols or
     * accented letters. At least two classes are needed: "abc123" scores 2 and passes, "abcdef"
     * scores 1 and fails, and an empty string scores 0.
     */
    private boolean isStrongPassword(String password) {
        if (password == null) {
            return false;
        }
        int length = password.length();
        char last = (char) 0;
        int repeat = 1;
        boolean low = false;
        boolean up = false;
        boolean nums = false;
        int points = 0;

        for (int i = 0; i < length; i++) {

            char ch = password.charAt(i);
            // Count repeated characters
            if (last == ch) {
                repeat++;
            } else {
                repeat = 1;
            }
            // Codes 97 to 122 are 'a' to 'z'.
            if (!low && (ch > 96) && (ch < 123)) {
                low = true; // It's lower-case
                points++; // Increase points

            }
            // Codes 65 to 90 are 'A' to 'Z'.
            if (!up && (ch > 64) && (ch < 91)) {
                up = true; // It's upper-case
                points++; // Increase points
            }

            // True for any character outside both ASCII letter ranges, so spaces and non-ASCII
            // letters score here too.
            if (!nums && !(((ch > 64) && (ch < 91))
                    || ((ch > 96) && (ch < 123)))) {
                nums = true; // It's not a letter
                points++; // Increase points
            }
            last = ch;

        }
        // points can only be 0 to 3, since each class adds at most one point.
        return points > 1;
    }

    /**
     * Android's org.json getString coerces non-string values, so numbers come back as their text
     * and a JSON null as "null", which is why callers check the date for "null". A missing key
     * gives "", which makes later parseDouble or parseInt calls throw.
     */
    private String getJsonString(JSONObject profile, String key) {

        try {
            return profile.getString(key);
        } catch (JSONException e) {
            return "";
        }

    }

    /**
     * Missing keys and values that cannot be read as a boolean both give false, so the
     * notification switch starts off.
     */
    private boolean getJsonBoolean(JSONObject json, String key) {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }

    }

    /**
     * Fills every view from profile. Each block guards its own parsing, so one missing value
     * blanks only its own field; weight, waist, flexibility, strength and fat are shown as "0"
     * plus a unit when absent.
     */
    private void populateFields() {

        // The current photo is loaded from the account photo endpoint with the auth header,
        // falling back to the default drawable.
        BitmapUtils.loadInto(this, profileImage, R.drawable.profile_default,
                "/account/photo",
                LFVTOAuthActivityUtils.createRegularHeaderString(sharedPreferences), false);
        firstNameField.setText(getJsonString(profile, "firstName"));
        lastNameField.setText(getJsonString(profile, "lastName"));
        emailField.setText(getJsonString(profile, "emailAddress"));
        passwordField.setText(getJsonString(profile, "password"));
        // The date is stored as "yyyy-MM-dd", as written by the date picker; "1990-07-15" splits
        // into 1990, 7 and 15, and the month is lowered by one because Calendar months start at 0.
        if (profile.has("dob")) {
            String dob = getJsonString(profile, "dob");
            if (!dob.contains("null")) {
                String[] split = dob.split("-");
                // A UTC calendar matches the UTC dateFormat, so the shown day does not shift with
                // the device zone.
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                dobField.setText(dateFormat.format(instance.getTime()));

            }
        }

        emailNotificationSwitch.setChecked(getJsonBoolean(profile, "emailNotificationAgreement"));
        boolean metric = !SessionManager.isImperial(this);
        if (profile.has("gender")) {
            try {
                // "m" in either case picks index 0 of the genders array and any other value picks
                // index 1, the same order the gender dialog uses when it stores "m" or "f".
                boolean male = profile.getString("gender").equalsIgnoreCase("m");
                int genderIndex = male ? 0 : 1;
                genderField.setText(getResources().getStringArray(R.array.genders)[genderIndex]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Height and VO2 max share one try, so a missing height also leaves VO2 max unset; the VO2
        // value goes through Double, so 42 is shown as "42.0".
        try {
            double height = Double.parseDouble(getJsonString(profile, "height"));
            heightField.setText(formatHeight(height));
            vo2MaxField.setText(buildUnitText("" + Double.valueOf(getJsonString(profile, "vo2Max")), getString(R.string.vo2unit)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        weightField.setText(buildUnitText(getJsonString(profile, "weight"), (metric ? getString(R.string.kg) : getString(R.string.lbs)).toLowerCase()));
        // Called after weight is shown, since it reads both height and weight from profile.
        updateBmi();
        waistLineField.setText(buildUnitText(getJsonString(profile, "waistLine"), (metric ? getString(R.string.cm) : getString(R.string.inches)).toLowerCase()));
        flexibilityField.setText(buildUnitText(getJsonString(profile, "flexibility"), (metric ? getString(R.string.cm) : getString(R.string.inches))));
        strengthField.setText(buildUnitText(getJsonString(profile, "strengthResults"), (metric ? getString(R.string.kg) : getString(R.string.lbs)).toLowerCase()));
        fatPercentageField.setText(buildUnitText(getJsonString(profile, "bodyFatPercentage"), "%"));

        // Shown as plain text; the facility watcher is attached later in onCreate, so this setText
        // does not run its check.
        facilityIdField.setText(getJsonString(profile, "userFacId"));


    }

    /**
     * Opens the picked content Uri read-only through the ContentResolver and decodes it at full
     * size. decodeFileDescriptor returns null for data it cannot decode, and onActivityResult then
     * gives up on the pick.
     */
    private Bitmap loadBitmap(Uri selectedFile) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(selectedFile, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return bitmap;
    }

    /**
     * Null or empty values are shown as "0". The value gets the bold font, and a regular-font span
     * starts right after it; the fonts come from the app's assets through Calligraphy.
     */
    private SpannableStringBuilder buildUnitText(String value, String unit) {
        if (value == null || value.length() == 0) {
            value = "0";
        }
        SpannableStringBuilder styled = new SpannableStringBuilder(value);
        styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans-Bold.ttf")), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled.append(" ").append(unit);
        styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans.ttf")), value.length(), value.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return styled;
    }

    /**
     * Metric heights are shown as the raw number plus the cm label, for example "177.5 cm".
     * Imperial heights are stored in inches and split into whole feet and leftover whole inches:
     * 70.9 gives 5 feet and (int)(70.9 - 60) = 10 inches, shown as 5'10".
     */
    private SpannableStringBuilder formatHeight(double height) {

        if (!SessionManager.isImperial(this)) {
            String h = "" + height;
            SpannableStringBuilder styled = new SpannableStringBuilder(h);
            styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans-Bold.ttf")), 0, h.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.append(" ").append(getString(R.string.cm));
            styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans.ttf")), h.length(), styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return styled;

        } else {
            int feetCount = (int) (height / 12);
            int inchCount = (int) (height - (feetCount * 12));
            String h = "" + feetCount + "'" + inchCount + "\"";
            SpannableStringBuilder styled = new SpannableStringBuilder(h);
            // Bold covers everything but the closing inch mark, then the feet and inch marks get
            // the regular font.
            styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans-Bold.ttf")), 0, h.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans-Bold.ttf")), 0, h.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans.ttf")), h.indexOf("'"), h.indexOf("'") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/DroidSans.ttf")), h.indexOf("\""), h.indexOf("\"") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return styled;
        }
    }

    /**
     * Puts the camera intent, when some app can handle it, ahead of the gallery pick intent. The
     * first intent becomes the chooser's main target and the rest go into EXTRA_INITIAL_INTENTS,
     * so all of them show as options.
     */
    private Intent createPhotoChooserIntent() {
        List<Intent> intentList = new ArrayList<>();

        addCameraIntent(intentList);
        intentList.add(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        if (intentList.isEmpty()) {
            return null;
        } else {
            // remove(0) takes the main target out of the list so it is not offered twice among the
            // extra intents.
            Intent chooserIntent = Intent.createChooser(intentList.remove(0), null);
            if (!intentList.isEmpty()) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
            }
            return chooserIntent;
        }
    }

    /**
     * Compares the stored USER_TYPE with "M", ignoring case; a missing key reads as "" and gives
     * false.
     */
    private boolean isMale() {
        return sharedPreferences.getString("USER_TYPE", "").equalsIgnoreCase("M");
    }

    /**
     * Every one of the five fields must have a null error and the email must pass isValidEmail.
     * The facility watcher sets an empty-string error, which is still non-null, so a non-numeric
     * facility id blocks saving.
     */
    private boolean isFormValid() {
        return firstNameField.getError() == null && lastNameField.getError() == null && emailField.getError() == null && passwordField.getError() == null && facilityIdField.getError() == null && isValidEmail(emailField.getText().toString());
    }

    /**
     * Dispatches by request code: 9898 is the code used to launch ChangeEmailActivity, 8989 the
     * one used to launch ChangePasswordActivity, and GALLERY_PIC_RQ_CODE the photo chooser.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        Log.d("Capture photo", "onActivityResult ");

        // After an email change, shows a dialog with the sent-email message, a blank line and the
        // new address from the "emailAddress" extra in bold.
        if (9898 == requestCode && Activity.RESULT_OK == resultCode) {
            // email sent message
            StringBuilder message = new StringBuilder(getString(R.string.an_email_has_been_sent_to_specified_email_address));
            message.append("\n\n");
            String userEmail = data.getStringExtra("emailAddress");
            message.append(userEmail);
            SpannableStringBuilder sb = new SpannableStringBuilder(message.toString());
            StyleSpan b = new StyleSpan(Typeface.BOLD);
            // The bold span is placed by finding the address inside the assembled message.
            sb.setSpan(b, message.indexOf(userEmail), message.indexOf(userEmail) + userEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            new AlertDialog.Builder(this, R.style.LFDialog)
                    .setMessage(sb)
                    .setPositiveButton(R.string.ok_, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).show();
        } else if (9898 == requestCode && resultCode == Activity.RESULT_CANCELED) {
            try {
                if (SessionManager.getJsonProfile(this) != null) {
                    emailField.setText(SessionManager.getJsonProfile(this).getString("emailAddress"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (8989 == requestCode && Activity.RESULT_OK == resultCode) {
            Toast.makeText(this, R.string.password_changed, Toast.LENGTH_SHORT).show();
        } else if (requestCode == GALLERY_PIC_RQ_CODE && resultCode == Activity.RESULT_OK) {
            Log.d("Capture photo", "onActivityResult GALLERY_PIC_RQ_CODE");

            Bitmap bitmap = null;


            // A picture can come back three ways: as a content Uri from the gallery, as a
            // thumbnail Bitmap in the "data" extra, or as the full-size file the camera wrote to
            // cameraPhotoPath. A Uri that cannot be decoded ends the handling early, leaving
            // photoChanged as it was.
            if (data != null && data.getData() != null) {

                Uri selectedImage = data.getData();
                try {
                    bitmap = loadBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                Bundle extras = data.getExtras();
                bitmap = (Bitmap) extras.get("data");
                Log.e("Capture photo", "1 image size " + bitmap.getByteCount());
                Log.d("Capture photo", "1 image size " + bitmap.getByteCount());

                try {
                    // The thumbnail is passed through BitmapUtils' orientation correction along
                    // with a path under the cache directory.
                    bitmap = BitmapUtils.fixOrientation(bitmap, this.getCacheDir().getAbsolutePath() + "camera_photo");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {

                // decodeFile returns null when the file is missing or not an image, and the method
                // then returns without changing the photo.
                bitmap = BitmapFactory.decodeFile(cameraPhotoPath);
                if (bitmap == null) {
                    return;
                }

                try {
                    Log.e("Capture photo", "2 image size " + (bitmap != null ? "" + bitmap.getByteCount() : " null "));
                    Log.d("Capture photo", "2 image size " + (bitmap != null ? "" + bitmap.getByteCount() : " null "));
                    // The orientation correction gets the path of the file the camera wrote.
                    bitmap = BitmapUtils.fixOrientation(bitmap, cameraPhotoPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("Capture photo", "error " + e.getMessage());
                    Log.d("Capture photo", "error " + e.getMessage());

                }
            }

            // If resize returns a new bitmap, the original is recycled at once to free its memory;
            // when it returns the same object, recycling would break the bitmap still in use,
            // hence the equals check.
            Bitmap resizedBitmap = BitmapUtils.resize(bitmap);

            if (!bitmap.equals(resizedBitmap)) {
                bitmap.recycle();
                System.gc();
            }
            bitmap = resizedBitmap;
            // Overwritten on every pick; uploadProfilePhoto later posts this same file.
            String myPath = this.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";

            FileOutputStream out = null;
            File file = new File(myPath);
            try {
                out = new FileOutputStream(file);
                // JPEG at quality 100, so the resize is the only step that shrinks the upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                Log.e("Capture photo", "Wrote to file ");
                Log.d("Capture photo", "Wrote to file ");

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Capture photo", "error  2 " + e.getMessage());
                Log.d("Capture photo", "error  2 " + e.getMessage());


            } finally {
                // The stream is closed in finally so that a failed compress or flush does not
                // leave the file open.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Shows the in-memory bitmap straight away; skipping the memory cache keeps Glide from
            // storing this image under the request in memory.
            Glide.with(this).load(bitmap).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(profileImage);
            // Marks the photo for upload on the next save.
            photoChanged = true;

        }

        // Every result, handled here or not, is forwarded to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters here: views are bound and profile loaded before the listeners and
     * populateFields use them, and the name filters and watchers are added only after
     * populateFields, so the initial text is neither filtered nor passed to validateNames.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The soft keyboard stays hidden when the screen opens, even though the name fields are
        // editable.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AnalyticsTracker.logScreen(this, "Profile", ProfileActivity.class.getName());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The static flag would otherwise keep its value from an earlier instance of this screen.
        pictureUpdated = false;
        photoChanged = false;
        // UTC here matches the UTC calendars used for the date of birth everywhere else in this
        // class.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        profileImage = (ImageView) findViewById(R.id.iv_profile);
        profileImage.setOnClickListener(v -> {
            startPhotoPicker();
        });
        firstNameField = (EditText) findViewById(R.id.tv_firstname);
        lastNameField = (EditText) findViewById(R.id.tv_lastname);

        emailField = (TextView) findViewById(R.id.tv_email);
        passwordField = (TextView) findViewById(R.id.tv_password);
        dobField = (TextView) findViewById(R.id.tv_dob);
        emailNotificationSwitch = (SwitchCompat) findViewById(R.id.toggle_receive_email_notification);
        genderField = (TextView) findViewById(R.id.tv_gender);
        heightField = (TextView) findViewById(R.id.tv_height);
        weightField = (TextView) findViewById(R.id.tv_weight);
        bmiField = (TextView) findViewById(R.id.tv_bmi);
        waistLineField = (TextView) findViewById(R.id.tv_waist_line);
        vo2MaxField = (TextView) findViewById(R.id.tv_vo_max);
        flexibilityField = (TextView) findViewById(R.id.tv_flexibility);
        strengthField = (TextView) findViewById(R.id.tv_strength);
        fatPercentageField = (TextView) findViewById(R.id.tv_fat_percentage);
        facilityIdField = (EditText) findViewById(R.id.tv_facility_id);
        deleteAccountButton = (TextView) findViewById(R.id.tv_delete_account);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // profile must be set before populateFields and before any listener below can write to it.
        profile = SessionManager.getJsonProfile(sharedPreferences);
        emailField.setOnClickListener((l) -> {
            Intent intent = new Intent(this, ChangeEmailActivity.class);
            // The request code has to match the 9898 branch in onActivityResult.
            startActivityForResult(intent, 9898);
        });
        passwordField.setOnClickListener((l) -> {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            // The request code has to match the 8989 branch in onActivityResult.
            startActivityForResult(intent, 8989);
        });


        // Birth dates may fall between 100 and 13 years before today; both bounds are UTC
        // calendars, as the picker's day values are UTC milliseconds.
        final Calendar maxDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        maxDate.add(Calendar.YEAR, -13);
        final Calendar minDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        minDate.add(Calendar.YEAR, -100);

        dobField.setOnClickListener((l) -> {

            // A new picker and constraint set are built on each tap, so they reflect the date of
            // birth currently in profile.
            MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
            CalendarConstraints.Builder b = new CalendarConstraints.Builder();
            b.setStart(minDate.getTimeInMillis());
            b.setEnd(maxDate.getTimeInMillis());
            b.setValidator(new BirthDateValidator(this, maxDate, minDate));
            maxDate.add(Calendar.MILLISECOND, -10);
            String dob = getJsonString(profile, "dob");
            // A stored date preselects and opens the picker on that day; "" or a "null" value
            // leaves the picker's default.
            if (dob.length() > 0 && !dob.contains("null")) {
                String[] split = dob.split("-");
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                b.setOpenAt(instance.getTimeInMillis());
                builder.setSelection(instance.getTimeInMillis());
            }
            // resolveThemeAttribute throws if the activity theme does not define
            // materialCalendarTheme.
            builder.setTheme(resolveThemeAttribute(this, R.attr.materialCalendarTheme));
            builder.setTitleText(R.string.set_date);
            builder.setCalendarConstraints(b.build());
            MaterialDatePicker<Long> dialog = builder.build();
            // The picker reports the chosen day as UTC midnight in milliseconds, so a UTC calendar
            // gives back the same day.
            dialog.addOnPositiveButtonClickListener(date -> {

                Calendar instance1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance1.setTimeInMillis(date);
                dobField.setText(dateFormat.format(instance1.getTime()));
                Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Age in whole calendar years elapsed since the chosen day.
                int years = now.get(Calendar.YEAR) - instance1.get(Calendar.YEAR);
                // If today's month is earlier than the birth month, or it is the same month with
                // an earlier day, this year's birthday has not come yet and one year is taken off;
                // a birthday on the 15th seen on the 14th of the same month gives the year
                // difference minus one.
                if (now.get(Calendar.MONTH) < instance1.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == instance1.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < instance1.get(Calendar.DAY_OF_MONTH))) {
                    years--;
                }
                // The "yyyy-MM-dd" UTC text is what populateFields and this picker split on '-'
                // when reading the date back.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    // Both the derived age and the date are stored, so they are submitted
                    // together.
                    profile.put("age", years);
                    profile.put("dob", simpleDateFormat.format(instance1.getTime()));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.show(getSupportFragmentManager(), dialog.toString());

        });

        // Toggling writes the new state straight into profile; nothing is sent until save.
        emailNotificationSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            try {
                profile.put("emailNotificationAgreement", b);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        genderField.setOnClickListener((l) -> {

            new AlertDialog.Builder(this)
                    .setItems(R.array.genders, (dialog, which) -> {
                        try {
                            String genderString = getResources().getStringArray(R.array.genders)[which];
                            genderField.setText(genderString);
                            // Index 0 is stored as "m" and any other index as "f", the mapping
                            // populateFields reverses.
                            profile.put("gender", which == 0 ? "m" : "f");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show();


        });
        // Opens a two-wheel picker built from the stored height, which is 0 when missing.
        heightField.setOnClickListener((l) -> {

            boolean metric = !SessionManager.isImperial(this);
            double height = 0;
            try {
                height = Double.parseDouble(getJsonString(profile, "height"));
            } catch (Exception e) {
            }

            // feet and inches, or whole centimetres and tenths
            int hVal1 = metric ? (int) height : (int) (height / 12);
            int hVal2 = metric ? (int) ((height - hVal1) * 10) : (int) (height % 12);

            NumberPickerDialog.Builder heightPickerDialogBuilder = new NumberPickerDialog.Builder(this);
            heightPickerDialogBuilder.setTitle(getString(R.string.height));
            heightPickerDialogBuilder.setMin(0, 0);
            // Allows 0 to 309.9 cm in metric, or 0'0" to 9'11" in imperial.
            heightPickerDialogBuilder.setMax(metric ? 309 : 9, metric ? 9 : 11);
            heightPickerDialogBuilder.setValue(hVal1, hVal2);
            heightPickerDialogBuilder.setLabels(metric ? "." : "'", metric ? getString(R.string.cm) : "\"");
            // Reassembles the stored value: metric is whole + tenths / 10, imperial is feet * 12 +
            // inches, so 5 and 10 become 70.0.
            heightPickerDialogBuilder.setOnValueSetListener((val1, val2) -> {
                double dVal = 0;
                if (metric) {
                    dVal += val1 + val2 / 10.0;
                } else {
                    dVal += val1 * 12 + val2;
                }
                try {
                    // Stored in display units, cm or inches, which updateBmi converts itself.
                    profile.put("height", dVal);
                    heightField.setText(formatHeight(dVal));
                    updateBmi();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            heightPickerDialogBuilder.show();
        });
        // The stored weight splits into a whole part and one tenth digit, 72.5 giving 72 and 5; a
        // missing weight starts both wheels at 0.
        weightField.setOnClickListener((l) -> {
            boolean metric = !SessionManager.isImperial(this);
            double weight = 0;
            try {
                weight = Double.parseDouble(getJsonString(profile, "weight"));
            } catch (Exception e) {
            }

            int wVal1 = (int) weight;
            int wVal2 = (int) ((weight - wVal1) * 10);
            NumberPickerDialog.Builder weightPickerDialogBuilder = new NumberPickerDialog.Builder(this);
            weightPickerDialogBuilder.setTitle(getString(R.string.weight));
            // Whole part runs from 34 to 180 in kg or 75 to 400 in lb, and the tenth wheel from 0
            // to 9.
            weightPickerDialogBuilder.setMin(metric ? 34 : 75, 0);
            weightPickerDialogBuilder.setMax(metric ? 180 : 400, 9);
            weightPickerDialogBuilder.setValue(wVal1, wVal2);
            weightPickerDialogBuilder.setLabels(".", metric ? getString(R.string.kgs) : getString(R.string.lbs));
            // whole + tenth / 10 is stored and BMI recomputed, so 72 and 5 store 72.5.
            weightPickerDialogBuilder.setOnValueSetListener((val1, val2) -> {
                double dVal = 0;
                dVal += val1;
                dVal += val2 / 10.0;
                try {
                    profile.put("weight", dVal);
                    weightField.setText(buildUnitText(Double.toString(dVal), metric ? getString(R.string.kgs) : getString(R.string.lbs)));
                    updateBmi();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
            weightPickerDialogBuilder.show();
        });
        // Waist line is whole units only: the second wheel is hidden and the range is 50 to 200 cm
        // or 19 to 78 inches.
        waistLineField.setOnClickListener((l) -> {
            boolean metric = !SessionManager.isImperial(this);
            int waist = 0;
            try {
                waist = (int) Double.parseDouble(getJsonString(profile, "waistLine"));
            } catch (Exception e) {
            }

            NumberPickerDialog.Builder wearPickerDialogBuilder = new NumberPickerDialog.Builder(this);
            wearPickerDialogBuilder.setTitle(getString(R.string.waist_line));
            wearPickerDialogBuilder.setMin(metric ? 50 : 19, 0);
            wearPickerDialogBuilder.setMax(metric ? 200 : 78, 0);
            wearPickerDialogBuilder.setValue((int) waist, 0);
            wearPickerDialogBuilder.setLabels(getString(metric ? R.string.cm : R.string.inches).toLowerCase(), "");
            wearPickerDialogBuilder.setSecondPickerVisible(false);
            wearPickerDialogBuilder.setOnValueSetListener((val1, val2) -> {
                try {
                    // Stored as an int; Double.toString on it displays 80 as "80.0".
                    profile.put("waistLine", val1);
                    waistLineField.setText(buildUnitText(Double.toString(val1), (metric ? getString(R.string.cm) : getString(R.string.inches)).toLowerCase()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            wearPickerDialogBuilder.show();
        });
        vo2MaxField.setOnClickListener((l) -> {
            SessionManager.isImperial(this);

            // A null here means the stored VO2 max could not be read, and the picker then starts
            // at 35.0.
            Double vo2Double = null;

            try {
                vo2Double = Double.parseDouble(getJsonString(profile, "vo2Max"));
            } catch (Exception e) {
            }

            int vVal1 = vo2Double == null ? 35 : vo2Double.intValue();
            int vVal2 = vo2Double == null ? 0 : (int) ((vo2Double - vVal1) * 10);


            NumberPickerDialog.Builder vo2PickerBuilder = new NumberPickerDialog.Builder(this);
            vo2PickerBuilder.setTitle(getString(R.string.vo_max));
            vo2PickerBuilder.setMin(0, 0);
            // The wheels allow 0 to 90.9, but the value-set listener caps the result at 90.0.
            vo2PickerBuilder.setMax(90,9);
            int p1 = vo2Double == null ? 35 : vVal1;
            vo2PickerBuilder.setValue(p1, vVal2);
            vo2PickerBuilder.setLabels(".", getString(R.string.vo2max_unit));
            vo2PickerBuilder.setOnValueSetListener((val1, val2) -> {
                double dVal = 0;
                dVal += val1;
                // At 90 the tenth digit is ignored, so 90 and 5 store 90.0, while 42 and 5 store
                // 42.5.
                dVal += (val1 == 90 ? 0:val2) / 10.0;
                try {
                    profile.put("vo2Max", dVal);
                    vo2MaxField.setText(buildUnitText(Double.toString(dVal), getString(R.string.vo2unit)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            vo2PickerBuilder.show();

        });
        // Flexibility is a single whole-number wheel from 0 to 80 cm or 0 to 31 inches, starting
        // at 50 when the stored value does not parse as an int.
        flexibilityField.setOnClickListener((l) -> {
            boolean metric = !SessionManager.isImperial(this);
            Integer flexibility = null;
            try {
                flexibility = Integer.parseInt(getJsonString(profile, "flexibility"));
            } catch (Exception e) {
            }

            NumberPickerDialog.Builder flexibilityPickerDialogBuilder = new NumberPickerDialog.Builder(this);
            flexibilityPickerDialogBuilder.setTitle(getString(R.string.flexibility));
            flexibilityPickerDialogBuilder.setMin(0, 0);
            flexibilityPickerDialogBuilder.setMax(metric ? 80 : 31, 0);
            flexibilityPickerDialogBuilder.setLabels(getString(metric ? R.string.cm : R.string.inches).toLowerCase(), "");
            flexibilityPickerDialogBuilder.setValue(flexibility == null ? 50 : (int) flexibility, 0);
            flexibilityPickerDialogBuilder.setSecondPickerVisible(false);
            flexibilityPickerDialogBuilder.setOnValueSetListener((val1, val2) -> {
                try {
                    profile.put("flexibility", val1);
                    flexibilityField.setText(buildUnitText(Double.toString(val1), (metric ? getString(R.string.cm) : getString(R.string.inches)).toLowerCase()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            flexibilityPickerDialogBuilder.show();
        });
        // Strength is a single whole-number wheel up to 300 kg or 661 lb; with no readable stored
        // value it starts at 18 kg or 40 lb.
        strengthField.setOnClickListener((l) -> {
            boolean metric = !SessionManager.isImperial(this);
            Integer strength = null;
            try {
                strength = Integer.parseInt(getJsonString(profile, "strengthResults"));
            } catch (Exception e) {
            }

            NumberPickerDialog.Builder strengthPickerDialogBuilder = new NumberPickerDialog.Builder(this);
            strengthPickerDialogBuilder.setTitle(getString(R.string.strength));
            strengthPickerDialogBuilder.setMin(0, 0);
            strengthPickerDialogBuilder.setMax(metric ? 300 : 661, 0);
            strengthPickerDialogBuilder.setLabels(getString(metric ? R.string.kgs : R.string.lbs).toLowerCase(), "");
            strengthPickerDialogBuilder.setValue(strength == null ? (metric ? 18 : 40) : (int) strength, 0);
            strengthPickerDialogBuilder.setSecondPickerVisible(false);
            strengthPickerDialogBuilder.setOnValueSetListener((val1, val2) -> {
                try {
                    profile.put("strengthResults", val1);
                    strengthField.setText(buildUnitText(Double.toString(val1), (metric ? getString(R.string.kgs) : getString(R.string.lbs)).toLowerCase()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            strengthPickerDialogBuilder.show();
        });
        // Body fat is a single wheel from 0 to 100 percent, starting at 20 when there is no
        // readable stored value.
        fatPercentageField.setOnClickListener((l) -> {
            SessionManager.isImperial(this);
            Integer fatPercentage = null;
            try {
                fatPercentage = Integer.parseInt(getJsonString(profile, "bodyFatPercentage"));
            } catch (Exception e) {
            }

            NumberPickerDialog.Builder strengthPickerDialogBuilder = new NumberPickerDialog.Builder(this);
            strengthPickerDialogBuilder.setTitle(getString(R.string.fat_percentage));
            strengthPickerDialogBuilder.setMin(0, 0);
            strengthPickerDialogBuilder.setMax(100, 0);
            strengthPickerDialogBuilder.setLabels("%", "");
            strengthPickerDialogBuilder.setValue(fatPercentage == null ? 20 : (int) fatPercentage, 0);
            strengthPickerDialogBuilder.setSecondPickerVisible(false);
            strengthPickerDialogBuilder.setOnValueSetListener((val1, val2) -> {
                try {
                    profile.put("bodyFatPercentage", val1);
                    fatPercentageField.setText(buildUnitText(Double.toString(val1), "%"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            strengthPickerDialogBuilder.show();
        });

        // Runs after every listener is attached but before the name filters and watchers are.
        populateFields();
        deleteAccountButton.setVisibility(View.VISIBLE);
        // The positive button only dismisses the dialog and the negative button deletes, which
        // keeps cancel as the default action.
        deleteAccountButton.setOnClickListener(view -> {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.LFDialog);
            builder.setTitle(R.string.delete_your_account);
            builder.setMessage(R.string.you_will_lose_all_exercise_and_workout_data);
            builder.setPositiveButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.delete, (dialog, which) -> {
                AnalyticsTracker.logEvent(this, "account_delete", new Bundle());

                // The preferences are passed so the background task can build the auth header.
                new DeleteAccountTask().execute(PreferenceManager.getDefaultSharedPreferences(this));
            });
            builder.show();
        });
        // The letters filter runs first, then the length filter caps each name at 50 characters.
        firstNameField.setFilters(new InputFilter[]{lettersOnlyFilter, new InputFilter.LengthFilter(50)});
        lastNameField.setFilters(new InputFilter[]{lettersOnlyFilter, new InputFilter.LengthFilter(50)});
        firstNameField.addTextChangedListener(nameWatcher);
        lastNameField.addTextChangedListener(nameWatcher);
        // Marks the facility id with an empty-string error whenever the text does not parse as an
        // int, which includes empty text and numbers beyond int range; that non-null error makes
        // isFormValid fail.
        facilityIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The parse is only a test; its value is not used.
                    int i = Integer.parseInt(facilityIdField.getText().toString());
                } catch (NumberFormatException nfe) {
                    facilityIdField.setError("");
                }
            }
        });
        // Makes sure no password is added until a submission sets this flag.
        isSubmitting = false;

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clear_save, menu);
        // The shared menu includes a clear item that this screen hides, leaving only save.
        MenuItem item = menu.findItem(R.id.action_bar_menu_clear);
        item.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Save does nothing unless NetworkUtils reports a connection and the form is valid; it
            // returns true either way so the event counts as handled.
            case R.id.action_bar_menu_save:
                if (NetworkUtils.checkConnection(this)) {

                    if (isFormValid()) {
                        submitProfile();
                    }
                }
                return true;
            // The up button logs a cancel event and closes the screen without submitting.
            case android.R.id.home:
                AnalyticsTracker.logEvent(this, "profile_cancel", new Bundle());

                finish();
                return true;
        }

        // Other items are left to the framework.
        return false;
    }

    /**
     * Deletes the account on a background thread. The result is -1 when no preferences are passed,
     * 0 after any caught error or a null response, and otherwise the integer r.f() returns; only
     * 200 counts as success.
     */
    @SuppressLint("StaticFieldLeak")
    private class DeleteAccountTask extends AsyncTask<SharedPreferences, Void, Integer> {

        ProgressDialog progressDialog;

        @Override
        protected Integer doInBackground(SharedPreferences... values) {
            if (values == null || values.length == 0) {
                return -1;
            }
            SharedPreferences sharedPreferences = values[0];
            d0 r = null;
            try {
                // Sends DELETE to "/user" with the regular auth header and JSON content type, and
                // no body.
                r = LFVTOAuthActivityUtils.makeRequest("DELETE", "/user", null, LFVTOAuthActivityUtils.createRegularHeaderString(sharedPreferences), "application/json", ProfileActivity.this, false, null);
                if (r != null) {
                    return r.f();
                }
            } catch (SSLPeerUnverifiedException e) {
                // An SSLPeerUnverifiedException is reported to the app through the default
                // EventBus as an ErrorEvent with code 334.
                ErrorEvent errorEvent = new ErrorEvent();
                errorEvent.code = 334;
                org.greenrobot.eventbus.EventBus.getDefault().post(errorEvent);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (WebserviceException e) {
                e.printStackTrace();
            } catch (AuthException e) {
                // An auth failure logs the user out and restarts at Landing, clearing the back
                // stack above it; the task still returns 0, so the error toast is shown as well.
                e.printStackTrace();
                SessionManager.logout(ProfileActivity.this);
                startActivity(new Intent(ProfileActivity.this, com.lf.lfvtandroid.Landing.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            progressDialog.dismiss();
            // The Integer is unboxed for the comparison, so only a value of 200 logs out and
            // closes the screen.
            if (integer == 200) {
                SessionManager.logout(ProfileActivity.this);
                ProfileActivity.this.finish();
            } else {
                Toast.makeText(ProfileActivity.this, R.string.activity_login_unknown_error, Toast.LENGTH_LONG).show();

            }
        }

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the user waits for the delete result.
            progressDialog = new ProgressDialog(ProfileActivity.this);
            progressDialog.setMessage(getString(R.string.loading_));
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Submits profile update to server.
     */
    @SuppressLint("StaticFieldLeak")
    private class UpdateProfileTask extends AsyncTask<JSONObject, Void, String> {

        ProgressDialog progressDialog;

        /**
         * Uploads the photo first if it changed, then pushes the profile sync even when the upload
         * failed. A null return means success, and any other string is the error text shown to the
         * user. Exceptions from the sync map to that exception's message and an analytics event
         * with an errorCode.
         */
        @Override
        protected String doInBackground(JSONObject... values) {
            try {
                if (photoChanged) {
                    photoUploadFailed = false;
                    uploadProfilePhoto();
                    // A failed upload still lets the profile sync run, but the screen stays open
                    // with an error so the photo can be sent again.
                    if (!photoUploadFailed) {
                        pictureUpdated = true;
                    }

                }
                SubmitUserProfileIntentService.pushProfileSync(values[0], ProfileActivity.this);
                AnalyticsTracker.logEvent(ProfileActivity.this, "profile_update_ok", new Bundle());

                // Photo changed and upload failed gives the generic error string and keeps the
                // screen open; otherwise null, and the screen closes after the saved toast.
                return photoChanged && photoUploadFailed ? getString(R.string.activity_login_unknown_error) : null;
            } catch (SSLPeerUnverifiedException e) {
                ErrorEvent errorEvent = new ErrorEvent();
                errorEvent.code = 334;
                org.greenrobot.eventbus.EventBus.getDefault().post(errorEvent);
                // An untrusted connection also posts the same 334 error event used by the delete
                // task.
                return getString(R.string.the_connection_to_server_is_untrusted);
            } catch (WebserviceException e) {
                Bundle bundle = new Bundle();
                bundle.putInt("errorCode", e.getErrorCode());
                AnalyticsTracker.logEvent(ProfileActivity.this, "profile_update_failed", bundle);
                e.printStackTrace();
                return e.getMessage();
            } catch (AuthException e) {
                e.printStackTrace();
                Bundle bundle = new Bundle();
                bundle.putInt("errorCode", 401);
                AnalyticsTracker.logEvent(ProfileActivity.this, "profile_update_failed", bundle);

                // After an auth failure the user is logged out, but the screen stays open showing
                // the exception message.
                SessionManager.logout(ProfileActivity.this);
                return e.getMessage();
            } catch (IOException e) {
                e.printStackTrace();
                Bundle bundle = new Bundle();
                bundle.putString("errorCode", "IOE");
                AnalyticsTracker.logEvent(ProfileActivity.this, "profile_update_failed", bundle);

                return e.getMessage();
            } catch (JSONException e) {
                e.printStackTrace();
                Bundle bundle = new Bundle();
                bundle.putString("errorCode", "JSONE");
                AnalyticsTracker.logEvent(ProfileActivity.this, "profile_update_failed", bundle);

                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String error) {
            // Cleared whatever the outcome, so a later save starts without the password flag.
            isSubmitting = false;
            progressDialog.dismiss();
            // Stores the current time in milliseconds as text under "lastPictureChangedKey"
            // whenever a photo upload succeeded, even if the profile sync then failed.
            if (pictureUpdated) {
                sharedPreferences
                        .edit()
                        .putString("lastPictureChangedKey", System.currentTimeMillis() + "")
                        .apply();
            }
            if (error == null) {
                Toast.makeText(ProfileActivity.this, getString(R.string.saved), Toast.LENGTH_LONG).show();
                ProfileActivity.this.finish();
            } else {
                Toast.makeText(ProfileActivity.this, error, Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(error);
        }

        @Override
        protected void onPreExecute() {
            // Unlike the delete dialog, this one keeps the default cancelable setting.
            progressDialog = new ProgressDialog(ProfileActivity.this);
            progressDialog.setMessage(getString(R.string.loading_));
            progressDialog.show();
            super.onPreExecute();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Only a grant for this request opens the chooser, with the same request code
        // startPhotoPicker uses; a denial or an empty result does nothing.
        if (GET_PERMISSION == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = createPhotoChooserIntent();
                startActivityForResult(intent, GALLERY_PIC_RQ_CODE);
            }
        }

    }
}
