/*
 * Packs one deferred action into a single Runnable class: each constructor stores a fixed numeric
 * kind plus two argument objects, and run() switches on kind, casts first and second back to the
 * types that constructor accepted, and performs that action. Most branches forward both arguments
 * to a static helper on a Facebook SDK class. The rest act directly on AndroidX fragment
 * strict-mode violations, a JobService, and ExoPlayer player, DRM, download and media-period
 * objects. All three fields are final and set once, so an instance repeats the same action each
 * time it runs, on whatever thread the caller posts it to.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import a7.p_2;

import b6.v_2;
import b6.x_2;

import analytics.f2_2;
import analytics.i0_2;
import analytics.n0_2;
import analytics.o1_2;
import analytics.r0_2;
import analytics.u1_2;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.g_2;

import e5.n_2;
import e5.o_2;

import app.equipment.t0_2;

import i5.d0_2;

import app.ixvoria.internal.VideoDownloadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;

/** Runs one of several deferred actions; {@code kind} selects the action, {@code first} and {@code second} are its arguments. */
public final class DispatchRunnable implements Runnable {
    /**
     * Primary argument; its runtime type is fixed by whichever constructor set kind, and run()
     * casts it back without any instanceof check.
     */
    public final Object first;
    /**
     * Selects the branch in run(). It is set only by the constructors, so it always matches the
     * types stored in first and second. Value 29 has no case label of its own and is handled by
     * the default branch.
     */
    public final int kind;
    /**
     * Secondary argument, cast in run() to the type paired with kind by the constructor that set
     * it.
     */
    public final Object second;
    public DispatchRunnable(Context context, String applicationId) {
        this.kind = 4;
        this.first = context;
        this.second = applicationId;
    }

    public DispatchRunnable(TypefaceCallback callback, Typeface typeface) {
        this.kind = 0;
        this.first = callback;
        this.second = typeface;
    }

    public DispatchRunnable(w0.b_2 policy, Violation violation) {
        this.kind = 1;
        this.first = policy;
        this.second = violation;
    }

    /**
     * Several constructors take a String first. The static type of the second argument picks the
     * kind: Violation gives 2, Bundle gives 12, ViewIndexer 14, AppEvent 16 and LoginButton 19. A
     * bare null second argument therefore needs a cast to choose one.
     */
    public DispatchRunnable(String source, Violation violation) {
        this.kind = 2;
        this.first = source;
        this.second = violation;
    }

    public DispatchRunnable(AccessTokenManager manager, AccessToken.AccessTokenRefreshCallback callback) {
        this.kind = 3;
        this.first = manager;
        this.second = callback;
    }

    /**
     * Raw ArrayList; run() hands it unchecked, together with the batch, to
     * GraphRequest.Companion.runCallbacks$lambda_2.
     */
    public DispatchRunnable(ArrayList callbacks, GraphRequestBatch requests) {
        this.kind = 5;
        this.first = callbacks;
        this.second = requests;
    }

    /**
     * The same AccessTokenAppIdPair first argument gives kind 7 with an AppEvent and kind 8 with a
     * SessionEventsState.
     */
    public DispatchRunnable(AccessTokenAppIdPair accessTokenAppId, AppEvent appEvent) {
        this.kind = 7;
        this.first = accessTokenAppId;
        this.second = appEvent;
    }

    public DispatchRunnable(AccessTokenAppIdPair accessTokenAppId, SessionEventsState appEvents) {
        this.kind = 8;
        this.first = accessTokenAppId;
        this.second = appEvents;
    }

    public DispatchRunnable(Context context, AppEventsLoggerImpl logger) {
        this.kind = 9;
        this.first = context;
        this.second = logger;
    }

    public DispatchRunnable(View view, MetadataViewObserver observer) {
        this.kind = 10;
        this.first = view;
        this.second = observer;
    }

    public DispatchRunnable(Integer code, List events) {
        this.kind = 11;
        this.first = code;
        this.second = events;
    }

    public DispatchRunnable(String eventName, Bundle parameters) {
        this.kind = 12;
        this.first = eventName;
        this.second = parameters;
    }

    /**
     * ViewIndexer can sit in either slot. Indexer first with a TimerTask gives kind 13; a String
     * first with the indexer second gives kind 14.
     */
    public DispatchRunnable(ViewIndexer indexer, TimerTask task) {
        this.kind = 13;
        this.first = indexer;
        this.second = task;
    }

