/*
 * Bundles unrelated callback roles into one class, where each shared constant carries a fixed int
 * id. fromBundle, apply and accept switch on that id to decide what they build, return or do. The
 * other methods ignore the id and behave the same for every instance. Instances hold no state
 * beyond the final id, so one constant can be handed to many callers at once.
 */
package app.callbacks3;

import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import analytics.BinaryRating;
import analytics.ClipRange;
import analytics.ClipRangeBuilder;
import analytics.PlaybackRates;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.utils.Result;

import checks.ArgumentChecks;

import fm.feed.android.playersdk.PlayerProxy;

import timber.log.Timber;
import app.profile.sync.ProfilePhotoMapper;
import storage.StoreFunction;
import app.callbacks2.IntCallback;
import app.tabs.TabConfigurator;
import reactive.ItemConsumer;
import reactive.ItemFunction;
import listeners.ListenerEvent;
import listeners.ListenerFlags;
import listeners.ListenerIterationCallback;
import codecs.CodecScoreProvider;
import player.PlayerItemFormatter;
import media.PlayableItem;
import events.PlaybackListener;
import pending.PendingWork;
import sizing.SizeSpec;

public final class CallbackHub implements FacebookSdk.GraphRequestCreator,
        FeatureManager.Callback,
        StoreFunction,
        Bundleable.Creator,
        ListenerIterationCallback,
        ListenerEvent,
        CodecScoreProvider,
        ItemConsumer,
        ItemFunction,
        ActivityResultCallback,
        IntCallback,
        TabConfigurator,
        PlayerItemFormatter {

    /**
     * One shared instance per id. The id alone decides which branch fromBundle, apply and accept
     * take, so handing out the wrong constant silently changes behaviour without any compile
     * error.
     */
    public static final CallbackHub KIND_0 = new CallbackHub(0);
    public static final CallbackHub KIND_1 = new CallbackHub(1);
    public static final CallbackHub KIND_2 = new CallbackHub(2);
    public static final CallbackHub KIND_3 = new CallbackHub(3);

    public static final CallbackHub KIND_5 = new CallbackHub(5);
    public static final CallbackHub KIND_6 = new CallbackHub(6);
    public static final CallbackHub KIND_7 = new CallbackHub(7);
    public static final CallbackHub KIND_8 = new CallbackHub(8);
    public static final CallbackHub KIND_9 = new CallbackHub(9);

    public static final CallbackHub KIND_11 = new CallbackHub(11);
    public static final CallbackHub KIND_12 = new CallbackHub(12);
    public static final CallbackHub KIND_13 = new CallbackHub(13);
    public static final CallbackHub KIND_14 = new CallbackHub(14);
    public static final CallbackHub KIND_15 = new CallbackHub(15);
    public static final CallbackHub KIND_16 = new CallbackHub(16);
    public static final CallbackHub KIND_17 = new CallbackHub(17);
    public static final CallbackHub KIND_18 = new CallbackHub(18);
    public static final CallbackHub KIND_19 = new CallbackHub(19);
    public static final CallbackHub KIND_20 = new CallbackHub(20);

    public static final CallbackHub KIND_21 = new CallbackHub(21);
    public static final CallbackHub KIND_22 = new CallbackHub(22);

    /**
     * Only read by fromBundle, apply and accept. onCompleted, rankCodec, toPlayerString and
     * onItemValue give the same result whatever its value.
     */
    public final int id;

    public CallbackHub(int id) {
        this.id = id;
    }

    @Override
    public void onCompleted(boolean success) {
        // Passes the completion flag straight on to the app-events start lambda, without any
        // processing here.
        AppEventsManager$start$1.onSuccess$lambda_2(success);
    }

    // Prefers the software codecs, and ranks the MTK raw audio decoder last before API 26.
    @Override
    public int rankCodec(Object mediaCodecInfo) {
        MediaCodecInfo info = (MediaCodecInfo) mediaCodecInfo;
        String name = info.name;
        // Worked cases: "c2.android.aac.decoder" gives 1, "OMX.MTK.AUDIO.DECODER.RAW" gives -1
        // when SDK_INT is 25 and 0 when it is 26, and any other vendor name gives 0.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Id 3 rebuilds a ClipRange, 4 a PlaybackRates and 5 a BinaryRating. Every other id falls
        // to default and rebuilds a SizeSpec. Each missing key falls back to the default given in
        // its get call rather than failing.
        switch (this.id) {
            case 3: {
                ClipRangeBuilder builder = new ClipRangeBuilder();
                {
                    // A missing start reads as 0. A stored negative start fails the argument
                    // check.
                    long startPositionUs = bundle.getLong(ClipRange.keyForField(0), 0);
                    ArgumentChecks.check(startPositionUs >= 0);
                    builder.startPosition = startPositionUs;
                }
                {
                    // Long.MIN_VALUE is both the default for a missing key and the only negative
                    // value the check lets through.
                    long endPositionUs = bundle.getLong(ClipRange.keyForField(1), Long.MIN_VALUE);
                    ArgumentChecks.check(endPositionUs == Long.MIN_VALUE || endPositionUs >= 0);
                    builder.endPosition = endPositionUs;
                }
                // The three flags are read by field index 2 to 4, and each is false when its key
                // is absent.
                builder.firstFlag = bundle.getBoolean(ClipRange.keyForField(2), false);
                builder.secondFlag = bundle.getBoolean(ClipRange.keyForField(3), false);
                builder.thirdFlag = bundle.getBoolean(ClipRange.keyForField(4), false);
                return builder.build();
            }
            case 4: {
                // Both speed and pitch default to 1f, so an empty bundle yields rates of 1 and 1.
                float speed = bundle.getFloat(PlaybackRates.keyForField(0), 1f);
                float pitch = bundle.getFloat(PlaybackRates.keyForField(1), 1f);
                return new PlaybackRates(speed, pitch);
            }
            case 5:
                // Field 0 must hold exactly 3, and a missing key reads as -1 and fails the check.
                // If field 1 is true, the rating is built with field 2's value. Otherwise it uses
                // the no-argument constructor.
                ArgumentChecks.check(bundle.getInt(BinaryRating.keyForField(0), -1) == 3);
                return bundle.getBoolean(BinaryRating.keyForField(1), false)
                        ? new BinaryRating(bundle.getBoolean(BinaryRating.keyForField(2), false))
                        : new BinaryRating();
            default: {
                // An empty bundle yields resource ids 0, 0, 0 and text size 1f.
                int freeLabelsResourceId = bundle.getInt(SizeSpec.keyForField(0), 0);
                int paidItemViewsResourceId = bundle.getInt(SizeSpec.keyForField(1), 0);
                int ratingViewsResourceId = bundle.getInt(SizeSpec.keyForField(2), 0);
                float freeButtonTextSize = bundle.getFloat(SizeSpec.keyForField(3), 1f);
                return new SizeSpec(freeLabelsResourceId, paidItemViewsResourceId, ratingViewsResourceId, freeButtonTextSize);
            }
        }
    }

    @Override
    public String toPlayerString(PlayableItem item) {
        return PlayerProxy.Companion.b(item);
    }

    @Override
    public Object apply(Object o) {
        // Id 2 returns true only when the cursor has at least one row, so an empty cursor gives
        // false. Ids 11 and 12 map an existing Result with a different mapper. Ids 13 and 14 wrap
        // the input in a success Result.
        if (id == 2) {
            Cursor cursor = (Cursor) o;
            return cursor.getCount() > 0;
        }
        if (id == 11) {
            return ((Result) o).map(ProfilePhotoMapper.CLEAR_PHOTO);
        }
        if (id == 12) {
            return ((Result) o).map(ProfilePhotoMapper.PASS_THROUGH);
        }
        if (id == 13) {
            // The casts here and for id 14 throw ClassCastException if the input is not a Boolean
            // or a String respectively.
            return Result.success((Boolean) o);
        }
        if (id == 14) {
            return Result.success((String) o);
        }
        // Every other id ignores the input and returns the same error Result.
        return Result.error("No record Found", "GenericError");
    }

    @Override
    public void onItemValue(Object item, int position, int selectedIndex) {
        // Only logs the two indices; the item itself is not used.
        Timber.d("pos = " + position + " , selectedIndex = " + selectedIndex);
    }
    @Override
    public void configureTab(TabLayout.Tab tab, int position) {
    }
    @Override
    public void onActivityResult(Object result) {
        boolean granted = (Boolean) result;
    }
    @Override
    public void onItemBound(Object holder, ListenerFlags item) {
        PlaybackListener listener = (PlaybackListener) holder;
    }
    @Override
    public void accept(Object object) {
        // Id 7 runs the given PendingWork. Id 16 logs a fixed message without the throwable, and
        // 18 logs only the throwable's localized message. Any other id logs the throwable itself.
        switch (this.id) {
            case 7:
                ((PendingWork) object).run();
                return;
            case 16: {
                Object[] objArr = new Object[0];
                Throwable throwable = (Throwable) object;
                Timber.e("Coach result creation Error", objArr);
                return;
            }
            case 18: {
                Throwable throwable = (Throwable) object;
                Object[] objArr1 = new Object[0];
                String number = throwable.getLocalizedMessage();
                Timber.e(number, objArr1);
                return;
            }
            default:
                // Reached by every id other than 7, 16 and 18, and the cast requires the object to
                // be a Throwable.
                Timber.e((Throwable) object);
        }
    }
}
