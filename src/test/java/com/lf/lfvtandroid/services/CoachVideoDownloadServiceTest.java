/*
 * Runs one coach-video download on the Robolectric host and checks its completion notification.
 * Static caches are released and cleared first. A validated network is reported, and a local file
 * serves as the source. The service starts with an add-download intent, and the test polls the
 * notification manager while the download finishes on other threads.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.lf.lfvtandroid.ui.ixvoria.cache.VideoCache;
import com.lf.lfvtandroid.ui.ixvoria.cache.VideoCacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CoachVideoDownloadServiceTest {

    /** The video cache and its download manager are the process's (a player or this service made them for an earlier application): start them again, as after a restart. */
    @Before
    public void restart() throws Exception {
        forgetVideoCache();
    }

    /**
     * All four fields are read and set with a null target, so each must be static. Only a
     * SimpleCache is released, freeing its cache folder so a new SimpleCache can open it; the
     * others are just set to null.
     */
    public static void forgetVideoCache() throws Exception {
        for (Field field : new Field[]{VideoCacheUtil.class.getDeclaredField("downloadManager"),
                VideoCacheUtil.class.getDeclaredField("cacheDataSourceFactory"),
                VideoCacheUtil.class.getDeclaredField("downloadNotificationHelper"),
                VideoCache.class.getDeclaredField("sDownloadCache")}) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof SimpleCache) {
                ((SimpleCache) value).release();
            }
            field.set(null, null);
        }
    }

    @Test
    public void finishedDownloadPostsCompletedNotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Downloads wait for a validated network, which the host provides.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both capabilities on the active network make it read as connected and validated to any
        // code asking the ConnectivityManager.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        File video = new File(context.getCacheDir(), "coach-video.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The content is 4096 zero bytes; the test never checks the downloaded bytes, only
            // that the download completes.
            out.write(new byte[4096]);
        }
        // The request's data bytes come back as the completed notification's big text, which the
        // final assertion compares.
        DownloadRequest request = new DownloadRequest.Builder("coach-video", Uri.fromFile(video))
                .setData("Morning ride".getBytes(StandardCharsets.UTF_8))
                .build();
        Intent add = DownloadService.buildAddDownloadIntent(context, CoachVideoDownloadService.class, request, false);

        // Flags 0 and start id 1; the add intent is handled as the service starts, and the
        // download proceeds off the main thread.
        Robolectric.buildService(CoachVideoDownloadService.class, add).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification completed = null;
        // Up to 200 rounds 25 ms apart, about five seconds. Each round idles the main looper so
        // posted callbacks run, then looks for the notification under id 2.
        for (int i = 0; i < 200 && completed == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            completed = shadowOf(manager).getNotification(2);
            if (completed == null) Thread.sleep(25);
        }
        assertNotNull(completed);
        assertEquals("Morning ride", completed.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }
}