    public DispatchRunnable(String viewTree, ViewIndexer indexer) {
        this.kind = 14;
        this.first = viewTree;
        this.second = indexer;
    }

    public DispatchRunnable(InAppPurchaseBillingClientWrapper wrapper, Runnable onComplete) {
        this.kind = 15;
        this.first = wrapper;
        this.second = onComplete;
    }

    public DispatchRunnable(String eventName, AppEvent event) {
        this.kind = 16;
        this.first = eventName;
        this.second = event;
    }

    public DispatchRunnable(FetchedAppSettingsManager.FetchedAppSettingsCallback callback, FetchedAppSettings settings) {
        this.kind = 17;
        this.first = callback;
        this.second = settings;
    }

    public DispatchRunnable(LoginLogger logger, Bundle bundle) {
        this.kind = 18;
        this.first = logger;
        this.second = bundle;
    }

    public DispatchRunnable(String appId, LoginButton button) {
        this.kind = 19;
        this.first = appId;
        this.second = button;
    }

    /**
     * LoginButton first with settings gives kind 20; the String-first overload above puts the
     * button second and gives kind 19.
     */
    public DispatchRunnable(LoginButton button, FetchedAppSettings settings) {
        this.kind = 20;
        this.first = button;
        this.second = settings;
    }

    public DispatchRunnable(JobInfoSchedulerService service, JobParameters params) {
        this.kind = 21;
        this.first = service;
        this.second = params;
    }

    public DispatchRunnable(com.google.android.exoplayer2.c_2 player, n0_2 update) {
        this.kind = 22;
        this.first = player;
        this.second = update;
    }

    public DispatchRunnable(com.google.android.exoplayer2.d_2 internalPlayer, com.google.android.exoplayer2.h_2 message) {
        this.kind = 23;
        this.first = internalPlayer;
        this.second = message;
    }

    /**
     * Assigns kind 29, which run() reaches through its default branch.
     */
    public DispatchRunnable(com.google.android.exoplayer2.source.m_2 mediaPeriod, d0_2 seekMap) {
        this.kind = 29;
        this.first = mediaPeriod;
        this.second = seekMap;
    }

    public DispatchRunnable(n_2 dispatcher, String name) {
        this.kind = 24;
        this.first = dispatcher;
        this.second = name;
    }

    public DispatchRunnable(h5.e_2 reference, r0_2 format) {
        this.kind = 25;
        this.first = reference;
        this.second = format;
    }

    public DispatchRunnable(DownloadHelper helper, b6.h_2 callback) {
        this.kind = 26;
        this.first = helper;
        this.second = callback;
    }

    /**
     * With an IOException instead of a b6.h_2 callback, the same DownloadHelper gives kind 27
     * rather than 26.
     */
    public DispatchRunnable(DownloadHelper helper, IOException error) {
        this.kind = 27;
        this.first = helper;
        this.second = error;
    }

    public DispatchRunnable(v_2 source, x_2 target) {
        this.kind = 28;
        this.first = source;
        this.second = target;
    }

