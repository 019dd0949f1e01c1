/*
 * Provides a screen's state: the internet login device it was given, a fixed list of metric tiles
 * and the preset flag. The items LiveData starts as an empty list. The constructor replaces it at
 * once with nine ImageItems, in the order time, distance, speed, incline, heart rate, pace, climb,
 * mets and watts.
 */
package app.workout.internet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ImageItem;

import kotlin.collections.EmptyList;

public final class InternetWelraVexViewModel extends BaseViewModel {
    public final InternetLoginDevice internetLoginDevice;
    public final MutableLiveData items;

    public InternetWelraVexViewModel(Application application, InternetLoginDevice internetLoginDevice) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(internetLoginDevice, "internetLoginDevice");
        this.internetLoginDevice = internetLoginDevice;
        this.items = new MutableLiveData(EmptyList.INSTANCE);
        // setValue must run on the main thread, so this ViewModel has to be created there. Each
        // ImageItem pairs a string resource with a drawable resource.
        this.items.setValue(CollectionUtilsKt.arrayListOf(new ImageItem[]{new ImageItem(R.string.time, R.drawable.ic_icon_time_s), new ImageItem(R.string.distance, R.drawable.ic_icon_distance_s), new ImageItem(R.string.speed, R.drawable.ic_icon_speed_s), new ImageItem(R.string.incline, R.drawable.ic_icon_incline_s), new ImageItem(R.string.heart_rate, R.drawable.ic_icon_heart_rate_s), new ImageItem(R.string.pace, R.drawable.ic_icon_pace_s), new ImageItem(R.string.climb, R.drawable.ic_icon_elevation_s), new ImageItem(R.string.mets, R.drawable.ic_icon_mets_s), new ImageItem(R.string.watts, R.drawable.ic_icon_watts_l)}));
    }

    public final boolean isFromPreset() {
        // Not cached: each call reads Connect's current value.
        return Connect.INSTANCE.getIsFromPreset();
    }
}
