/*
 * Records that the user dismissed the set-more-goals prompt. It merges userDismissSetMoreGoal =
 * true into the user record through the repository's auth service, logs before and after, and
 * returns Kotlin Unit whatever the merge reports.
 */
package app.gps;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

public final class DismissMoreGoalsSupplier implements Supplier {
    public static final DismissMoreGoalsSupplier INSTANCE = new DismissMoreGoalsSupplier();

    public DismissMoreGoalsSupplier() {
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ExerciserRepository instance = ExerciserRepository.getInstance();
        Objects.requireNonNull(instance);
        Object[] arrayOfObjects = new Object[1];
        Boolean dismissed = true;
        arrayOfObjects[0] = dismissed;
        timber.log.Timber.d("setUserDismissSetMoreGoals, dismissed => %s", arrayOfObjects);
        Map map = new HashMap();
        map.put(Exerciser.Keys.userDismissSetMoreGoal.name(), dismissed);
        boolean updated = instance.authService.mergeUser((Map<String, Object>)map);
        // A failed merge is silent: only success gets a second log line.
        if (updated) {
            timber.log.Timber.d("updated setUserDismissSetMoreGoals SUCCESS");
        }

        return Unit.INSTANCE;
    }
}
