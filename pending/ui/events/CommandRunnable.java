/*
 * Wraps one target object and a numeric kind so that a single Runnable class can carry many
 * unrelated deferred actions. Each constructor fixes the target's type and the kind together, and
 * run() switches on the kind, casts the target back to that type and performs that kind's one
 * action. The actions include stepping an edge auto-scroll, fading a ValueAnimator back to zero,
 * handling a queued work Intent under a wake lock, draining a queue, resuming an animator, and
 * reacting to gRPC channel and retry state. Most branches finish in one pass; the auto-scroll
 * branch reposts itself every animation frame, and the queue branch loops until its thread is
 * interrupted.
 */
package ui.events;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.d0_2;
import androidx.work.impl.background.systemalarm.a_2;

import com.bumptech.glide.l_2;
import com.bumptech.glide.load.engine.b_2;
import com.bumptech.glide.load.engine.c_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.squareup.picasso.e0_2;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.internal.DnsNameResolver;
import io.grpc.internal.l1_2;
import io.grpc.internal.s1_2;
import io.grpc.internal.u3_2;
import io.grpc.internal.x1_2;
import io.grpc.internal.x3_2;
import io.grpc.y0_2;

import app.work.WakeLockFactory;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

import views.ViewPostCompat;
import views.ViewSupport;

import autoscroll.EdgeScrollHelper;
import autoscroll.EdgeScroller;
import autoscroll.ListScroll;

import invalidation.InvalidationClient;
import tasks.CompletionRunnable;
import worklog.WorkLog;

/**
 * Runnable whose work is chosen by the constructor that created it.
 */
public class CommandRunnable implements Runnable {
    /**
     * Held as Object and cast in run() to the type its constructor accepted, so the target and
     * kind must always be set together, as each constructor does.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(); final, so an instance performs the same action every
     * time it runs.
     */
    public final int kind;

    public CommandRunnable(EdgeScrollHelper edgeEffectCompat) {
        this.target = edgeEffectCompat;
        this.kind = 1;
    }

    public CommandRunnable(Fragment fragment) {
        this.target = fragment;
        this.kind = 2;
    }

    public CommandRunnable(d0_2 scroller) {
        this.target = scroller;
        this.kind = 3;
    }

    public CommandRunnable(a_2 systemAlarmDispatcher) {
        this.target = systemAlarmDispatcher;
        this.kind = 5;
    }

    public CommandRunnable(l_2 coordinator) {
        this.target = coordinator;
        this.kind = 6;
    }

    public CommandRunnable(c_2 glideRunnable) {
        this.target = glideRunnable;
        this.kind = 7;
    }

    public CommandRunnable(android.support.v4.media.session.m_2 sessionWrapper) {
        this.target = sessionWrapper;
        this.kind = 8;
    }

    public CommandRunnable(Runnable runnable) {
        this.target = runnable;
        this.kind = 9;
    }

    public CommandRunnable(ObjectAnimator objectAnimator) {
        this.target = objectAnimator;
        this.kind = 10;
    }

    public CommandRunnable(e0_2 transformation) {
        this.target = transformation;
        this.kind = 11;
    }

    public CommandRunnable(io.grpc.internal.h_2 closeable) {
        this.target = closeable;
        this.kind = 12;
    }

    public CommandRunnable(l1_2 resolveTask) {
        this.target = resolveTask;
        this.kind = 13;
    }

    public CommandRunnable(s1_2 managedChannel) {
        this.target = managedChannel;
        this.kind = 14;
    }

