/*
 * Runs the feedback screen, where view-model flags trigger three actions: rating the app in the
 * store, sending a feedback e-mail, and reporting a bug with a log attached. Both e-mails carry a
 * body of device, app and exerciser details from buildEmailBody. Before API 33, a bug report first
 * needs both storage permissions, requested through a launcher registered in onCreate. Then
 * submitFeedbackAsync builds the body and log file off the main thread and passes the file path to
 * a main-looper handler, which shares the file through a FileProvider in a mail chooser. Failures
 * in either step show a generic error dialog while a context exists.
 */
package com.lf.lfvtandroid.ui.profile.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import app.databinding.ThreeButtonBinding;

public class FeedbackFragment extends Fragment {
    /**
     * Read once per view creation in onViewCreated and put into both e-mail subjects.
     */
    public String appVersion;

    public FeedbackViewModel feedbackViewModel;
    public ThreeButtonBinding binding;

    /**
     * Registered in onCreate because result launchers must be registered before the fragment is
     * started; its callback starts the bug report.
     */
    public androidx.activity.result.ActivityResultLauncher activityResultLauncher;

    @SuppressWarnings("deprecation")
    public final String getAppVersionName() {
        // Returns the installed version name, or an empty string if the package lookup fails.
        try {
            return LFApplication.instance.getPackageManager()
                    .getPackageInfo(LFApplication.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final String buildEmailBody() {
        // Pattern Z gives the zone as a signed offset, for example +0100 for one hour ahead of
        // UTC.
        String phoneTimeZone =  new SimpleDateFormat("Z", Locale.getDefault()).format(new Date());
        String androidSdkVersion = getString(R.string.feedback_android_SDK) + Build.VERSION.SDK_INT;
        String androidVersion = getString(R.string.feedback_app_version) + getAppVersionName();
        String phoneModel = getString(R.string.feedback_phone_model) + Build.MODEL;
        String timeZone = getString(R.string.feedback_timezone) + phoneTimeZone;
        String phoneLanguage = getString(R.string.feedback_phone_language) +
                Locale.getDefault().getDisplayLanguage();
        // The body needs a current exerciser: a null value makes requireNonNull throw, which
        // inside submitFeedbackAsync ends in the error dialog instead of a report.
        String languageCode = getString(R.string.feedback_language_code) +
                Objects.requireNonNull(ExerciserRepository.getInstance().currentExerciser.getValue())
                .getPreferredLanguage();
        String exerciserUnit = getString(R.string.feedback_unit) +
                ExerciserRepository.getInstance().currentExerciser.getValue().getPreferredUnit();
        String userFeedbackMessage = getString(R.string.feedback_user_feedback);

        // Each detail goes on its own line, and the user-feedback text comes last.
        StringBuilder body = new StringBuilder(androidSdkVersion)
                .append("\n").append(androidVersion)
                .append("\n").append(phoneModel)
                .append("\n").append(timeZone)
                .append("\n").append(phoneLanguage)
                .append("\n").append(languageCode)
                .append("\n").append(exerciserUnit)
                .append("\n").append(userFeedbackMessage);

        return body.toString();

    }

    /**
     * Runs on the main thread and acts only on a String in Message.obj, the log file path sent by
     * submitFeedbackAsync.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object value = msg.obj;
            if (value instanceof String) {
                String filePath = (String) value;

                // The report flag is cleared before anything below can throw, so a failed share
                // still resets it.
                feedbackViewModel.goReportBugComplete();

                Intent intent = new Intent(Intent.ACTION_SEND);
                try {
                    intent.setType("message/rfc822");

                    String emailAddress = getString(R.string.feedback_email);
                    String emailSubject = getString(R.string.feedback_email_subject, appVersion);

                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
                    intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                    intent.putExtra(Intent.EXTRA_TEXT, buildEmailBody());

                    File logFile = new File(filePath);

                    // If the fragment is no longer attached, requireActivity throws; the catch
                    // then finds no context and shows nothing.
                    Context context = requireActivity();

                    // The authority must match a FileProvider declared for this app, otherwise
                    // getUriForFile throws and the error dialog appears.
                    Uri fileUri = FileProvider.getUriForFile(
                            context,
                            "com.lf.lfvtandroid.contentprovider",
                            logFile
                    );

                    // The log goes to the mail app as a content URI in EXTRA_STREAM.
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);

                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getContext() != null) {
                        new AlertDialog.Builder(requireContext())
                                .setTitle(R.string.error_oops)
                                .setMessage(R.string.error_generic)
                                .setPositiveButton(getString(R.string.action_ok), null)
                                .show();
                    }
                }
            }
        }
    };

    /**
     * OK requests the one permission named by the last argument through the shared launcher;
     * cancel only closes the dialog.
     */
    public final void showConfirmDialog(String dialogTitle, String dialogMessage, String dialogCallbackType) {
        new AlertDialog.Builder(requireContext())
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(getString(R.string.action_ok), (dialog, which) -> activityResultLauncher.launch(new String[]{dialogCallbackType}))
                .setNegativeButton(getString(R.string.action_cancel), null)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.INSTANCE.logScreenView("Profile Feedback Main");
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The report starts only if no permission came back denied; an empty result
                    // map also passes this check.
                    if (!result.containsValue(false)) {
                        submitFeedbackAsync();
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        // The fragment_feedback layout is inflated and cast to its binding class.
        binding = (ThreeButtonBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        binding.setViewModel(feedbackViewModel);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appVersion = getAppVersionName();

        feedbackViewModel.getRateUs().observe(getViewLifecycleOwner(), rateUs -> {
            if (rateUs) {
                // Opens the app's store page through a market URI built from this package name,
                // then clears the flag.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
                feedbackViewModel.goRateUsComplete();
            }
        });
        feedbackViewModel.getProvideFeedback().observe(getViewLifecycleOwner(), provideFeedback -> {
            if (provideFeedback) {
                // Plain feedback is sent at once on the main thread, with no log attachment and no
                // permission check.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject, appVersion));
                intent.putExtra(Intent.EXTRA_TEXT, buildEmailBody());
                startActivity(Intent.createChooser(intent, "Send mail..."));
                feedbackViewModel.goProvideFeedbackComplete();
            }
        });
        feedbackViewModel.getReportBug().observe(getViewLifecycleOwner(), reportBug -> {
            // Only a true value starts the submit flow.
            if (reportBug) {
                // From API 33 on, no storage permission is checked. On the two branches that
                // submit here the flag is left set; the handler or the failure path clears it
                // later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    submitFeedbackAsync();
                } else if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    submitFeedbackAsync();
                } else if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a rationale is due, a dialog explains the need first and OK asks again;
                    // the flag is cleared at once, and a later grant resumes through the launcher
                    // callback.
                    showConfirmDialog(getString(R.string.feedback_bug_report_permission),
                            getString(R.string.feedback_bug_report_permission_request_read_storage), "android.permission.READ_EXTERNAL_STORAGE");
                    feedbackViewModel.goReportBugComplete();
                } else if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    showConfirmDialog(getString(R.string.feedback_bug_report_permission),
                            getString(R.string.feedback_bug_report_permission_request_write_storage), "android.permission.WRITE_EXTERNAL_STORAGE");
                    feedbackViewModel.goReportBugComplete();
                } else {
                    // With no rationale due, both permissions are requested directly.
                    activityResultLauncher.launch(new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    });
                    feedbackViewModel.goReportBugComplete();
                }
            }
        });

    }

