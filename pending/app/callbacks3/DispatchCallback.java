/*
 * A single class implements nine callback and factory interfaces, and the int kind given to the
 * constructor picks which branch each method runs. Static MODE_ constants hold one shared instance
 * per kind. apply_2 turns Firestore query snapshots into a success Result of WorkoutResult
 * objects, or turns failures into an error Result or a thrown SynchronizationException. fromBundle
 * rebuilds Bundleable objects from Android Bundle keys, sometimes handing a nested or the same
 * Bundle on to another creator. accept logs Throwable messages through Timber except for kind 16,
 * and onCompleted forwards a Facebook SDK completion flag to one of two SDK lambdas.
 */
package app.callbacks3;

import android.content.Context;
import android.os.Bundle;

import analytics.c1_2;
import analytics.d2_2;
import analytics.f2_2;
import analytics.n1_2;
import analytics.s0_2;
import analytics.v0_2;
import analytics.v1_2;
import analytics.z1_2;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.utils.Result;

import customactivity.WorkoutResultHelper;

import selection.o0_2;
import selection.p0_2;

import app.equipment.t0_2;

import handlers.BundleHandler;


import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;

import w6.c0_2;

public final class DispatchCallback implements FeatureManager.Callback, y4.m_2, Bundleable.Creator, h5.l_2, i5.j_2, c0_2, LibraryVersionComponent.VersionExtractor, ge.c_2, ge.b_2 {
  public static final DispatchCallback MODE_0 = new DispatchCallback(0);
  public static final DispatchCallback MODE_1 = new DispatchCallback(1);
  public static final DispatchCallback MODE_2 = new DispatchCallback(2);
  public static final DispatchCallback MODE_3 = new DispatchCallback(3);
  public static final DispatchCallback MODE_4 = new DispatchCallback(4);
  public static final DispatchCallback MODE_5 = new DispatchCallback(5);
  public static final DispatchCallback MODE_6 = new DispatchCallback(6);
  public static final DispatchCallback MODE_7 = new DispatchCallback(7);
  public static final DispatchCallback MODE_8 = new DispatchCallback(8);
  public static final DispatchCallback MODE_9 = new DispatchCallback(9);
	
  public static final DispatchCallback MODE_11 = new DispatchCallback(11);
  public static final DispatchCallback MODE_12 = new DispatchCallback(12);
  public static final DispatchCallback MODE_13 = new DispatchCallback(13);
  public static final DispatchCallback MODE_14 = new DispatchCallback(14);
  public static final DispatchCallback MODE_15 = new DispatchCallback(15);
  public static final DispatchCallback MODE_16 = new DispatchCallback(16);
  public static final DispatchCallback MODE_17 = new DispatchCallback(17);
  public static final DispatchCallback MODE_18 = new DispatchCallback(18);
  
  /**
   * Fixed at construction; every overridden method switches on it, and a kind with no case of its
   * own falls into that method's default branch.
   */
  public final int kind;
  
  public DispatchCallback(final int kind) {
    this.kind = kind;
  }
  
  @Override
  public void c() {
    int downloadFlag = DownloadHelper.n;
  }
  