    public CommandRunnable(x1_2 task) {
        this.target = task;
        this.kind = 15;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0 :
                ((SwitchingDrawable) this.target).animate(true);
                ((SwitchingDrawable) this.target).invalidateSelf();
                return;
            case 1 :
                // While animating, each frame scrolls the list once and reposts this runnable;
                // when the scroller has finished or shouldAnimate() is false, animating is cleared
                // and no repost happens.
                EdgeScrollHelper edgeEffectCompat = (EdgeScrollHelper) this.target;
                if (edgeEffectCompat.animating) {
                    // A pending reset restarts the scroller from the current time. A stopTime of
                    // -1 means not yet stopped, and deltaTime equal to startTime makes the first
                    // frame's elapsed time zero.
                    if (edgeEffectCompat.needsReset) {
                        edgeEffectCompat.needsReset = false;
                        EdgeScroller scroller = edgeEffectCompat.scroller;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                        scroller.deltaX = 0;
                        scroller.deltaY = 0;
                    }
                    EdgeScroller scrollerCompat = ((EdgeScrollHelper) this.target).scroller;
                    // Keep going until the scroller has ramped down after being stopped
                    if ((scrollerCompat.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scrollerCompat.stopTime + scrollerCompat.rampDownDuration)
                            && ((EdgeScrollHelper) this.target).shouldAnimate()) {
                        EdgeScrollHelper edgeEffectCompat3 = (EdgeScrollHelper) this.target;
                        // A pending cancel sends the target view one synthetic ACTION_CANCEL
                        // (action 3) event so the touch gesture the view was tracking ends before
                        // scrolling takes over.
                        if (edgeEffectCompat3.needsCancel) {
                            edgeEffectCompat3.needsCancel = false;
                            long time = SystemClock.uptimeMillis();
                            MotionEvent cancev = MotionEvent.obtain(time, time, 3, 0.0f, 0.0f, 0);
                            edgeEffectCompat3.targetView.onTouchEvent(cancev);
                            cancev.recycle();
                        }
                        // A deltaTime of zero means the scroller was never started, so a scroll
                        // delta cannot be measured.
                        if (scrollerCompat.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float f = scrollerCompat.getValueAt(currentTime);
                        long j = currentTime - scrollerCompat.deltaTime;
                        scrollerCompat.deltaTime = currentTime;
                        // The factor 4f(1-f) is 0 at f=0 and f=1 and peaks at 1 when f=0.5, and is
                        // scaled by the frame's elapsed milliseconds. For example, f=0.5 and j=16
                        // give f2=16, and velocityY=3 gives deltaY=48; the int cast truncates
                        // fractions.
                        float f2 = (((-4.0f * f) * f) + (4.0f * f)) * ((float) j);
                        scrollerCompat.deltaX = (int) (scrollerCompat.velocityX * f2);
                        scrollerCompat.deltaY = (int) (scrollerCompat.velocityY * f2);
                        // Only deltaY is applied, and it is applied to the list; deltaX is
                        // computed but this branch does not use it.
                        ListScroll.scrollListBy(((EdgeScrollHelper) this.target).listView, scrollerCompat.deltaY);
                        View view = ((EdgeScrollHelper) this.target).targetView;
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        ViewPostCompat.postOnAnimation(view, this);
                    } else {
                        ((EdgeScrollHelper) this.target).animating = false;
                    }
                }
                return;
            case 2 :
                ((Fragment) this.target).callStartTransitionListener(false);
                return;
            case 3 :
                // Only A values 1 and 2 continue; any other value returns without change. With 1
                // the running animator z is cancelled first, and with 2 it is not. Both then set A
                // to 3 and animate z from its current value to 0 over 500 ms.
                d0_2 labelView = (d0_2) this.target;
                int state = labelView.A;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    labelView.z.cancel();
                }
                labelView.A = 3;
                ValueAnimator valueAnimator = labelView.z;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                labelView.z.setDuration(500);
                labelView.z.start();
                return;
            case 4 :
                try {
                    InvalidationClient multiInstanceInvalidationClient = (InvalidationClient) this.target;
                    androidx.room.d_2 service = multiInstanceInvalidationClient.service;
                    if (service != null) {
                        ((InvalidationClient) this.target).clientId = service.v(((InvalidationClient) this.target).callback, ((InvalidationClient) this.target).name);
                        ((InvalidationClient) this.target).tracker.a(((InvalidationClient) this.target).observer);
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 5 :
                // The first entry of h is read while holding h's own lock, so other code that
                // locks h cannot change the list during the read.
                synchronized (((a_2) this.target).h) {
                    ((a_2) this.target).i = (Intent) ((a_2) this.target).h.get(0);
                }
                Intent intent = ((a_2) this.target).i;
                if (intent != null) {
                    String action = intent.getAction();
                    // The start id defaults to 0 when the Intent has no KEY_START_ID extra; it is
                    // also used in the wake lock's tag.
                    int startId = ((a_2) this.target).i.getIntExtra("KEY_START_ID", 0);
                    WorkLog.get().debug(a_2.k, String.format("Processing command %s, %s", new Object[]{((a_2) this.target).i, Integer.valueOf(startId)}));
                    PowerManager.WakeLock wakeLock = WakeLockFactory.newWakeLock(((a_2) this.target).a, String.format("%s (%s)", new Object[]{action, Integer.valueOf(startId)}));
                    // The wake lock is held only while f.e handles the command. Any Throwable from
                    // it is logged and swallowed, not rethrown.
                    try {
                        WorkLog.get().debug(a_2.k, String.format("Acquiring operation wake lock (%s) %s", new Object[]{action, wakeLock}));
                        wakeLock.acquire();
                        a_2 systemAlarmDispatcher = (a_2) this.target;
                        systemAlarmDispatcher.f.e(systemAlarmDispatcher.i, startId, systemAlarmDispatcher);
                    } catch (Throwable th) {
                        WorkLog.get().error(a_2.k, "Unexpected error in onHandleIntent", th);
                    } finally {
                        WorkLog.get().debug(a_2.k, String.format("Releasing operation wake lock (%s) %s", new Object[]{action, wakeLock}));
                        wakeLock.release();
                        a_2 systemAlarmDispatcher2 = (a_2) this.target;
                        systemAlarmDispatcher2.g.post(new CompletionRunnable(systemAlarmDispatcher2));
                    }
                }
                return;
            case 6 :
                l_2 errorRequestCoordinator = (l_2) this.target;
                errorRequestCoordinator.c.b(errorRequestCoordinator);
                return;
            case 7 :
                // The loop runs until the thread is interrupted; the interrupt flag is then re-set
                // and the loop exits.
                while (true) {
                    // Each element removed from c is cast to b_2 and passed to b. An
                    // InterruptedException from this step re-sets the thread's interrupt flag and
                    // exits.
                    try {
                        ((c_2) this.target).b((b_2) ((c_2) this.target).c.remove());
                    } catch (InterruptedException e2) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 8 :
                BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) ((android.support.v4.media.session.m_2) this.target).b;
                baseTransientBottomBar.c(3);
                return;
            case 9 :
                Runnable runnable = (Runnable) this.target;
                // A new empty ArrayDeque is set into i_2.b before the wrapped runnable starts, so
                // the runnable begins with an empty deque.
                com.google.mlkit.common.sdkinternal.i_2.b.set(new ArrayDeque<>());
                runnable.run();
                return;
            case 10 :
                ((ObjectAnimator) this.target).resume();
                return;
            case 11 :
                // This branch always throws and has no normal path. The message includes the value
                // the transformation returns from b().
                throw new IllegalStateException("Transformation " + ((e0_2) this.target).b() + " returned input Bitmap but recycled it.");
            case 12 :
                ((io.grpc.internal.h_2) this.target).b.close();
                return;
            case 13 :
                ((DnsNameResolver) ((l1_2) this.target).c).r = false;
                return;
            case 14 :
                // The branch acts only in TRANSIENT_FAILURE; in any other state the runnable does
                // nothing.
                if (((s1_2) this.target).u.a == ConnectivityState.TRANSIENT_FAILURE) {
                    s1_2 managedChannel = (s1_2) this.target;
                    // Calls k.d() first, then calls d() on any pending p and clears both p and n,
                    // so the work p was holding no longer runs. Only then does the channel log the
                    // change and switch to CONNECTING.
                    managedChannel.k.d();
                    com.google.android.play.core.integrity.a_2 future = managedChannel.p;
                    if (future != null) {
                        future.d();
                        managedChannel.p = null;
                        managedChannel.n = null;
                    }
                    ((s1_2) this.target).j.a(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING; backoff interrupted");
                    s1_2.g((s1_2) this.target, ConnectivityState.CONNECTING);
                    s1_2.h((s1_2) this.target);
                }
                return;
            default :
                u3_2.c_2 retryTask = (u3_2.c_2) ((x1_2) this.target).b;
                u3_2 stream = retryTask.this$0;
                // The next substream index is one past a.d; for example, a.d = 2 makes s(3) build
                // the substream that is passed to u on the same u3_2.
                int nextIndex = retryTask.a.d + 1;
                y0_2.b_2 key = u3_2.J;
                x3_2 substream = stream.s(nextIndex);
                ((u3_2.c_2) ((x1_2) this.target).b).this$0.u(substream);
                return;
        }
    }
}
