/*
 * Routes calls from several callback interfaces (SDK completion hooks, task continuations, Rx
 * consumers and functions, Bundle decoders, format describers, list check listeners) through one
 * class whose constructor-fixed kind picks the branch each method runs. Callers hold one of the
 * static constants, and the framework that receives it calls whichever interface method it knows;
 * a method that switches on kind sends any value it does not name to its default branch. The
 * methods then, d and invoke ignore kind entirely. The only state outside the instance is the set
 * of BleScanner static fields that d writes before starting a Bluetooth LE scan.
 */
package app.callbacks3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.widget.Toast;

import analytics.VideoPlayer;

import app.ble.BleScanner;
import app.ble.ScanResultForwarder;
import app.runnable.dispatch.DispatchState;
import app.util.ValueUtilsKt;

import app.callbacks2.IndexedBoolCallback;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.profile.ProfileFragment;
import com.lf.lfvtandroid.utils.Result;

import events.Invoker;
import events.Marker;

import fm.feed.android.playersdk.PlayerProxy;

import formatting.MediaFormatter;

import functions.Consumer1;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

import parameters.Parameters;
import parameters.ParametersBuilder;

import payloads.Payload;

import selection.SelectionHolder;

import storage.Describer;
import storage.LogStorage;

public final class DispatchingCallback implements FeatureManager.Callback, Describer, Invoker, Bundleable.Creator, Marker, MediaFormatter, Continuation, io.reactivex.rxjava3.core.a_2,Consumer1,Consumer, IndexedBoolCallback
{
    /**
     * Each constant fixes the kind its methods switch on; the constructor is public, so instances
     * with other kinds can also be built.
     */
    public static final DispatchingCallback ERROR_REPORTER = new DispatchingCallback( 0 );
    public static final DispatchingCallback TOAST_SAVED = new DispatchingCallback( 1 );
    public static final DispatchingCallback SCAN_RESULT_MAPPER =
            new DispatchingCallback( 2 );
    public static final DispatchingCallback PLAYBACK_FAILED = new DispatchingCallback( 3 );
    public static final DispatchingCallback STATE_CALLBACK= new DispatchingCallback( 4 );
    public static final DispatchingCallback BUNDLE_CODEC_6 = new DispatchingCallback( 6 );
    public static final DispatchingCallback BUNDLE_CODEC_7 = new DispatchingCallback( 7 );
    public static final DispatchingCallback BUNDLE_CODEC_8 = new DispatchingCallback( 8 );
    public static final DispatchingCallback NAME_FORMATTER = new DispatchingCallback( 10 );
    public static final DispatchingCallback BUNDLE_CODEC_11 = new DispatchingCallback( 11 );
    public static final DispatchingCallback BUNDLE_CODEC_12 = new DispatchingCallback( 12 );
    public static final DispatchingCallback BUNDLE_CODEC_13 = new DispatchingCallback( 13 );
    public static final DispatchingCallback BUNDLE_CODEC_14 = new DispatchingCallback( 14 );
    public static final DispatchingCallback BUNDLE_CODEC_15 = new DispatchingCallback( 15 );
    public static final DispatchingCallback BUNDLE_CODEC_16 = new DispatchingCallback( 16 );
    public static final DispatchingCallback BUNDLE_CODEC_17 = new DispatchingCallback( 17 );
    public static final DispatchingCallback BUNDLE_CODEC_18 = new DispatchingCallback( 18 );
    public static final DispatchingCallback BUNDLE_CODEC_19 = new DispatchingCallback( 19 );
    public static final DispatchingCallback BUNDLE_CODEC_20 = new DispatchingCallback( 20 );
    public static final DispatchingCallback BUNDLE_CODEC_21 = new DispatchingCallback( 21 );
    public static final DispatchingCallback BUNDLE_CODEC_22 = new DispatchingCallback( 22 );
    public static final DispatchingCallback BUNDLE_CODEC_23 = new DispatchingCallback( 23 );
    public static final DispatchingCallback BUNDLE_CODEC_24 = new DispatchingCallback( 24 );
    public static final DispatchingCallback BUNDLE_CODEC_25 = new DispatchingCallback( 25 );
    /**
     * Only instance state, set once in the constructor; it decides the branch in onCompleted,
     * accept, apply, describe, onItemChecked and fromBundle.
     */
    public final int kind;

    public DispatchingCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted( boolean z )
    {
        // Kinds 0 and 1 have their own handlers; every other kind, SCAN_RESULT_MAPPER with kind 2
        // for example, reaches the ActivityLifecycleTracker call.
        switch (kind) {
            case 0:
                FacebookSdk.sdkInitialize$lambda_8( z );
                break;
            case 1:
                AppEventsManager$start$1.onSuccess$lambda_1( z );
                break;
            default:
                ActivityLifecycleTracker.startTracking$lambda_0( z );
                break;
        }
    }

    @Override
    public Object then(Task task)
    {
        // Every instance, whatever its kind, hands the task to the same static call and returns
        // its result unchanged.
        return FcmBroadcastProcessor.b( task );
    }

