/*
 * Runs once a DownloadHelper holds a prepared HLS item. It logs the video tracks, limits the video
 * selection to 960x540, and builds a DownloadRequest from the resulting selections. If the cache
 * setting is on, it sends that request to the coach download service. It then plays the same
 * content on the fragment's player through an HLS source built on the shared cache data source
 * factory. The helper must already be prepared, since its track groups and selection arrays are
 * read directly.
 */
package app.ixvoria.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import analytics.a1_2;
import analytics.v0_2;
import analytics.y1_2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.lf.lfvtandroid.services.CoachVideoDownloadService;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import app.media.playback.PlaybackComponents;

import selection.p0_2;

import app.equipment.t0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class VideoDownloadCallback implements b6.h_2 {
    public final IxvoRiaPlayFragment fragment;

    public VideoDownloadCallback(IxvoRiaPlayFragment ixvoRiaPlayFragment) {
        this.fragment = ixvoRiaPlayFragment;
    }

    public void a(DownloadHelper downloadHelper) {
        t0_2.w(downloadHelper.g);
        // Only period 0 is inspected.
        p0_2 trackGroups = downloadHelper.j[0];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trackGroups, "helper.getTrackGroups(0)");
        // Track type 2 is ExoPlayer's video type, so one log line is written for each video format
        // of the first period.
        int trackCount = trackGroups.a(2).a;
        for (int i = 0; i < trackCount; i++) {
            String format = trackGroups.a(2).d[i].toString();
            Object[] formatArgs = new Object[0];
            timber.log.Timber.d(format, formatArgs);
        }
        Context context = this.fragment.requireContext();
        com.google.common.collect.a_2 emptyIterator = ImmutableList.b;
        ImmutableList emptyList = RegularImmutableList.e;
        new HashMap<>();
        new HashSet<>();
        // limit the selected video track to 960x540
        w6.j_2 parametersBuilder = new w6.j_2(context);
        parametersBuilder.a = 960;
        parametersBuilder.b = 540;
        w6.k_2 parameters = parametersBuilder.a();
        try {
            t0_2.w(downloadHelper.g);
            t0_2.w(downloadHelper.g);
            // Every renderer's selection list for period 0 is emptied before b applies the new
            // parameters, so earlier selections do not stay alongside them.
            for (int i = 0; i < downloadHelper.d.length; i++) {
                downloadHelper.l[0][i].clear();
            }
            downloadHelper.b(0, parameters);
        } catch (ExoPlaybackException e) {
            // The checked exception is rethrown unchecked, which ends the callback before any
            // request is built or playback starts.
            throw new IllegalStateException(e);
        }
        Object[] resolutionArgs = new Object[1];
        t0_2.w(downloadHelper.g);
        // Logs the first selection of period 0, renderer 0. If that list is empty, get(0) throws.
        resolutionArgs[0] = ((w6.v_2) downloadHelper.m[0][0].get(0)).o().toString();
        timber.log.Timber.d("VIDEO RESOLUTION: %s", resolutionArgs);
        // The content id is the item's URI text, so the same URI always gives the same id.
        String contentId = downloadHelper.a.a.toString();
        v0_2.b_2 properties = downloadHelper.a;
        Uri uri = properties.a;
        String mimeType = properties.b;
        a1_2 drmConfiguration = properties.c;
        byte[] keySetId;
        byte[] keySetIdCopy;
        // The key set id is copied only when a DRM configuration with one exists; otherwise the
        // request gets null.
        if (drmConfiguration != null && (keySetId = drmConfiguration.h) != null) {
            keySetIdCopy = Arrays.copyOf(keySetId, keySetId.length);
        } else {
            keySetIdCopy = null;
        }
        String customCacheKey = downloadHelper.a.e;
        DownloadRequest downloadRequest;
        // With no b, the request carries no stream keys. Otherwise keys are gathered from the
        // selections of every period.
        if (downloadHelper.b == null) {
            com.google.common.collect.a_2 noKeysIterator = ImmutableList.b;
            ImmutableList noStreamKeys = RegularImmutableList.e;
            downloadRequest = new DownloadRequest(contentId, uri, mimeType, noStreamKeys, keySetIdCopy, customCacheKey, null);
        } else {
            t0_2.w(downloadHelper.g);
            ArrayList streamKeys = new ArrayList<>();
            ArrayList selections = new ArrayList<>();
            int periodCount = downloadHelper.l.length;
            for (int period = 0; period < periodCount; period++) {
                // Cleared for each period so that each period's keys come only from its own
                // renderers' selections.
                selections.clear();
                int rendererCount = downloadHelper.l[period].length;
                for (int renderer = 0; renderer < rendererCount; renderer++) {
                    selections.addAll(downloadHelper.l[period][renderer]);
                }
                streamKeys.addAll(downloadHelper.i.i[period].l(selections));
            }
            downloadRequest = new DownloadRequest(contentId, uri, mimeType, streamKeys, keySetIdCopy, customCacheKey, null);
        }
        Object[] contentIdArgs = {downloadRequest.a};
        timber.log.Timber.d("VIDEO CONTENT ID: %s", contentIdArgs);
        // Only when the coach video cache setting is on. The request goes out as an ADD_DOWNLOAD
        // intent with foreground off and stop reason 0, which is ExoPlayer's value for no stop
        // reason.
        if (SharedPreferencesHelper.INSTANCE.getCoachDownloadVideoCacheSetting()) {
            Context requireContext = this.fragment.requireContext();
            HashMap downloadServices = b6.x_2.j;
            requireContext.startService(new Intent(requireContext, CoachVideoDownloadService.class).setAction("com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", downloadRequest).putExtra("stop_reason", 0));
        }
        com.google.android.exoplayer2.upstream.cache.a_2.a_3 cacheDataSourceFactory = PlaybackComponents.cacheDataSourceFactory;
        // The shared factory must be set before this callback runs; otherwise
        // UninitializedPropertyAccessException is thrown and nothing plays.
        if (cacheDataSourceFactory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cacheDataSourceFactory");
            throw null;
        }
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(cacheDataSourceFactory);
        // The media item takes its id, URI, custom cache key, MIME type and stream keys from the
        // request, so playback uses the same identity and tracks as the download.
        v0_2.a_2 mediaItemBuilder = new v0_2.a_2();
        String mediaId = downloadRequest.a;
        // A null content id throws here, before the player is touched.
        Objects.requireNonNull(mediaId);
        mediaItemBuilder.a = mediaId;
        mediaItemBuilder.b = downloadRequest.b;
        mediaItemBuilder.g = downloadRequest.f;
        mediaItemBuilder.c = downloadRequest.c;
        mediaItemBuilder.b(downloadRequest.d);
        HlsMediaSource mediaSource = factory.a(mediaItemBuilder.a());
        y1_2 player = this.fragment.player;
        if (player == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player.c.c();
        com.google.android.exoplayer2.c_2 exoPlayer = player.b;
        exoPlayer.D0();
        List singletonList = Collections.singletonList(mediaSource);
        exoPlayer.D0();
        exoPlayer.v0(singletonList, true);
        // Each use of the player field checks again that it is set and throws if not. b() and then
        // v(true) are called in that order.
        y1_2 player2 = this.fragment.player;
        if (player2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player2.b();
        y1_2 player3 = this.fragment.player;
        if (player3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player3.v(true);
        b6.m_2 mediaPreparer = downloadHelper.i;
        // The j flag makes sure message 3 is sent to the preparer's handler at most once, even if
        // this runs again.
        if (mediaPreparer != null && !mediaPreparer.j) {
            mediaPreparer.j = true;
            mediaPreparer.g.sendEmptyMessage(3);
        }
        downloadHelper.c.a();
    }
}
