/*
 * Holds the fitness apps screen state as LiveData for the UI to observe, and builds its list of
 * section headers and link switches. On creation it reads the exerciser once from the shared
 * ExerciserRepository, copies its four link flags into fields, and builds the list from those
 * fields. The suppliers and Samsung actions in this package reach the repository and the
 * permissionDenied flag through this object.
 */
package app.health;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;

import java.util.Arrays;
import java.util.List;

public class FitnessAppsViewModel extends AndroidViewModel {
    public static final int DEFAULT_STATE = 0;

    public final MutableLiveData items = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData fitConnected = new MutableLiveData();
    public final MutableLiveData connecting = new MutableLiveData();
    public final MutableLiveData goalSyncing = new MutableLiveData();
    public final MutableLiveData samsungPending = new MutableLiveData();
    public final MutableLiveData permissionDenied = new MutableLiveData();
    public final MutableLiveData fitnessAppsError = new MutableLiveData(null);

    /**
     * Shared repository instance; the goal data suppliers call its link setters through this
     * field.
     */
    public final ExerciserRepository repository = ExerciserRepository.getInstance();
    public boolean linkGoogleFit = false;
    public boolean linkSamsungHealth = false;
    public boolean linkFitbit = false;
    public boolean linkMyFitnessPal = false;

    public FitnessAppsViewModel(Application application) {
        super(application);
        // loading and goalSyncing start as null, and fitConnected and connecting as false;
        // samsungPending and permissionDenied hold no value until first set.
        loading.setValue(null);
        Boolean boolValue = Boolean.FALSE;
        fitConnected.setValue(boolValue);
        connecting.setValue(boolValue);
        goalSyncing.setValue(null);

        // Reads only the repository's current value, without observing it; if no exerciser is
        // loaded yet, all four flags stay false and every switch starts off.
        Exerciser exerciser = (Exerciser) repository.getExerciser().getValue();
        if (exerciser != null) {
            linkGoogleFit = exerciser.getLinkGoogleFit();
            linkFitbit = exerciser.getLinkFitbit();
            linkMyFitnessPal = exerciser.getLinkMyFitnessPal();
            linkSamsungHealth = exerciser.getLinkSamsungHealth();
        }
        buildItemList();
    }

    public void setConnecting(boolean connecting) {
        this.connecting.setValue(connecting);
    }

    public final void clearPermissionDenied() {
        permissionDenied.setValue(Boolean.FALSE);
    }

    /**
     * Each SwitchItem copies its flag when built, so this must run again after a link field
     * changes for the switches to show it. The list comes out as the Google header and Fit switch
     * at 0 and 1, Samsung at 2 and 3, the apps header at 4, Fitbit at 5 and MyFitnessPal at 6.
     */
    public final void buildItemList() {
        final List<DataItem> items = Arrays.asList(
                // Google
                new SectionHeaderItem(R.string.fitness_apps_section_google),
                new SwitchItem(R.drawable.logo_google_fit, R.string.fitness_apps_google_fit, linkGoogleFit),
                // Samsung
                new SectionHeaderItem(R.string.fitness_apps_section_samsung),
                new SwitchItem(R.drawable.logo_samsung, R.string.fitness_apps_samsung_health, linkSamsungHealth),
                // Apps
                new SectionHeaderItem(R.string.fitness_apps_section_apps),
                new SwitchItem(R.drawable.logo_fitbit, R.string.fitness_apps_fitbit, linkFitbit),
                new SwitchItem(R.drawable.logo_my_fitness_pal, R.string.fitness_apps_my_fitness_pal, linkMyFitnessPal));
        this.items.setValue(items);
    }
}