    public void submitFeedbackAsync() {
        // The log always has the same name in the cache directory, and FileWriter truncates it, so
        // each report replaces the last.
        File logFile = new File(requireContext().getCacheDir(), "feedback_log.txt");
        // The chain runs on the common fork-join pool: body, then log file, then its path, each
        // step fed by the one before.
        CompletableFuture.supplyAsync(this::buildEmailBody)
                .thenApply(body -> writeLog(logFile, body))
                .thenApply(File::getAbsolutePath)
                .thenAccept(path -> {
                    // The path travels as Message.obj through the fragment's handler.
                    Message message = new Message();
                    message.obj = path;
                    messageHandler.sendMessage(message);
                })
                .exceptionally(e -> {
                    e.printStackTrace();
                    messageHandler.post(() -> {
                        feedbackViewModel.goReportBugComplete();
                        if (getContext() != null) {
                            new AlertDialog.Builder(requireContext())
                                    .setTitle(R.string.error_oops)
                                    .setMessage(R.string.error_generic)
                                    .setPositiveButton(getString(R.string.action_ok), null)
                                    .show();
                        }
                    });
                    // Returning null completes the chain normally after the error is handled.
                    return null;
                });
    }

    /**
     * The report's attachment: the e-mail body followed by the device log as far as it can be read.
     */
    private static File writeLog(File logFile, String body) {
        // Failing to create or write the file is rethrown unchecked so it reaches the
        // exceptionally handler.
        try (FileWriter writer = new FileWriter(logFile)) {
            writer.write(body);
            writer.write("\n\n");
            try {
                // logcat -d dumps the current log and exits; if it cannot be started or read, the
                // file keeps the body and any lines already written.
                Process logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-d"});
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        writer.write(line);
                        writer.write("\n");
                    }
                } finally {
                    // The process is destroyed even when reading stops early.
                    logcat.destroy();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return logFile;
    }

}
