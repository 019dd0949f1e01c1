/*
 * Bundles many small callbacks into one class whose constructor-fixed kind picks the branch each
 * interface method runs, with static MODE_ constants holding one shared instance per kind. a
 * merges a Result of weekly goals with a Result of workouts and fills each goal's actual totals in
 * place, while c filters frame ids. apply_2 wraps timeout failures, concatenates database blobs,
 * serializes messaging events and wraps values in Result. fromBundle rebuilds ExoPlayer objects
 * from Bundle keys, accept logs outcomes or shows a saved toast, and onCompleted forwards SDK
 * completion flags.
 */
package app.callbacks3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import analytics.e1_2;
import analytics.q1_2;
import analytics.r0_2;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.Timestamp;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.services.GpsLocationService;
import com.lf.lfvtandroid.utils.Result;

import app.profile.sync.ProfilePhotoUrlMapper;
import app.util.ValueUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MultiCallback implements FeatureManager.Callback, y4.m_2, Bundleable.Creator, a7.e_2, z5.a_2, HlsPlaylistTracker.a_2, LibraryVersionComponent.VersionExtractor, q4.c_2, ge.c_2, ge.a_2, ge.b_2 {
  public static final MultiCallback MODE_0 = new MultiCallback(0);
  public static final MultiCallback MODE_1 = new MultiCallback(1);
  public static final MultiCallback MODE_2 = new MultiCallback(2);
  public static final MultiCallback MODE_4 = new MultiCallback(4);
  public static final MultiCallback MODE_5 = new MultiCallback(5);
  public static final MultiCallback MODE_7 = new MultiCallback(7);
  public static final MultiCallback MODE_8 = new MultiCallback(8);
  public static final MultiCallback MODE_10 = new MultiCallback(10);
  public static final MultiCallback MODE_11 = new MultiCallback(11);
  public static final MultiCallback MODE_12 = new MultiCallback(12);
  public static final MultiCallback MODE_14 = new MultiCallback(14);
  public static final MultiCallback MODE_15 = new MultiCallback(15);
  public static final MultiCallback MODE_16 = new MultiCallback(16);
  public static final MultiCallback MODE_17 = new MultiCallback(17);
  public static final MultiCallback MODE_18 = new MultiCallback(18);
  public static final MultiCallback MODE_19 = new MultiCallback(19);
  
  public static final MultiCallback MODE_20 = new MultiCallback(20);
  public static final MultiCallback MODE_21 = new MultiCallback(21);
  public static final MultiCallback MODE_22 = new MultiCallback(22);
  public static final MultiCallback MODE_23 = new MultiCallback(23);
  public static final MultiCallback MODE_24 = new MultiCallback(24);
  public static final MultiCallback MODE_25 = new MultiCallback(25);
  public static final MultiCallback MODE_26 = new MultiCallback(26);
  
  /**
   * Fixed at construction; each overridden method switches on it, and a kind without its own case
   * falls into that method's default branch.
   */
  public final int kind;
  
  public MultiCallback(final int kind) {
    this.kind = kind;
  }
  
  // Sums calories, duration and distance of the workouts that fall inside each goal's week.
  @Override
  public Object a(Object goalsValue, Object workoutsValue) {
    // Both arguments must be Result instances; the goals Result itself is returned after its goals
    // are changed in place, so callers see the mutated goal objects.
    Result goalsResult = (Result) goalsValue;
    Result workoutsResult = (Result) workoutsValue;
    List<WeeklyGoal> goals = (List<WeeklyGoal>) goalsResult.data;
    // A null goal list returns the Result untouched, while a null workout list zeroes all three
    // actuals of every goal.
    if (goals != null) {
      for (WeeklyGoal goal : goals) {
        // The 1 and 3 passed to Calendars.of equal Calendar.YEAR and Calendar.WEEK_OF_YEAR, and
        // the 7 in set is Calendar.DAY_OF_WEEK; setting it to getFirstDayOfWeek aligns the date to
        // the week's first day under the calendar's locale.
        Calendar startCalendar = Calendars.of(1, goal.getYear(), 3, goal.getWeekNum());
        startCalendar.set(7, startCalendar.getFirstDayOfWeek());
        Date weekStart = startCalendar.getTime();
        // The end is the first day of the following week, so for weekNum 10 the window runs from
        // the start of week 10 to the start of week 11.
        Calendar endCalendar = Calendars.of(1, goal.getYear(), 3, goal.getWeekNum() + 1);
        endCalendar.set(7, endCalendar.getFirstDayOfWeek());
        Date weekEnd = endCalendar.getTime();
        // The workout list is filtered afresh for every goal, so one workout adds to each goal
        // whose week contains it.
        List workouts = (List) workoutsResult.data;
        if (workouts != null) {
          ArrayList<WorkoutResult> weekWorkouts = new ArrayList<>();
          for (Object item : workouts) {
            WorkoutResult workout = (WorkoutResult) item;
            // Both bounds are strict: a workout stamped exactly at the week's start or end instant
            // is left out of this goal.
            if (workout.getDate().compareTo(new Timestamp(weekEnd)) < 0
                && workout.getDate().compareTo(new Timestamp(weekStart)) > 0) {
              weekWorkouts.add(workout);
            }
          }

          int calories = 0;
          for (WorkoutResult workout : weekWorkouts) {
            // Calories fall back to 0 through intOrDefault, as duration and distance fall back to
            // 0.0 through doubleOrDefault.
            calories += ValueUtilsKt.intOrDefault(workout.getCalories(), 0, 1);
          }
          goal.setCalorieActual(calories);

          int duration = 0;
          for (WorkoutResult workout : weekWorkouts) {
            // Each duration is truncated to int before summing, so two workouts of 1.9 add up to
            // 2, not 3.
            duration += (int) ValueUtilsKt.doubleOrDefault(workout.getDuration(), 0.0D, 1);
          }
          goal.setTimeActual(duration);

          float distance = 0.0F;
          for (WorkoutResult workout : weekWorkouts) {
            // Distance is accumulated as float, so each double is narrowed before it is added.
            distance += (float) ValueUtilsKt.doubleOrDefault(workout.getDistance(), 0.0D, 1);
          }
          goal.setDistanceActual(distance);
        } else {
          goal.setCalorieActual(0);
          goal.setTimeActual(0);
          goal.setDistanceActual(0.0F);
        }
      }
    }

    return goalsResult;
  }
  
  // Accepts the COMM and MLLT frames.
  @Override
  public boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
    z5.a_2 defaultPredicate = p5.d_2.u;
    // For a version-2 tag only the first three ids are compared and the fourth may be anything;
    // for other versions all four must match.
    return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
        || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
  }
  
  @Override
  public Object apply_2(final Object o) {
    // o must be a Throwable for 4, a Cursor for 5, a MessagingClientEventExtension for 15, a
    // Result for 16, a Boolean for 17 and a String for any other kind.
    switch (this.kind) {
      case 4: {
        final Throwable t = (Throwable)o;
        q4.b_2 storeDefault = y4.p_2.f;
        // Kind 4 never returns; the failure is rethrown with the original as its cause.
        throw new SynchronizationException("Timed out while trying to open db.", t);
      }
      case 5: {
        final Cursor cursor = (Cursor)o;
        q4.b_2 storeDefault = y4.p_2.f;
        final ArrayList<byte[]> list = new ArrayList<byte[]>();
        int totalLength = 0;
        // The first pass reads column 0 of each remaining row and totals the lengths, so the
        // output is allocated once at its exact size.
        while (cursor.moveToNext()) {
          final byte[] blob = cursor.getBlob(0);
          list.add(blob);
          totalLength += blob.length;
        }
        final byte[] array = new byte[totalLength];
        int offset = 0;
        for (int n = 0; n < list.size(); n++) {
          final byte[] chunk = list.get(n);
          // Chunks are copied back to back in row order: rows of 3 and 5 bytes give an 8-byte
          // array with the second chunk at offset 3, and a cursor with no rows gives an empty
          // array.
          System.arraycopy(chunk, 0, array, offset, chunk.length);
          offset += chunk.length;
        }
        return array;
      }
      case 15: {
        return ((MessagingClientEventExtension)o).toByteArray();
      }
      case 16: {
        return ((Result)o).map(ProfilePhotoUrlMapper.INSTANCE);
      }
      case 17: {
        return Result.success((Boolean)o);
      }
      default:
        return Result.success((String) o);
    }
  }
  
  @Override
  public Bundleable fromBundle(Bundle bundle) {
    // Every branch runs inside this try, so any Throwable leaves through rethrowUnchecked exactly
    // as thrown, neither wrapped nor declared.
    try {
      switch (this.kind) {
        case 6: {
          return new ExoPlaybackException(bundle);
        }
        
        case 7: {
          r0_2 initialData = r0_2.T;
          r0_2.a_2 builder = new r0_2.a_2();
          if (bundle != null) {
            ClassLoader loader = com.bumptech.glide.i_2.class.getClassLoader();
            int utilFlag = com.google.android.exoplayer2.util.g_2.a;
            // The class loader is set on the bundle before any parcelable is read, so the Metadata
            // and DrmInitData reads below can unparcel their classes.
            bundle.setClassLoader(loader);
          }
          // Numeric fields fall back to the matching field of the default instance r0_2.T when the
          // key is absent; object fields pass the bundle value and that same default field to
          // r0_2.c.
          builder.a = (String) r0_2.c(bundle.getString(r0_2.e(0)), initialData.a);
          builder.b = (String) r0_2.c(bundle.getString(r0_2.e(1)), initialData.b_4);
          builder.c = (String) r0_2.c(bundle.getString(r0_2.e(2)), initialData.c);
          builder.d = bundle.getInt(r0_2.e(3), initialData.d);
          builder.e = bundle.getInt(r0_2.e(4), initialData.e);
          builder.f = bundle.getInt(r0_2.e(5), initialData.f);
          builder.g = bundle.getInt(r0_2.e(6), initialData.g);
          builder.h = (String) r0_2.c(bundle.getString(r0_2.e(7)), initialData.i);
          builder.i = (Metadata) r0_2.c((Metadata) bundle.getParcelable(r0_2.e(8)), initialData.j);
          builder.j = (String) r0_2.c(bundle.getString(r0_2.e(9)), initialData.k);
          builder.k = (String) r0_2.c(bundle.getString(r0_2.e(10)), initialData.l);
          builder.l = bundle.getInt(r0_2.e(11), initialData.m);
          ArrayList<byte[]> initializationList = new ArrayList<>();
          // Initialization chunks are read from consecutive keys r0_2.f(0), f(1) and so on until
          // the first missing one, so with keys 0 and 1 present and 2 absent the list holds two
          // arrays and any later key is ignored.
          for (int i = 0;; i++) {
            byte[] data = bundle.getByteArray(r0_2.f(i));
            if (data == null) {
              break;
            }
            initializationList.add(data);
          }
          builder.m = initializationList;
          // DrmInitData, the byte array under key 20 and the nested bundle under key 22 have no
          // default: absent keys leave null, or leave w unset.
          builder.n = (DrmInitData) bundle.getParcelable(r0_2.e(13));
          builder.o = bundle.getLong(r0_2.e(14), initialData.p);
          builder.p = bundle.getInt(r0_2.e(15), initialData.D);
          builder.q = bundle.getInt(r0_2.e(16), initialData.E);
          builder.r = bundle.getFloat(r0_2.e(17), initialData.F);
          builder.s = bundle.getInt(r0_2.e(18), initialData.G);
          builder.t = bundle.getFloat(r0_2.e(19), initialData.H);
          builder.u = bundle.getByteArray(r0_2.e(20));
          builder.v = bundle.getInt(r0_2.e(21), initialData.J);
          Bundle bundle2 = bundle.getBundle(r0_2.e(22));
          if (bundle2 != null) {
            builder.w = (b7.a_2)((SharedCallback) b7.a_2.f).fromBundle(bundle2);
          }
          builder.x = bundle.getInt(r0_2.e(23), initialData.L);
          builder.y = bundle.getInt(r0_2.e(24), initialData.M);
          builder.z = bundle.getInt(r0_2.e(25), initialData.N);
          builder.A = bundle.getInt(r0_2.e(26), initialData.O);
          builder.B = bundle.getInt(r0_2.e(27), initialData.P);
          builder.C = bundle.getInt(r0_2.e(28), initialData.Q);
          builder.D = bundle.getInt(r0_2.e(29), initialData.R);
          return builder.a();
        }
        
        case 8: {
          final e1_2 defaults = e1_2.d;
          final com.google.common.reflect.p_2 builder = new com.google.common.reflect.p_2(16, null);
          builder.b_4 = (Uri)bundle.getParcelable(e1_2.a(0));
          builder.c = bundle.getString(e1_2.a(1));
          builder.d = bundle.getBundle(e1_2.a(2));
          return new e1_2(builder, null);
        }
        case 9: {
          final q1_2 defaults = q1_2.b;
          // The command ints sit under key "0"; an absent list yields the shared q1_2.b instance
          // instead of a new object.
          final ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
          q1_2 commands;
          if (integerArrayList == null) {
            commands = q1_2.b;
          }
          else {
            final com.google.android.exoplayer2.util.c_2 flagBuilder = new com.google.android.exoplayer2.util.c_2(1);
            for (int i = 0; i < integerArrayList.size(); ++i) {
              // Each int is added to the flag builder in list order before the builder is turned
              // into the q1_2.
              flagBuilder.a(integerArrayList.get(i).intValue());
            }
            commands = new q1_2(flagBuilder.d(), null);
          }
          return commands;
        }
        default: {
          final m6.b_2 defaults = m6.b_2.b;
          final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
          ImmutableList entries;
          // An absent list gives the shared empty immutable list; otherwise each parcelable is
          // converted with m6.a_2.F.
          if (parcelableArrayList == null) {
            final com.google.common.collect.a_2 emptyBuilder = ImmutableList.b;
            entries = RegularImmutableList.e;
          }
          else {
            entries = com.bumptech.glide.i_2.d(m6.a_2.F, parcelableArrayList);
          }
          return new m6.b_2(entries);
        }
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  
  @Override
  public void onCompleted(final boolean b) {
    // Kinds 0 and 1 go to the Facebook SDK and AppEventsManager lambdas; any other kind starts
    // InstrumentManager's lambda with the same flag.
    switch (this.kind) {
      case 0: {
        FacebookSdk.sdkInitialize$lambda_4(b);
        break;
      }
      case 1: {
        AppEventsManager$start$1.onSuccess$lambda_4(b);
        break;
      }
      default:
        InstrumentManager.start$lambda_1(b);
        break;
    }
  }
  
  @Override
  public void accept(final Object o) {
    // o must be an h5.i_2 for kind 10, a Result for 20 to 22, a pe.e_2 for 24, and a Throwable for
    // 23, 25 and every other kind.
    switch (kind) {
      case 10:
        ((h5.i_2) o).c();
        break;
      case 20: {
        Result result = (Result)o;
        int serviceState = GpsLocationService.state;
        timber.log.Timber.d("result saved");
        break;
      }
      case 21: {
        Result result = (Result)o;
        LFApplication context = LFApplication.context;
        // Toast.makeText needs a thread with a Looper, so kinds 21 and 22 must be delivered on
        // such a thread.
        Toast.makeText(context, R.string.toast_workout_saved, Toast.LENGTH_LONG).show();
        break;
      }
      case 22: {
        Result result = (Result)o;
        // The Result's data must be a String; it is stored on Connect.INSTANCE before the toast
        // and the log line run.
        Connect.INSTANCE.setCardioSummaryDocumentId((String)result.data);
        LFApplication context = LFApplication.context;
        Toast.makeText(context, R.string.toast_workout_saved, Toast.LENGTH_LONG).show();
        timber.log.Timber.d("Cardio result created Succesfully");
        break;
      }
      case 23: {
        Object[] args = { ((Throwable)o).getLocalizedMessage() };
        timber.log.Timber.d("saveGpsTrackingDocument error %s", args);
        break;
      }
      case 24: {
        pe.e_2 unit = (pe.e_2)o;
        timber.log.Timber.d("completed");
        break;
      }
      case 25:
        // Kind 25 logs the Throwable itself at error level, unlike the other branches, which log
        // at debug level.
        timber.log.Timber.e((Throwable)o);
        break;
      default: {
        String localizedMessage = ((Throwable)o).getLocalizedMessage();
        // A Throwable without a localized message logs an empty string instead of null.
        String message = localizedMessage == null ? "" : localizedMessage;
        Object[] args = new Object[0];
        timber.log.Timber.d(message, args);
        break;
      }
    }
  }
  
  @Override
  public String extract(final Object o) {
    // Only the Context is passed; the string comes from FirebaseCommonRegistrar.c.
    return FirebaseCommonRegistrar.c((Context)o);
  }
  
  /**
   * T is inferred as RuntimeException at the call site and the cast is erased at run time, so the
   * original Throwable is thrown unchanged while the compiler treats it as unchecked; the return
   * type only lets callers write throw, and the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
    throw (T)t;
  }
}
