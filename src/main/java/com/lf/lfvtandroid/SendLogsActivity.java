/*
 * Collects device diagnostics and lets the user send feedback, send a bug report, or move on to
 * rating the app. On view creation it starts SendLogsTask in the background, which dumps logcat,
 * reads the app database file and appends memory statistics; its result lands in logs and
 * re-enables the submit button. The three mode buttons go through changeMode, which sets
 * currentMode; submit reads currentMode to choose the hint, label, subject and attachments.
 * lastTask is shared across the lifecycle: onPause cancels it while running, and onResume starts
 * log collection again if it was cut off.
 */
package com.lf.lfvtandroid;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.services.FirebaseReportService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class SendLogsActivity extends MenuFragment {

    /**
     * Static flag read when the view is created to disable the rate-us button, and cleared at the
     * end of onCreateView so it affects only that one creation.
     */
    public static boolean fromCrash = false;
    int mode = 0;
    private EditText feedback;
    private Button submit;
    private TextView welookforward;
    /**
     * Stays null until SendLogsTask delivers its result; onResume treats null as "collection never
     * finished", and the submit task reads it as it stands at that moment.
     */
    private String logs;
    /**
     * Set only by changeMode; read both on the UI thread at submit time and inside the background
     * submit task to decide whether the report is a crash report.
     */
    private MODE currentMode;

    @Override
    public void onPause() {
        super.onPause();
        getActivity().setProgressBarIndeterminateVisibility(false);
        if (lastTask != null) {
            if (AsyncTask.Status.RUNNING.equals(lastTask.getStatus()))
                lastTask.cancel(true);
        }
        if (feedback != null) {
            // Hides the soft keyboard tied to the feedback field so it does not stay open once the
            // fragment is paused.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(feedback.getWindowToken(), 0);
        }
    }

    /**
     * Fades the input widgets back in when they were hidden, which happens only after rate-us mode
     * hid them. Feedback and bug modes show the field and button and set their hint and label.
     * Rate-us mode fades both out over 500 ms before hiding them and opening the rating dialog.
     */
    private void changeMode(MODE mode) {
        boolean animate = false;
        if (feedback.getVisibility() == View.GONE) {
            animate = true;
        }
        if (MODE.MODE_FEEDBACK.equals(mode)) {
            submit.setVisibility(View.VISIBLE);
            feedback.setVisibility(View.VISIBLE);
            feedback.setHint(getString(R.string.feedback).toUpperCase());
            submit.setText(R.string.send_feedback);
        } else if (MODE.MODE_BUG_CRASH.equals(mode)) {
            submit.setVisibility(View.VISIBLE);
            feedback.setVisibility(View.VISIBLE);
            feedback.setHint(R.string.steps_caps);
            submit.setText(R.string.send_lfconnect_logs_and_feedback);
        } else if (MODE.MODE_RATEUS.equals(mode)) {
            // When the widgets are already hidden there is nothing to fade, so the rating dialog
            // opens at once.
            if (feedback.getVisibility() == View.VISIBLE) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(submit, "alpha", 1, 0).setDuration(500);
                anim.start();
                anim = ObjectAnimator.ofFloat(feedback, "alpha", 1, 0).setDuration(500);
                anim.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility is switched to GONE only after the fade ends, so the next
                        // changeMode sees GONE and takes the fade-in path.
                        feedback.setVisibility(View.GONE);
                        submit.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).rateAppBuilder();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                });
                anim.start();
            } else {
                ((MainActivity) getActivity()).rateAppBuilder();
            }
        }
        // Recorded even for rate-us, where the submit button is hidden and cannot be pressed.
        currentMode = mode;
        // The fade-out left alpha at 0, so this 0-to-1 animation is what makes the widgets visible
        // again. For example, rate-us then feedback: setVisibility makes them VISIBLE, and these
        // two animations restore their opacity over 500 ms.
        if (animate) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(feedback, "alpha", 0, 1).setDuration(500);
            anim.start();
            anim = ObjectAnimator.ofFloat(submit, "alpha", 0, 1).setDuration(500);
            anim.start();
        }
    }

    /**
     * Maps each of the three mode buttons to its mode; clicks from any other view id fall through
     * and change nothing.
     */
    View.OnClickListener onclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.gotofeedback:
                    changeMode(MODE.MODE_FEEDBACK);
                    break;
                case R.id.gotorateus:
                    changeMode(MODE.MODE_RATEUS);
                    break;
                case R.id.gotoreportbug:
                    changeMode(MODE.MODE_BUG_CRASH);
                    break;
            }

        }
    };

    TextView rateus;

    public void onResume() {
        // Disables rate-us and greys it out once the stored preference shows the user has already
        // rated.
        super.onResume();
        getActivity().setTitle(R.string.feedback);
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        if (defaultSharedPreferences.getBoolean("HAS_RATED_THE_APP", false)) {
            rateus.setEnabled(false);
            rateus.setTextColor(Color.parseColor("#CCCCCC"));
        }
        // Restarts collection only when logs is still null and lastTask is a cancelled
        // SendLogsTask, meaning onPause interrupted it. If lastTask is the submit task, no new
        // collection starts.
        if (logs == null && lastTask instanceof SendLogsTask && lastTask.isCancelled()) {
            lastTask = new SendLogsTask().execute();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.menuId = R.id.menu_sendfeedback;
        super.onCreateView(inflater, viewGroup, bundle);
        C.ga(getActivity(), "/feedback_page", "Feedback");
        View v = inflater.inflate(R.layout.sendlogs_activity, null);
        feedback = (EditText) v.findViewById(R.id.userFeedback);
        submit = (Button) v.findViewById(R.id.sendlogsbutton);
        v.findViewById(R.id.gotofeedback).setOnClickListener(onclick);
        v.findViewById(R.id.gotoreportbug).setOnClickListener(onclick);
        v.findViewById(R.id.gotorateus).setOnClickListener(onclick);
        rateus = (TextView) v.findViewById(R.id.gotorateus);
        if (fromCrash)
            rateus.setEnabled(false);

        // Log collection starts as soon as the view is built, so the logs are usually ready by the
        // time the user presses submit.
        lastTask = new SendLogsTask().execute();
        welookforward = (TextView) v.findViewById(R.id.welookforward);
        String textString = getString(R.string.we_look_forward_to_improving_your_experience_with_the_lfconnect_app);
        // Swaps the literal product name in the string resource for the app_name resource.
        textString = textString.replace("LFconnect", getString(R.string.app_name));
        welookforward.setText(textString);
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This summary becomes the email body. bufferAttachment copies it and may add
                // preferences, and the background task may add the collected logs.
                StringBuffer safeLogsBufferString = new StringBuffer();
                // Build.TIME is the build timestamp of the OS image in milliseconds, not the
                // current time.
                safeLogsBufferString.append("Time:" + Build.TIME + "\n");
                safeLogsBufferString.append("TimeZone:"
                        + new SimpleDateFormat("Z", Locale.US).format(new Date()) + "\n");
                try {
                    safeLogsBufferString.append("AppVersion:"
                            + getActivity()
                            .getPackageManager()
                            .getPackageInfo(getActivity().getPackageName(), 0).versionName
                            + "\n");
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, the AppVersion line is simply left out of the
                    // summary.
                    e.printStackTrace();
                }
                safeLogsBufferString.append("isTablet:" + getResources().getBoolean(R.bool.isTablet) + "\n");
                safeLogsBufferString.append("is7Inch:" + getResources().getBoolean(R.bool.is7inch) + "\n");
                safeLogsBufferString.append("SDK:" + Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE + " - "
                        + Build.VERSION.CODENAME + "\n");
                safeLogsBufferString.append("Model:" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT
                        + "\n");
                safeLogsBufferString.append("Bootloader:" + Build.BOOTLOADER + "\n");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                try {
                    // getStringSet throws if the key holds another type; the catch then drops the
                    // DeviceIds line instead of failing the submit.
                    if (defaultSharedPreferences.contains("deviceIds")) {
                        LinkedHashSet<String> deviceIds = new LinkedHashSet<String>();
                        safeLogsBufferString.append("DeviceIds:"
                                + (Arrays.toString(defaultSharedPreferences.getStringSet("deviceIds", deviceIds)
                                .toArray()) + "\n"));
                    }
                } catch (Exception e) {

                }

                safeLogsBufferString.append("email:"
                        + SessionManager.getProfileInfoByKey(getActivity(), "emailAddress") + "\n");
                safeLogsBufferString.append("UserFeedback:" + feedback.getText().toString() + "\n");

                StringBuffer bufferAttachment = new StringBuffer();
                bufferAttachment.append(safeLogsBufferString.toString());
                // Only bug reports carry the full default preference map, and it goes into the
                // attachment text, never the email body.
                if (MODE.MODE_BUG_CRASH.equals(currentMode)) {
                    bufferAttachment.append("SharedPrefs:" + defaultSharedPreferences.getAll().toString());
                }

                // When the feedback text contains a fixed keyword (case-insensitive), the
                // collected logs go to FirebaseReportService instead of email, and the screen does
                // not navigate away.
                if (feedback != null && feedback.getText().toString().toLowerCase().contains("robin")) {
                    Intent service = new Intent(getActivity(), FirebaseReportService.class);
                    service.putExtra("logs", logs);
                    getContext().startService(service);
                    Toast.makeText(getContext(), "sent to robin", Toast.LENGTH_SHORT).show();
                } else {

                    // Replacing lastTask means onPause now cancels the submit task, and onResume
                    // will not restart log collection because lastTask is no longer a
                    // SendLogsTask.
                    lastTask = new AsyncTask<String, Void, String>() {

                        @Override
                        protected void onPreExecute() {
                            // Blocks a second submit while this task runs; nothing in this task
                            // turns the button back on, since it ends by navigating home.
                            submit.setEnabled(false);
                        }

                        @Override
                        protected String doInBackground(String... params) {
                            // params[0] is the attachment text built on the UI thread.
                            StringBuffer temmp = new StringBuffer();
                            temmp.append(params[0]);
                            boolean crash = false;
                            if (MODE.MODE_BUG_CRASH.equals(currentMode)) {
                                crash = true;
                                try {
                                    // If SendLogsTask has not finished, logs is null and string
                                    // concatenation appends the text "null".
                                    temmp.append("\n\nlogs:\n" + logs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // When the fragment is detached there is no context for files or
                            // intents, so it returns "" and onPostExecute skips navigation.
                            if (getActivity() != null) {
                                String cachePatch;
                                // Prefers external cache storage and falls back to internal cache
                                // when external storage is unavailable.
                                if (getActivity().getExternalCacheDir() != null) {
                                    cachePatch = getActivity().getExternalCacheDir().getAbsolutePath();
                                } else {
                                    cachePatch = getActivity().getCacheDir().getAbsolutePath();
                                }

                                if (cachePatch != null) {
                                    try {
                                        // The same file name is used each time, so every submit
                                        // overwrites the previous archive, which holds a single
                                        // entry named logs.txt.
                                        File zipfileLoc = new File(cachePatch + "/logs.zip");
                                        zipfileLoc.getAbsolutePath();
                                        FileOutputStream fos = new FileOutputStream(zipfileLoc);
                                        ZipOutputStream zos = new ZipOutputStream(fos);
                                        ZipEntry ze = new ZipEntry("logs.txt");
                                        zos.putNextEntry(ze);
                                        // getBytes uses the platform default charset, which is
                                        // UTF-8 on Android.
                                        zos.write(temmp.toString().getBytes());
                                        zos.closeEntry();
                                        // Closing the ZipOutputStream writes the zip directory and
                                        // also closes the underlying FileOutputStream.
                                        zos.close();

                                        String version = "";
                                        try {
                                            version = getActivity()
                                                    .getPackageManager()
                                                    .getPackageInfo(
                                                            getActivity()
                                                                    .getPackageName(),
                                                            0).versionName;
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                        Intent myIntent = new Intent(Intent.ACTION_SEND);
                                        myIntent.setType("message/rfc822");
                                        // With crash true and versionName "2.0" the subject reads
                                        // "LFconnect Android 2.0 crash log"; otherwise it ends in
                                        // " feedback".
                                        myIntent.putExtra(Intent.EXTRA_SUBJECT, "LFconnect Android " + version
                                                + (crash ? " crash log" : " feedback"));
                                        // The body carries only the summary; preferences and logs
                                        // travel only in the zip.
                                        myIntent.putExtra(Intent.EXTRA_TEXT, safeLogsBufferString.toString());
                                        myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]
                                                {
                                                        "developers@support.example",
                                                        "systemlogs@support.example"
                                                });
                                        if (MODE.MODE_BUG_CRASH.equals(currentMode)) {
                                            Uri data = Uri.parse("file://" + zipfileLoc.getAbsolutePath());
                                            myIntent.putExtra(Intent.EXTRA_STREAM, data);
                                        }

                                        // A chooser with no title lets the user pick which mail
                                        // app handles the message.
                                        Intent mailer = Intent.createChooser(myIntent, null);
                                        getActivity().startActivity(mailer);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Posts the HTML-escaped report as a JSON field "crashReport"
                                    // to /support and returns "sent" on success.
                                    JSONObject jobparanet = new JSONObject();
                                    try {
                                        String encodedString = TextUtils.htmlEncode(temmp.toString());
                                        jobparanet.put("crashReport", encodedString);
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        LFVTOAuthActivityUtils.makeRequest("POST", "/support", jobparanet,
                                                LFVTOAuthActivityUtils.createSignInHeaderString(), "application/json",
                                                getActivity(), false);

                                        return "sent";
                                    } catch (AuthException e) {
                                        // An authentication failure broadcasts a logout; web
                                        // service and I/O errors are swallowed, and execution
                                        // falls through to return null.
                                        SessionManager.sendBroadCastLogoutIntent(getActivity());
                                        e.printStackTrace();
                                    } catch (WebserviceException e2) {

                                    } catch (IOException e2) {

                                    }

                                }
                            } else {
                                return "";
                            }
                            // Reached after the email path or a failed post; onPostExecute ignores
                            // the value.
                            return null;
                        }

                        // Whatever the result, an attached fragment sends the user back to
                        // MainActivity with the home menu selected.
                        protected void onPostExecute(String result) {
                            if (getActivity() != null) {
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.putExtra("menuId", R.id.menu_home);
                                getActivity().startActivity(intent);
                            }
                        }

                    }.execute(bufferAttachment.toString());
                }
            }
        });
        if (fromCrash) {
            fromCrash = false;
        }

        changeMode(MODE.MODE_BUG_CRASH);
        return v;
    }

    /**
     * Holds whichever task ran last, either the log collector or the submit task; lifecycle
     * callbacks use it to cancel or restart.
     */
    AsyncTask lastTask;

    /**
     * Returns a report made of "\n\nLOG:", the logcat dump, and a memory-usage section.
     */
    private class SendLogsTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            String DB_PATH;
            Process process;
            StringBuffer buff = new StringBuffer();
            StringBuilder log = new StringBuilder();
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    // "logcat -d" prints the current log buffer and exits, so the read loop below
                    // ends at end of stream.
                    process = Runtime.getRuntime().exec("logcat -d");
                } else {
                    process = Runtime.getRuntime().exec("logcat -d");
                }

                InputStreamReader is = new InputStreamReader(process.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(is);
                try {
                    String line;

                    // Each line gets a leading newline, so the dump starts with a blank line after
                    // the LOG header.
                    while ((line = bufferedReader.readLine()) != null) {
                        log.append("\n" + line);
                    }
                } finally {
                    // The reader is closed and the process destroyed even if reading throws.
                    bufferedReader.close();
                    process.destroy();
                }

                // creating a database path
                DB_PATH = "/data/data/";
            } catch (IOException e) {
                e.printStackTrace();
                // A failure to start or read logcat returns only the lines read so far, without
                // the LOG header or the memory section.
                return log.toString();
            }
            try {
                // If the fragment is detached, getActivity() is null and the exception cancels the
                // task; AsyncTask then calls onCancelled instead of onPostExecute, so logs stays
                // null.
                DB_PATH = DB_PATH + getActivity().getApplicationContext().getPackageName() + "/databases/"
                        + "lifefitness.db";
            } catch (Exception e) {
                cancel(true);
            }
            File f = new File(DB_PATH);
            // The database is read only when the file exists and is readable; otherwise only a
            // debug line is logged.
            if (f.exists() && f.canRead()) {
                Log.d("lfconnect", "db located");
                try {
                    InputStream stream = new FileInputStream(f);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] data = new byte[1024];
                    int count;
                    // Reads in 1024-byte chunks until read returns -1, collecting the whole file
                    // in memory.
                    while ((count = stream.read(data)) != -1) {
                        bos.write(data, 0, count);
                    }
                    bos.flush();
                    bos.close();
                    stream.close();
                    byte[] bytes = bos.toByteArray();
                    try {
                        Base64.encodeToString(bytes, Base64.DEFAULT);
                    } catch (OutOfMemoryError e) {
                        // If encoding runs out of memory, the crash flag under
                        // Lfconnect.crashKeyName is set back to false.
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                                .putBoolean(Lfconnect.crashKeyName, false).apply();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                Log.d("lfconnect", "db not found or cannot read");
            }

            buff.append("\n\nLOG:");
            buff.append(log.toString());
            buff.append("\n\nMemoryUsage:");
            // US grouping formats 123456789 as "123,456,789" whatever the device locale.
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            nf.setGroupingUsed(true);
            ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(
                    Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            buff.append("\n" + "memoryInfo.availMem: " + nf.format(memoryInfo.availMem) + "\n");
            buff.append("memoryInfo.lowMemory: " + (memoryInfo.lowMemory) + "\n");
            buff.append("memoryInfo.threshold: " + nf.format(memoryInfo.threshold) + "\n");
            buff.append("RuntimeTotalMemory:" + nf.format(Runtime.getRuntime().totalMemory()) + "\n");
            // Allocated heap is total minus free; for example, 64,000,000 total and 16,000,000
            // free gives 48,000,000.
            buff.append("AllocatedMemory:"
                    + nf.format((Runtime.getRuntime().totalMemory()) - (Runtime.getRuntime().freeMemory())) + "\n");
            buff.append("HeapSizeLimit:" + nf.format((Runtime.getRuntime().maxMemory())) + "\n");
            buff.append("native allocated memory" + nf.format(Debug.getNativeHeapAllocatedSize()) + "\n\n");
            return buff.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. If the fragment is detached, getActivity() throws and the
            // catch ignores it, but logs is already stored.
            logs = result;
            try {
                getActivity().setProgressBarIndeterminateVisibility(false);
                if (submit != null)
                    submit.setEnabled(true);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Three screen modes that drive the hint, button label, attachments and subject of a submit.
     */
    private static enum MODE {
        MODE_FEEDBACK, MODE_BUG_CRASH, MODE_RATEUS
    }
}