  @Override
  public Object apply_2(final Object o) {
    // The input type depends on kind: a Throwable for 2 and 13, a Boolean for 12, and a
    // QuerySnapshot for any other kind, where a different type fails the cast with
    // ClassCastException.
    switch (kind) {
      case 2: {
        final Throwable t = (Throwable)o;
        q4.b_2 storeDefault = y4.p_2.f;
        // Kind 2 never returns; the original Throwable becomes the cause of the new exception.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", t);
      }
      case 12: {
        final Boolean b = (Boolean)o;
        // The incoming Boolean is not consulted, so false also yields success(true).
        return Result.success(Boolean.TRUE);
      }
      case 13: {
        final Throwable t2 = (Throwable)o;
        // Any Throwable, whatever its message, maps to the same fixed error message and code.
        return Result.error("No record Found", "GenericError");
      }
      default: {
        final QuerySnapshot querySnapshot = (QuerySnapshot)o;
        // The list is presized to the snapshot's size only if the snapshot is a Collection,
        // otherwise to 10; capacity never limits how many documents are added.
        final int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10);
        final ArrayList<WorkoutResult> list = new ArrayList<WorkoutResult>(capacity);
        for (QueryDocumentSnapshot queryDocumentSnapshot : querySnapshot) {
          final Map<String, Object> data = queryDocumentSnapshot.getData();
          final String id = queryDocumentSnapshot.getId();
          // Each result is built from its document's field map and id in the snapshot's iteration
          // order, so list order follows the query order.
          list.add(new WorkoutResult(data, id));
        }
        // The last document is handed on with the list; an empty snapshot hands on null.
        Object last = querySnapshot.isEmpty() ? null : querySnapshot.getDocuments().get(querySnapshot.size() - 1);
        final DocumentSnapshot documentSnapshot = (DocumentSnapshot)last;
        return Result.success(new WorkoutResultHelper(list, documentSnapshot));
      }
    }
  }
  
  @Override
  public Constructor b() throws ClassNotFoundException, NoSuchMethodException {
    int[] extractorOrder = i5.k_2.b;
    // The class is looked up by name at run time, so without it on the classpath this throws
    // ClassNotFoundException; asSubclass throws ClassCastException if it does not extend i5.n_2,
    // and getConstructor needs a public no-argument constructor.
    return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(i5.n_2.class).getConstructor();
  }
  
  @Override
  public void release() {
    h5.l_2.a();
  }
  
  @Override
  public void accept(final Object o) {
    switch (this.kind) {
      case 15: {
        final Throwable t = (Throwable)o;
        // StringBuilder appends a null message as the text null, so a Throwable without a message
        // logs "no data null".
        final String string = new StringBuilder("no data ").append(t.getMessage()).toString();
        final Object[] array = new Object[0];
        timber.log.Timber.d(string, array);
        break;
      }
      case 16: {
        final Boolean b = (Boolean)o;
        break;
      }
      case 17: {
        final Object[] array2 = { ((Throwable)o).getLocalizedMessage() };
        timber.log.Timber.d("error getting GpsDocument %s", array2);
        break;
      }
      default: {
        // Every kind other than 15, 16 and 17 treats o as a Throwable here.
        final Object[] array3 = { ((Throwable)o).getLocalizedMessage() };
        timber.log.Timber.d("deleteGpsTrackingDocument error %s", array3);
        break;
      }
    }
  }
  
  @Override
  public String extract(final Object o) {
    return FirebaseCommonRegistrar.a((Context)o);
  }
  
  @Override
  public Bundleable fromBundle(Bundle bundle) {
    switch (this.kind) {
      case 3:
        // The int under key 0 must be 0, the same type code kind 4 routes to s0_2.d; an absent key
        // reads as -1, which makes this expression false.
        t0_2.e(bundle.getInt(s0_2.a(0), -1) == 0);
        // The flag under key 1 decides whether key 2 is read at all; without it the no-argument
        // constructor is used, so a key-2 value alone is ignored.
        return bundle.getBoolean(s0_2.a(1), false) ? new s0_2(bundle.getBoolean(s0_2.a(2), false)) : new s0_2();
      case 4: {
        final Bundleable.Creator ratingCreator = v1_2.a;
        // The type code sits under key "0", since Integer.toString(0, 36) is "0"; an absent key
        // gives -1 and, like any value outside 0 to 3, ends in the IllegalArgumentException below.
        final int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
        v1_2 rating;
        if (ratingType != 0) {
          if (ratingType != 1) {
            if (ratingType != 2) {
              if (ratingType != 3) {
                throw new IllegalArgumentException(("Unknown RatingType: " + ratingType));
              }
              rating = (v1_2)((GenericCallback) d2_2.d).fromBundle(bundle);
            } else {
              rating = (v1_2)((CommonCallback) z1_2.d).fromBundle(bundle);
            }
          } else {
            rating = (v1_2)((CommonCallback) n1_2.c).fromBundle(bundle);
          }
        } else {
          // Each branch hands the whole bundle to a creator held in a static field, so that
          // creator sees the type key as well as its own keys.
          rating = (v1_2)((DispatchCallback) s0_2.d).fromBundle(bundle);
        }
        return rating;
      }
      case 5: {
        // Nested bundles are optional: a missing item or config bundle yields null rather than an
        // exception.
        final Bundle itemBundle = bundle.getBundle(f2_2.b_2.d(1));
        final v0_2 item = itemBundle != null ? (v0_2)((CommonCallback) v0_2.h).fromBundle(itemBundle) : null;
        // Missing times default to -9223372036854775807, which is Long.MIN_VALUE + 1; missing
        // offsets and indices default to 0 and missing flags to false.
        final long firstTime = bundle.getLong(f2_2.b_2.d(2), -9223372036854775807L);
        final long secondTime = bundle.getLong(f2_2.b_2.d(3), -9223372036854775807L);
        final long thirdTime = bundle.getLong(f2_2.b_2.d(4), -9223372036854775807L);
        final boolean firstFlag = bundle.getBoolean(f2_2.b_2.d(5), false);
        final boolean secondFlag = bundle.getBoolean(f2_2.b_2.d(6), false);
        final Bundle configBundle = bundle.getBundle(f2_2.b_2.d(7));
        final c1_2 config = configBundle != null ? (c1_2)((BundleHandler) c1_2.g).fromBundle(configBundle) : null;
        final boolean thirdFlag = bundle.getBoolean(f2_2.b_2.d(8), false);
        final long firstOffset = bundle.getLong(f2_2.b_2.d(9), 0L);
        final long fourthTime = bundle.getLong(f2_2.b_2.d(10), -9223372036854775807L);
        final int firstIndex = bundle.getInt(f2_2.b_2.d(11), 0);
        final int secondIndex = bundle.getInt(f2_2.b_2.d(12), 0);
        final long secondOffset = bundle.getLong(f2_2.b_2.d(13), 0L);
        final f2_2.b_2 entry = new f2_2.b_2();
        entry.e(f2_2.b_2.F, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config, firstOffset, fourthTime, firstIndex, secondIndex, secondOffset);
        // The key-8 flag is not an argument of e, so it is stored directly on field l after e
        // returns.
        entry.l = thirdFlag;
        return entry;
      }
      case 9: {
        final p0_2 defaults = p0_2.d;
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        // An absent list under key "0" builds an empty p0_2; otherwise each parcelable is
        // converted with o0_2.f and copied into an array in bundle order.
        return parcelableArrayList == null ? new p0_2()
            : new p0_2((o0_2[]) com.bumptech.glide.i_2.d(o0_2.f, parcelableArrayList).toArray(new o0_2[0]));
      }
      default: {
        final w6.k_2 defaults = w6.k_2.d0;
        // Every kind without its own case here, kind 0 included, decodes through w6.j_2.
        return new w6.j_2(bundle, null).a();
      }
    }
  }
  
  @Override
  public void onCompleted(final boolean b) {
    // Kind 0 goes to the sdkInitialize lambda and any other kind to the AppEventsManager lambda,
    // with the flag passed through unchanged.
    switch (this.kind) {
      case 0: {
        FacebookSdk.sdkInitialize$lambda_6(b);
        break;
      }
      default: {
        AppEventsManager$start$1.onSuccess$lambda_6(b);
        break;
      }
    }
  }
}