    @Override
    public void accept( Object obj )
    {
        // Which type obj is cast to depends on kind, so passing the wrong object type for a kind
        // throws ClassCastException; kinds 19 and 21 ignore obj, and any unnamed kind just logs
        // "no data".
        switch ( kind )
        {
            case 7:
                ( (SelectionHolder) obj ).resource.release();
                return;
            case 16:
                timber.log.Timber.d( ((Throwable) obj).getLocalizedMessage(), new Object[0] );
                return;
            case 19:
                // checkNotNullParameter throws if the application singleton has not been set yet,
                // before any toast is built.
                LFApplication context = LFApplication.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // A duration argument of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, R.string.toast_workout_saved, 1).show();
                return;
            case 20:
                timber.log.Timber.e( ( Throwable ) obj );
                return;
            case 21:
                timber.log.Timber.d( "Success pushed result to fitness app", new Object[0] );
                return;
            default:
                timber.log.Timber.d( "no data", new Object[0] );
        }
    }

    @Override
    public Object apply( Object obj )
    {
        // Stays null unless the cursor has a row, so kind 3 returns null for an empty cursor.
        Long l = null;
        switch ( kind )
        {
            case 3:
                Cursor cursor = (Cursor) obj;
                Logger logger = LogStorage.DEFAULT_LOGGER;
                // Only the first row's column 0 is read, as a long; later rows are ignored.
                if ( cursor.moveToNext() )
                {
                    l = Long.valueOf( cursor.getLong(0) );
                }
                return l;
            case 14:
                Iterable iterable = (List) obj;
                // Throws if the emitted list is null instead of iterating it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( iterable, "ScanResults");
                ArrayList arrayList = new ArrayList();
                for ( Object obj2 : iterable )
                {
                    ScanResult result = ( ScanResult ) obj2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter( result, "scanRecord" );
                    // keep named devices whose first advertised service is the 0x180D service UUID
                    boolean matches = false;
                    // Results whose device or name is null are dropped before their scan record is
                    // inspected.
                    if ( result.getDevice() != null && result.getDevice().getName() != null )
                    {
                        ScanRecord scanRecord = result.getScanRecord();
                        List<ParcelUuid> serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
                        if ( serviceUuids != null && !serviceUuids.isEmpty() )
                        {
                            // Only the first listed service UUID is compared, so a device that
                            // advertises the matching service in second place is dropped.
                            ParcelUuid uuid = serviceUuids.get( 0 );
                            // areEqual is null-safe: a null entry compares null with the constant
                            // and yields false rather than throwing.
                            matches = kotlin.jvm.internal.Intrinsics.areEqual( uuid != null ? uuid.getUuid() : null,
                                    new UUID( (long) 6157 << 32 | 0x1000L, -9223371485494954757L ) );
                        }
                    }
                    if ( matches )
                    {
                        arrayList.add( obj2 );
                    }
                }
                // Capacity is the filtered list's size, so three matches give an ArrayList sized
                // for three.
                ArrayList arrayList2 = new ArrayList( kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10) );
                for ( Object obj3 : arrayList )
                {
                    ScanResult result = (ScanResult) obj3;
                    String name = result.getDevice().getName();
                    String address = result.getDevice().getAddress();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( address, "it.device.address" );
                    // The resolved name goes into both name slots of LFScannedDevice, while the
                    // raw device address is passed separately as macAddress.
                    String name2 = ValueUtilsKt.stringOrDefault( name, address );
                    String macAddress = result.getDevice().getAddress();
                    arrayList2.add( new LFScannedDevice( name2, result, name2, result.getRssi(), macAddress ) );
                }
                return arrayList2;
            case 15:
                // Kinds 15, 17 and the default each wrap obj in Result.success after a cast; for
                // example, kind 0 reaching the default with a non-WorkoutResult throws
                // ClassCastException.
                return Result.success( (Boolean) obj );
            case 17:
                return Result.success( (String) obj );
            default:
                return Result.success( (WorkoutResult) obj );
        }
    }

    @Override
    public String describe( y6.g_2 format )
    {
        // Kind 10 uses the default MediaFormatter description; every other kind goes to
        // PlayerProxy.Companion.a.
        switch ( kind )
        {
            case 10:
                return MediaFormatter.defaultDescription( format );
            default:
                return PlayerProxy.Companion.a( format );
        }
    }

    @Override
    public void d( io.reactivex.rxjava3.core.ObservableEmitter emitter )
    {
        BleScanner bleScanner = BleScanner.INSTANCE;
        BluetoothAdapter currentAdapter = BleScanner.adapter;
        // With no adapter the emitter is failed with a plain Exception and nothing else runs; when
        // the adapter exists but is disabled, the method returns without emitting anything.
        if ( currentAdapter == null )
        {
            ( (io.reactivex.rxjava3.core.ObservableEmitter) emitter ).onError( new Exception() );
            return;
        }
        boolean enabled = currentAdapter.isEnabled();
        if ( enabled )
        {
            BluetoothAdapter adapter = BleScanner.adapter;
            // The LE scanner is stored in a static field, so it is shared with every other reader
            // of BleScanner.leScanner.
            BleScanner.leScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
            ScanResultForwarder forwarder = new ScanResultForwarder(emitter);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter( forwarder, "<set-?>" );
            // The forwarder wraps this emitter and replaces whatever callback was stored before;
            // startScan then reads it back through getScanCallback.
            BleScanner.scanCallback = forwarder;
            BluetoothLeScanner scanner = BleScanner.leScanner;
            if ( scanner != null )
            {
                // A null filter list makes startScan report every advertisement it sees, using the
                // shared static scan settings.
                scanner.startScan( null, BleScanner.scanSettings, BleScanner.getScanCallback() );
            }
        }
    }

    @Override
    public void invoke( Object obj )
    {
        VideoPlayer.Listener listener = (VideoPlayer.Listener) obj;
        int i = com.google.android.exoplayer2.c_2.m0;
        // Every call builds a new exception with the same arguments and delivers it to the
        // listener's onPlayerError, whatever the kind.
        listener.onPlayerError(ExoPlaybackException.c( new ExoTimeoutException( 1 ), 1003 ) );
    }

    @Override
    public void onItemChecked( Object item, int position , boolean isChecked )
    {
        // Kind 22 returns without logging; any other kind logs the position and checked state, for
        // example "pos = 2 , isChecked = true".
        switch (kind)
        {
            case 22:
                int defaultState = ProfileFragment.DEFAULT_STATE;
                return;
            default:
                timber.log.Timber.d("pos = " + position + " , isChecked = " + isChecked);
        }
    }

    @Override
    public Bundleable fromBundle( Bundle bundle )
    {
        switch ( kind )
        {
            case 5:
                return new PlaybackException( bundle );
            case 6:
                Bundleable.Creator tracksCreator = com.google.android.exoplayer2.i_2.a_2.f;
                Bundleable.Creator groupCreator = d6.o0_2.f;
                Bundle groupBundle = bundle.getBundle( com.google.android.exoplayer2.i_2.a_2.a(0) );
                // A bundle without the group entry throws NullPointerException here instead of
                // building a partial object.
                Objects.requireNonNull( groupBundle );
                d6.o0_2 group = (d6.o0_2) ((com.facebook.a_2) groupCreator).fromBundle( groupBundle );
                // When the arrays are absent, fallbacks of group.a entries (zeros and false) are
                // used, so their lengths still match the group.
                int[] trackSupport = (int[]) com.google.common.base.l_2.a(bundle.getIntArray(com.google.android.exoplayer2.i_2.a_2.a(1)), new int[group.a]);
                boolean[] trackSelected = (boolean[]) com.google.common.base.l_2.a(bundle.getBooleanArray(com.google.android.exoplayer2.i_2.a_2.a(3)), new boolean[group.a]);
                // A missing adaptive flag reads as false.
                boolean adaptive = bundle.getBoolean(com.google.android.exoplayer2.i_2.a_2.a(4), false);
                return new com.google.android.exoplayer2.i_2.a_2(group, adaptive, trackSupport, trackSelected);
            case 8:
                long j = bundle.getLong( DispatchState.keyFor(0) );
                // Absent entries fall back to defaults: 0 for the longs read by getLong, -1 for
                // this int, false for the final boolean, and empty arrays for the URI, int and
                // long arrays.
                int i = bundle.getInt( DispatchState.keyFor(1), -1 );
                ArrayList parcelableArrayList = bundle.getParcelableArrayList( DispatchState.keyFor(2) );
                int[] intArray = bundle.getIntArray( DispatchState.keyFor(3) );
                if ( intArray == null )
                {
                    intArray = new int[0];
                }
                long[] longArray = bundle.getLongArray( DispatchState.keyFor(4) );
                // The parcelable list is turned into a Uri array; a list holding any element that
                // is not a Uri makes toArray throw ArrayStoreException.
                return new DispatchState( j, i, intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray( new Uri[0] ), longArray == null ? new long[0] : longArray, bundle.getLong( DispatchState.keyFor(5) ), bundle.getBoolean( DispatchState.keyFor(6) ) );
            case 9:
                Parameters defaults = Parameters.DEFAULT;
                // Every parameter is read from the bundle by the builder, and the result is built
                // from that builder.
                ParametersBuilder builder = new ParametersBuilder( bundle );
                return new Parameters( builder );
            default:
                // Kinds 7 and 11 to 25, plus any other kind not named above, decode a Payload:
                // each of the three ints defaults to -1, and getByteArray returns null when its
                // key is absent.
                return new Payload( bundle.getInt( Payload.keyFor(0), -1 ), bundle.getInt( Payload.keyFor(1), -1 ), bundle.getInt( Payload.keyFor(2), -1 ), bundle.getByteArray( Payload.keyFor(3) ) );
        }
    }
}
