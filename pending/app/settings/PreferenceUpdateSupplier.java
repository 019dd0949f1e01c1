/*
 * Saves one exerciser notification preference and mirrors it into the settings view model. Type 0
 * selects the acceptEmail flag, and every other type selects acceptMarketingPush. Each get call
 * writes a one-entry map to the repository's data source, keyed by the enum key's name. It then
 * logs what the update returned and sets the matching view model field.
 */
package app.settings;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel;

import java.util.HashMap;
import java.util.function.Supplier;

public final class PreferenceUpdateSupplier implements Supplier {
    public final int type;
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object get() {
        // Only 0 is checked explicitly, so types such as 1, 2 or -1 all update the marketing push
        // preference.
        switch (type) {
            case 0:
                {
                    boolean enabled = this.enabled;
                    SettingsViewModel viewModel = this.viewModel;
                    ExerciserRepository repository = ExerciserRepository.getInstance();
                    HashMap map = new HashMap<>();
                    map.put(Exerciser.Keys.acceptEmail.name(), enabled);
                    // The update's return value is only logged. The view model flag below is set
                    // whatever that value was.
                    Object[] args = {repository.dataSource.update(map)};
                    timber.log.Timber.d("Update AcceptEmail: %s", args);
                    // This is set after the repository write, so the view model holds the value
                    // that was just sent.
                    viewModel.acceptEmail = enabled;
                    return pe.e_2.a;
                }
            default:
                {
                    boolean enabled = this.enabled;
                    SettingsViewModel viewModel = this.viewModel;
                    ExerciserRepository repository = ExerciserRepository.getInstance();
                    HashMap map = new HashMap<>();
                    map.put(Exerciser.Keys.acceptMarketingPush.name(), enabled);
                    Object[] args = {repository.dataSource.update(map)};
                    timber.log.Timber.d("Update AcceptMarketingPush: %s", args);
                    viewModel.acceptMarketingPush = enabled;
                    return pe.e_2.a;
                }
        }
    }
    
    /**
     * The parameter order differs from the field order: flag, then view model, then type.
     */
    public PreferenceUpdateSupplier(boolean enabled, SettingsViewModel viewModel, int type) {
        super();
        this.type = type;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }
}
