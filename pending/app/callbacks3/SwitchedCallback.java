/*
 * Gathers many unrelated callbacks into one final class, and each method branches on the integer
 * selector fixed at construction, so one shared instance per selector value serves as one
 * callback. The static block builds those shared instances for selectors 0 to 8 and 11 to 22 and
 * keeps them in the modeN fields. apply turns a cursor into a list of event contexts or wraps a
 * value in a success Result. onCompleted and accept pass their argument on to SDK or logging
 * handlers, and fromBundle rebuilds media, rating, audio, ad, caption and track objects from
 * Bundle keys. d starts a Bluetooth LE scan that feeds an emitter; it and the other methods
 * without a switch ignore the selector.
 */
package app.callbacks3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;

import androidx.activity.result.ActivityResultCallback;

import ads.AdBreak;
import ads.AdSchedule;

import analytics.ClipProperties;
import analytics.ClipSettings;
import analytics.LiveSettings;
import analytics.MediaEntry;
import analytics.PercentRating;
import analytics.RequestInfo;
import analytics.StarScore;
import analytics.VideoPlayer;

import audio.AudioConfig;

import app.ble.BleScanner;

import checks.Checks;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.primitives.Ints;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.lf.lfvtandroid.utils.Result;

import encoding.PayloadEncoding;

import events.ListenerEvent;

import io.reactivex.rxjava3.functions.Consumer;
import functions.Mapper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import timber.log.Timber;

import nullness.NullChecks;

import priority.PriorityCodes;

import reactive.SourceEmitter;

import scanning.ScanCallbackBridge;

import selection.MediaTrackGroup;

import storage.LogStorage;
import storage.RowFunction;

import subtitles.Caption;

import app.tasks2.WorkoutCallbacks;

import trackselection.GroupSelection;
import trackselection.TrackOverride;