    /**
     * Every branch returns normally except two: kind 2 always throws, and kind 23 throws when
     * delivery fails.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TypefaceCallback)this.first).onTypefaceRetrieved((Typeface)this.second);
                return;
            // Both parameters are null-checked before policy.b receives the violation, so a null
            // policy or violation fails here rather than inside the listener.
            case 1: {
                w0.b_2 policy = (w0.b_2)this.first;
                Violation violation = (Violation)this.second;
                FragmentStrictMode strictMode = FragmentStrictMode.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policy, "$policy");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.b.a(violation);
                return;
            }
            // The violation is logged with its source under the FragmentStrictMode tag and then
            // thrown. Violation is unchecked, so the thread running this ends unless something up
            // the stack catches it.
            case 2: {
                String source = (String)this.first;
                Violation violation = (Violation)this.second;
                FragmentStrictMode strictMode = FragmentStrictMode.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + source, violation);
                throw violation;
            }
            // Kinds 3 to 20 each pass both arguments, in stored order, to the static helper named
            // in the call on the matching Facebook SDK class; all of their behaviour lives there.
            case 3:
                AccessTokenManager.refreshCurrentAccessToken$lambda_0((AccessTokenManager)this.first, (AccessToken.AccessTokenRefreshCallback)this.second);
                return;
            case 4: {
                FacebookSdk.publishInstallAsync$lambda_15((Context)this.first, (String)this.second);
                return;
            }
            case 5: {
                GraphRequest.Companion.runCallbacks$lambda_2((ArrayList)this.first, (GraphRequestBatch)this.second);
                return;
            }
            case 7: {
                AppEventQueue.add$lambda_3((AccessTokenAppIdPair)this.first, (AppEvent)this.second);
                return;
            }
            case 8: {
                AppEventQueue.handleResponse$lambda_5((AccessTokenAppIdPair)this.first, (SessionEventsState)this.second);
                return;
            }
            case 9: {
                AppEventsLoggerImpl.Companion.initializeLib$lambda_4((Context)this.first, (AppEventsLoggerImpl)this.second);
                return;
            }
            case 10: {
                MetadataViewObserver.process$lambda_0((View)this.first, (MetadataViewObserver)this.second);
                return;
            }
            case 11: {
                AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1.invoke$lambda_0((Integer)this.first, (List)this.second);
                return;
            }
            case 12: {
                CodelessLoggingEventListener.logEvent$lambda_0((String)this.first, (Bundle)this.second);
                return;
            }
            case 13: {
                ViewIndexer.schedule$lambda_0((ViewIndexer)this.first, (TimerTask)this.second);
                return;
            }
            case 14: {
                ViewIndexer.sendToServer$lambda_1((String)this.first, (ViewIndexer)this.second);
                return;
            }
            case 15: {
                InAppPurchaseBillingClientWrapper.queryPurchaseHistory$lambda_0((InAppPurchaseBillingClientWrapper)this.first, (Runnable)this.second);
                return;
            }
            case 16: {
                OnDeviceProcessingManager.sendCustomEventAsync$lambda_1((String)this.first, (AppEvent)this.second);
                return;
            }
            case 17: {
                FetchedAppSettingsManager.pollCallbacks$lambda_2((FetchedAppSettingsManager.FetchedAppSettingsCallback)this.first, (FetchedAppSettings)this.second);
                return;
            }
            case 18: {
                LoginLogger.logHeartbeatEvent$lambda_0((LoginLogger)this.first, (Bundle)this.second);
                return;
            }
            case 19: {
                LoginButton.checkToolTipSettings$lambda_3((String)this.first, (LoginButton)this.second);
                return;
            }
            case 20: {
                LoginButton.checkToolTipSettings$lambda_3$lambda_2((LoginButton)this.first, (FetchedAppSettings)this.second);
                return;
            }
            // jobFinished is called with wantsReschedule false, so JobScheduler does not retry the
            // job for these parameters.
            case 21: {
                JobService service = (JobInfoSchedulerService)this.first;
                JobParameters params = (JobParameters)this.second;
                int ignored = JobInfoSchedulerService.a;
                service.jobFinished(params, false);
                return;
            }
            case 22: {
                com.google.android.exoplayer2.c_2 player = (com.google.android.exoplayer2.c_2)this.first;
                n0_2 update = (n0_2)this.second;
                // H drops by update.c, and the playback info is applied only once H reaches zero.
                // Example: H = 3 and update.c = 2 leave H = 1, so only the flags just below are
                // kept. A later update with c = 1 brings H to 0 and applies everything.
                player.H -= update.c;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }

                if (update.f) {
                    player.K = update.g;
                }

                if (player.H == 0) {
                    f2_2 timeline = update.b.a;
                    // k0 and l0 reset to -1 and 0 only when the current j0.a.r() is false and the
                    // new timeline's r() is true.
                    if (!player.j0.a.r() && timeline.r()) {
                        player.k0 = -1;
                        player.l0 = 0L;
                    }

                    // The new timeline is cast to u1_2, and its h array must match player.o in
                    // size (the comparison is passed to t0_2.w). Each entry is then stored in
                    // order into the i0_2 at the same index.
                    if (!timeline.r()) {
                        List timelines = Arrays.asList(((u1_2)timeline).h);
                        t0_2.w(timelines.size() == player.o.size());

                        for(int i = 0; i < timelines.size(); ++i) {
                            ((i0_2)player.o.get(i)).b = (f2_2)timelines.get(i);
                        }
                    }

                    long positionUs;
                    boolean positionDiscontinuity;
                    // A discontinuity is reported only when J was latched and either the period id
                    // b or the position d differs from j0. Otherwise positionUs stays
                    // -9223372036854775807L. The position is recomputed through r0 only when the
                    // timeline's r() and the period id's a() are both false.
                    if (player.J) {
                        positionDiscontinuity = !update.b.b.equals(player.j0.b) || update.b.d != player.j0.r;
                        if (positionDiscontinuity) {
                            if (!timeline.r() && !update.b.b.a()) {
                                o1_2 playbackInfo = update.b;
                                positionUs = player.r0(timeline, playbackInfo.b, playbackInfo.d);
                            } else {
                                positionUs = update.b.d;
                            }
                        } else {
                            positionUs = -9223372036854775807L;
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }

                    player.J = false;
                    o1_2 playbackInfo = update.b;
                    player.B0(playbackInfo, 1, player.K, false, positionDiscontinuity, player.I, positionUs, -1);
                }

                return;
            }
            case 23: {
                com.google.android.exoplayer2.d_2 internalPlayer = (com.google.android.exoplayer2.d_2)this.first;
                com.google.android.exoplayer2.h_2 message = (com.google.android.exoplayer2.h_2)this.second;
                Objects.requireNonNull(internalPlayer);

                // ExoPlaybackException is checked and run() cannot declare it, so after the p_2.d
                // call it is rethrown wrapped in a RuntimeException.
                try {
                    internalPlayer.b(message);
                } catch (ExoPlaybackException e) {
                    p_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }

                return;
            }
            case 24: {
                n_2 dispatcher = (n_2)this.first;
                String name = (String)this.second;
                // The name goes to the dispatcher's listener b through its g method.
                o_2 listener = dispatcher.b;
                int ignored = g_2.a;
                listener.g(name);
                return;
            }
            case 25: {
                h5.e_2 reference = (h5.e_2)this.first;
                r0_2 format = (r0_2)this.second;
                DefaultDrmSessionManager manager = reference.d;
                // A session is acquired only when manager.p is nonzero and reference.c is false.
                // The result of manager.f on looper t is kept in reference.b, and the reference is
                // added to manager.n. A null looper t fails with NullPointerException before
                // manager.f is called.
                if (manager.p != 0 && !reference.c) {
                    Looper looper = manager.t;
                    Objects.requireNonNull(looper);
                    reference.b = manager.f(looper, reference.a, format, false);
                    reference.d.n.add(reference);
                }

                return;
            }
            case 26: {
                DownloadHelper helper = (DownloadHelper)this.first;
                b6.h_2 callback = (b6.h_2)this.second;
                int ignored = DownloadHelper.n;
                Objects.requireNonNull(helper);
                // The callback must be a VideoDownloadCallback; any other b6.h_2 implementation
                // fails this cast with ClassCastException.
                VideoDownloadCallback downloadCallback = (VideoDownloadCallback)callback;
                downloadCallback.a(helper);
                return;
            }
            case 27: {
                DownloadHelper helper = (DownloadHelper)this.first;
                IOException error = (IOException)this.second;
                Objects.requireNonNull(helper.h);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                return;
            }
            case 28: {
                v_2 source = (v_2)this.first;
                x_2 target = (x_2)this.second;
                x_2.a(target, source.b.m);
                return;
            }
            default: {
                com.google.android.exoplayer2.source.m_2 mediaPeriod = (com.google.android.exoplayer2.source.m_2)this.first;
                d0_2 seekMap = (d0_2)this.second;
                // L takes the seek map only when E is null; otherwise it gets an i5.x_2 built from
                // -9223372036854775807L. M always comes from seekMap.i(), whichever L is chosen.
                mediaPeriod.L = mediaPeriod.E == null ? seekMap : new i5.x_2(-9223372036854775807L);
                mediaPeriod.M = seekMap.i();
                boolean unknownDuration = false;
                // N is true only when S is false and seekMap.i() returns -9223372036854775807L,
                // and O follows as 7 or 1. Example: S = false with that return value gives N =
                // true and O = 7; any other duration, or S = true, gives N = false and O = 1.
                if (!mediaPeriod.S && seekMap.i() == -9223372036854775807L) {
                    unknownDuration = true;
                }

                mediaPeriod.N = unknownDuration;
                mediaPeriod.O = unknownDuration ? 7 : 1;
                mediaPeriod.g.t(mediaPeriod.M, seekMap.b(), mediaPeriod.N);
                if (!mediaPeriod.I) {
                    mediaPeriod.A();
                }

                return;
            }
        }
    }
}
