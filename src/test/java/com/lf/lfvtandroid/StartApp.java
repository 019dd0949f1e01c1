package com.lf.lfvtandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The start command (README "Start"): plays the host's part. It starts the launcher activity the
 * manifest names (under the Application class the manifest names), follows the activities it
 * starts, prints the texts of the visible screen and saves a PNG of it (-Dstart.png, default
 * target/start.png). Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        savePng(activity.getWindow().getDecorView(), png);
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Ends the activities the last launch started, as the system does when the app is closed: their timers stop with them. */
    public static void close() {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /**
     * Creates the manifest's providers, as the system does when the process starts, then starts the
     * manifest's launcher and follows every activity it starts; returns the last one.
     */
    public static Activity launch() throws Exception {
        createProviders();
        started.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(type, intent).setup());
            activity = started.get(started.size() - 1).get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return activity;
    }

    /**
     * What the system does as the app's process starts, before any activity: creates each content
     * provider the manifest declares (the Facebook SDK, androidx startup, Picasso ...). Robolectric
     * builds a declared provider the first time its authority is asked for, and only once.
     */
    public static void createProviders() {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers;
        try {
            providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ProviderInfo provider : providers) {
            ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
        }
    }

    /** The texts of the shown text views, in drawing order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Saves a picture of a window's views (an activity's or a dialog's decor view) as target/screens/NAME.png. */
    public static void picture(View root, String name) throws Exception {
        savePng(root, new File("target/screens/" + name + ".png"));
    }

    private static void savePng(View root, File file) throws Exception {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width == 0 || height == 0) {
            width = root.getResources().getDisplayMetrics().widthPixels;
            height = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