import transport.EventContext;
import transport.EventContextBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SwitchedCallback implements FeatureManager.Callback, ActivityResultCallback, RowFunction, ListenerEvent, Bundleable.Creator, ComponentRegistrarProcessor, io.reactivex.rxjava3.core.a_2, Mapper, Consumer {
    /**
     * Shared instances, where the numeric suffix always equals the selector passed to the
     * constructor in the static block; there is no field for 9 or 10.
     */
    public static final SwitchedCallback mode0;
    public static final SwitchedCallback mode1;
    public static final SwitchedCallback mode2;
    public static final SwitchedCallback mode3;
    public static final SwitchedCallback mode4;
    public static final SwitchedCallback mode5;
    public static final SwitchedCallback mode6;
    public static final SwitchedCallback mode7;
    public static final SwitchedCallback mode8;
    public static final SwitchedCallback mode11;
    public static final SwitchedCallback mode12;
    public static final SwitchedCallback mode13;
    public static final SwitchedCallback mode14;
    public static final SwitchedCallback mode15;
    public static final SwitchedCallback mode16;
    public static final SwitchedCallback mode17;
    public static final SwitchedCallback mode18;
    public static final SwitchedCallback mode19;
    public static final SwitchedCallback mode20;
    public static final SwitchedCallback mode21;
    public static final SwitchedCallback mode22;

    // Selects which of the implemented callbacks this instance acts as.
    public final int selector;

    /**
     * Any int is accepted, and a value that matches no case takes the default branch of each
     * switching method: for selector 3, apply wraps its argument as a List result, onCompleted
     * calls onSuccess$lambda_7, accept logs "no data" and fromBundle builds a GroupSelection.
     */
    public SwitchedCallback(int b) {
        this.selector = b;
    }

    /**
     * Ignores the selector, and the argument must be a CallbackManager.ActivityResultParameters or
     * the cast throws ClassCastException.
     */
    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        LoginButton.onAttachedToWindow$lambda_0((CallbackManager.ActivityResultParameters) obj);
    }

    /**
     * Selector 4 reads a Cursor into a list of event contexts, 17 wraps a Boolean, 19 wraps a
     * String, and every other value wraps a List in a success Result; a mismatched argument type
     * fails the cast with ClassCastException.
     */
    @Override // RowFunction, Mapper
    public final Object apply(Object obj) {
        switch (selector) {
            case 4: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = LogStorage.DEFAULT_ENCODING;
                ArrayList list = new ArrayList<>();
                // moveToNext goes on from wherever the cursor currently stands, so rows already
                // passed are skipped, and an empty cursor yields an empty list; column 1 holds the
                // backend name, 2 the priority code and 3 the encoded extras.
                while (cursor.moveToNext()) {
                    EventContext.Builder builder = EventContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                    String extrasString = cursor.getString(3);
                    // A null column 3 leaves extras null; otherwise the text is decoded with
                    // Base64 flag 0, the default alphabet.
                    byte[] extras = extrasString == null ? null : Base64.decode(extrasString, 0);
                    // The cast assumes EventContext.builder() returns an EventContextBuilder,
                    // which is needed to set the extras field directly before build.
                    EventContextBuilder contextBuilder = (EventContextBuilder) builder;
                    contextBuilder.extras = extras;
                    list.add(contextBuilder.build());
                }
                return list;
            }
            case 17:
                return Result.success((Boolean) obj);
            case 19:
                return Result.success((String) obj);
            default:
                return Result.success((List) obj);
        }
    }

    /**
     * Selector 0 forwards the flag to the FacebookSdk initialise handler, 1 to onSuccess$lambda_0,
     * and every other selector to onSuccess$lambda_7.
     */
    @Override // FeatureManager.Callback
    public final void onCompleted(boolean z) {
        switch (selector) {
            case 0:
                FacebookSdk.sdkInitialize$lambda_7(z);
                return;
            case 1:
                AppEventsManager$start$1.onSuccess$lambda_0(z);
                return;
            default:
                AppEventsManager$start$1.onSuccess$lambda_7(z);
                return;
        }
    }

    /**
     * Ignores the selector and tells the given listener that a seek has been processed; any other
     * argument type fails the cast.
     */
    @Override // ListenerEvent
    public final void invoke(Object obj) {
        ((VideoPlayer.Listener) obj).onSeekProcessed();
    }

    /**
     * Selector 18 expects a Throwable and 21 a Result; every other selector logs "no data"
     * whatever the argument is.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        switch (selector) {
            case 18: {
                // The localized message is passed to Timber.d with an empty argument array.
                String localizedMessage = ((Throwable) obj).getLocalizedMessage();
                Timber.d(localizedMessage, new Object[0]);
                return;
            }
            case 21: {
                Result result = (Result) obj;
                NullChecks.checkNotNullParameter(result, "result");
                // Only a successful result is logged; a failed one is dropped without output.
                if (result.isSuccess()) {
                    Timber.d("New Goal Added", new Object[0]);
                }
                return;
            }
            default:
                Timber.d("no data", new Object[0]);
                return;
        }
    }

    /**
     * Each case reads the target type's fields under keys from its fieldKey(n) and falls back to a
     * default or a shared constant when a key is absent.
     */
    @Override // Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (selector) {
            case 6: {
                // getString with a default gives "" for a missing key, so a bundle without field 0
                // builds an entry with an empty id.
                String mediaId = bundle.getString(MediaEntry.fieldKey(0), "");
                Objects.requireNonNull(mediaId);
                Bundle exoBundle = bundle.getBundle(MediaEntry.fieldKey(1));
                // Each nested bundle at fields 1 to 4 is decoded by the matching CREATOR when
                // present; when it is absent, a shared constant is used instead.
                LiveSettings liveSettings = exoBundle == null ? LiveSettings.DEFAULT : (LiveSettings) ((WorkoutCallbacks) LiveSettings.CREATOR).fromBundle(exoBundle);
                Bundle exoBundle2 = bundle.getBundle(MediaEntry.fieldKey(2));
                com.google.android.exoplayer2.e_2 metadata = exoBundle2 == null ? com.google.android.exoplayer2.e_2.T : (com.google.android.exoplayer2.e_2) ((com.facebook.a_2) com.google.android.exoplayer2.e_2.U).fromBundle(exoBundle2);
                Bundle exoBundle4 = bundle.getBundle(MediaEntry.fieldKey(3));
                ClipProperties clipProperties = exoBundle4 == null ? ClipProperties.DEFAULT : (ClipProperties) ((ClipCreatorCallback) ClipSettings.CREATOR).fromBundle(exoBundle4);
                Bundle exoBundle5 = bundle.getBundle(MediaEntry.fieldKey(4));
                // The third constructor argument is always null here.
                return new MediaEntry(mediaId, clipProperties, null, liveSettings, metadata, exoBundle5 == null ? RequestInfo.EMPTY : (RequestInfo) ((RequestCreatorCallback) RequestInfo.CREATOR).fromBundle(exoBundle5));
            }
            case 7: {
                // Field 0 acts as a type tag and must be 1; a missing tag reads -1 and fails the
                // check.
                Checks.checkArgument(bundle.getInt(PercentRating.fieldKey(0), -1) == 1);
                float rotationDegrees = bundle.getFloat(PercentRating.fieldKey(1), -1.0f);
                // A stored -1.0f and a missing field 1 both select the no-argument constructor.
                return rotationDegrees == -1.0f ? new PercentRating() : new PercentRating(rotationDegrees);
            }
            case 8: {
                // Here the tag must be 2. For example, a bundle holding only the tag gives type 5
                // and value -1.0f, so the result is new StarScore(5).
                Checks.checkArgument(bundle.getInt(StarScore.fieldKey(0), -1) == 2);
                int type = bundle.getInt(StarScore.fieldKey(1), 5);
                float aspectRatio = bundle.getFloat(StarScore.fieldKey(2), -1.0f);
                return aspectRatio == -1.0f ? new StarScore(type) : new StarScore(type, aspectRatio);
            }
            case 9: {
                com.google.android.exoplayer2.i_2 empty = com.google.android.exoplayer2.i_2.b;
                // Integer.toString(0, 36) is "0", the key for the group list; with no list stored,
                // the empty immutable list is used.
                ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                ImmutableList groups;
                if (groupBundles == null) {
                    com.google.common.collect.a_2 emptyIterator = ImmutableList.b;
                    groups = RegularImmutableList.e;
                } else {
                    groups = com.bumptech.glide.i_2.d(com.google.android.exoplayer2.i_2.a_2.f, groupBundles);
                }
                return new com.google.android.exoplayer2.i_2(groups);
            }
            case 10:
                // containsKey is checked first so that a stored 0 is kept; fields 0, 1 and 4
                // default to 0, fields 2 and 3 to 1, and the final argument is null.
                return new AudioConfig(bundle.containsKey(AudioConfig.fieldKey(0)) ? bundle.getInt(AudioConfig.fieldKey(0)) : 0, bundle.containsKey(AudioConfig.fieldKey(1)) ? bundle.getInt(AudioConfig.fieldKey(1)) : 0, bundle.containsKey(AudioConfig.fieldKey(2)) ? bundle.getInt(AudioConfig.fieldKey(2)) : 1, bundle.containsKey(AudioConfig.fieldKey(3)) ? bundle.getInt(AudioConfig.fieldKey(3)) : 1, bundle.containsKey(AudioConfig.fieldKey(4)) ? bundle.getInt(AudioConfig.fieldKey(4)) : 0, null);
            case 11: {
                // A missing list gives a zero-length array; otherwise each bundle is decoded in
                // turn through AdBreak.CREATOR, so array index i matches list index i.
                ArrayList groupBundles = bundle.getParcelableArrayList(AdSchedule.fieldKey(1));
                AdBreak[] eventTimeArr;
                if (groupBundles == null) {
                    eventTimeArr = new AdBreak[0];
                } else {
                    eventTimeArr = new AdBreak[groupBundles.size()];
                    for (int index = 0; index < groupBundles.size(); index++) {
                        Bundleable.Creator creator = AdBreak.CREATOR;
                        Bundle groupBundle = (Bundle) groupBundles.get(index);
                        eventTimeArr[index] = (AdBreak) ((AdBreakCreatorCallback) creator).fromBundle(groupBundle);
                    }
                }
                // Field 2 defaults to 0L, field 3 to -9223372036854775807L (Long.MIN_VALUE + 1)
                // and field 4 to 0, and the first argument is null.
                return new AdSchedule(null, eventTimeArr, bundle.getLong(AdSchedule.fieldKey(2), 0L), bundle.getLong(AdSchedule.fieldKey(3), -9223372036854775807L), bundle.getInt(AdSchedule.fieldKey(4)));
            }
            case 12: {
                CharSequence charSequence = bundle.getCharSequence(Caption.fieldKey(0));
                CharSequence charSequence2 = charSequence;
                if (charSequence == null) {
                    charSequence2 = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.fieldKey(1));
                Layout.Alignment alignment2 = alignment;
                if (alignment == null) {
                    alignment2 = null;
                }
                Layout.Alignment alignment3 = (Layout.Alignment) bundle.getSerializable(Caption.fieldKey(2));
                Layout.Alignment alignment4 = alignment3;
                if (alignment3 == null) {
                    alignment4 = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.fieldKey(3));
                Bitmap bitmap2 = bitmap;
                if (bitmap == null) {
                    bitmap2 = null;
                }
                float line;
                int lineType;
                // Line and line type are read only as a pair: if either key 4 or key 5 is missing,
                // both take the unset values -3.4028235E38f (-Float.MAX_VALUE) and
                // Integer.MIN_VALUE.
                if (bundle.containsKey(Caption.fieldKey(4)) && bundle.containsKey(Caption.fieldKey(5))) {
                    line = bundle.getFloat(Caption.fieldKey(4));
                    lineType = bundle.getInt(Caption.fieldKey(5));
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                // Each single optional field falls back to -Float.MAX_VALUE for floats or
                // Integer.MIN_VALUE for ints when its key is absent.
                int lineAnchor = bundle.containsKey(Caption.fieldKey(6)) ? bundle.getInt(Caption.fieldKey(6)) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Caption.fieldKey(7)) ? bundle.getFloat(Caption.fieldKey(7)) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(Caption.fieldKey(8)) ? bundle.getInt(Caption.fieldKey(8)) : Integer.MIN_VALUE;
                int textSizeType = Integer.MIN_VALUE;
                float textSize = -3.4028235E38f;
                // Text size also needs both key 10 and key 9; with only one of them, both stay at
                // their unset values.
                if (bundle.containsKey(Caption.fieldKey(10)) && bundle.containsKey(Caption.fieldKey(9))) {
                    textSize = bundle.getFloat(Caption.fieldKey(10));
                    textSizeType = bundle.getInt(Caption.fieldKey(9));
                }
                float size2 = bundle.containsKey(Caption.fieldKey(11)) ? bundle.getFloat(Caption.fieldKey(11)) : -3.4028235E38f;
                float bitmapHeight = bundle.containsKey(Caption.fieldKey(12)) ? bundle.getFloat(Caption.fieldKey(12)) : -3.4028235E38f;
                // The window colour only counts as set when a colour was stored as well.
                int windowColor;
                boolean hasWindowColor = true;
                if (bundle.containsKey(Caption.fieldKey(13))) {
                    windowColor = bundle.getInt(Caption.fieldKey(13));
                } else {
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                // For example, key 14 set to true with no key 13 gives false, and the colour
                // passed on is the fallback value.
                boolean windowColor2 = bundle.getBoolean(Caption.fieldKey(14), false) && hasWindowColor;
                int z2 = bundle.containsKey(Caption.fieldKey(15)) ? bundle.getInt(Caption.fieldKey(15)) : Integer.MIN_VALUE;
                // Unlike the other float fields, field 16 defaults to 0.0f rather than
                // -Float.MAX_VALUE.
                float lineHeight = bundle.containsKey(Caption.fieldKey(16)) ? bundle.getFloat(Caption.fieldKey(16)) : 0.0f;
                return new Caption(charSequence2, alignment2, alignment4, bitmap2, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size2, bitmapHeight, windowColor2, windowColor, z2, lineHeight, null);
            }
            case 13: {
                // Both indices default to -1, so the check below fails when either key is missing
                // or holds a negative value.
                int i = bundle.getInt(TrackOverride.fieldKey(0), -1);
                int[] intArray = bundle.getIntArray(TrackOverride.fieldKey(1));
                int i2 = bundle.getInt(TrackOverride.fieldKey(2), -1);
                Checks.checkArgument(i >= 0 && i2 >= 0);
                // The int array under field 1 must be present or requireNonNull throws
                // NullPointerException.
                Objects.requireNonNull(intArray);
                return new TrackOverride(i, intArray, i2);
            }
            default: {
                // The nested group bundle and the int array are both required, and each missing
                // one throws NullPointerException.
                Bundle groupBundle = bundle.getBundle(GroupSelection.fieldKey(0));
                Objects.requireNonNull(groupBundle);
                MediaTrackGroup a2 = (MediaTrackGroup) ((com.facebook.a_2) MediaTrackGroup.CREATOR).fromBundle(groupBundle);
                int[] iArr = bundle.getIntArray(GroupSelection.fieldKey(1));
                Objects.requireNonNull(iArr);
                // An empty array becomes Collections.emptyList(); otherwise the array is wrapped
                // by Guava's IntArrayAsList, a list view over it.
                return new GroupSelection(a2, iArr.length == 0 ? Collections.emptyList() : new Ints.IntArrayAsList(iArr));
            }
        }
    }

    /**
     * Ignores the selector and returns the registrar's component list as getComponents gives it.
     */
    @Override // ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Reads and writes the shared static state of BleScanner. With no adapter it errors at once;
     * with an adapter that is turned off it returns without emitting anything, so the subscriber
     * gets neither an item nor an error.
     */
    @Override // io.reactivex.rxjava3.core.a_2
    public final void d(SourceEmitter emitter) {
        BleScanner scanner = BleScanner.instance;
        BluetoothAdapter adapter = BleScanner.bluetoothAdapter;
        if (adapter != null) {
            if (adapter.isEnabled()) {
                BluetoothAdapter currentAdapter = BleScanner.bluetoothAdapter;
                // The adapter is read again and null-checked, and leScanner stays null if no LE
                // scanner is available, in which case no scan starts.
                BleScanner.leScanner = currentAdapter != null ? currentAdapter.getBluetoothLeScanner() : null;
                ScanCallbackBridge bridge = new ScanCallbackBridge(emitter);
                NullChecks.checkNotNullParameter(bridge, "<set-?>");
                // The bridge wrapping this emitter replaces any earlier handler and is stored
                // before startScan, so a new subscription takes over the shared handler.
                BleScanner.scanHandler = bridge;
                BluetoothLeScanner leScanner = BleScanner.leScanner;
                if (leScanner != null) {
                    // Passing null filters starts an unfiltered scan, using the shared settings
                    // and callback held by BleScanner.
                    leScanner.startScan(null, BleScanner.scanSettings, BleScanner.getScanCallback());
                }
            }
        } else {
            // Without a Bluetooth adapter the scan fails straight away.
            Exception error = new Exception();
            ((io.reactivex.rxjava3.core.ObservableEmitter) emitter).onError(error);
        }
    }

    static {
        // Instances are built in ascending selector order, skipping 9 and 10, so each modeN field
        // holds the instance for selector N.
        SwitchedCallback switchedCallback = new SwitchedCallback(0);
        mode0 = switchedCallback;
        SwitchedCallback switchedCallback2 = new SwitchedCallback(1);
        mode1 = switchedCallback2;
        SwitchedCallback switchedCallback3 = new SwitchedCallback(2);
        mode2 = switchedCallback3;
        SwitchedCallback switchedCallback4 = new SwitchedCallback(3);
        mode3 = switchedCallback4;
        SwitchedCallback switchedCallback5 = new SwitchedCallback(4);
        mode4 = switchedCallback5;
        SwitchedCallback switchedCallback6 = new SwitchedCallback(5);
        mode5 = switchedCallback6;
        SwitchedCallback switchedCallback7 = new SwitchedCallback(6);
        mode6 = switchedCallback7;
        SwitchedCallback switchedCallback8 = new SwitchedCallback(7);
        mode7 = switchedCallback8;
        SwitchedCallback switchedCallback9 = new SwitchedCallback(8);
        mode8 = switchedCallback9;
        SwitchedCallback switchedCallback10 = new SwitchedCallback(11);
        mode11 = switchedCallback10;
        SwitchedCallback switchedCallback11 = new SwitchedCallback(12);
        mode12 = switchedCallback11;
        SwitchedCallback switchedCallback12 = new SwitchedCallback(13);
        mode13 = switchedCallback12;
        SwitchedCallback switchedCallback13 = new SwitchedCallback(14);
        mode14 = switchedCallback13;
        SwitchedCallback switchedCallback14 = new SwitchedCallback(15);
        mode15 = switchedCallback14;
        SwitchedCallback switchedCallback15 = new SwitchedCallback(16);
        mode16 = switchedCallback15;
        SwitchedCallback switchedCallback16 = new SwitchedCallback(17);
        mode17 = switchedCallback16;
        SwitchedCallback switchedCallback17 = new SwitchedCallback(18);
        mode18 = switchedCallback17;
        SwitchedCallback switchedCallback18 = new SwitchedCallback(19);
        mode19 = switchedCallback18;
        SwitchedCallback switchedCallback19 = new SwitchedCallback(20);
        mode20 = switchedCallback19;
        SwitchedCallback switchedCallback20 = new SwitchedCallback(21);
        mode21 = switchedCallback20;
        SwitchedCallback switchedCallback21 = new SwitchedCallback(22);
        mode22 = switchedCallback21;
    }
}
