/*
 * Pushes each list emitted to this androidx lifecycle Observer into a UserSettingsAdapter. It
 * empties the adapter's items, copies in the new list and asks the adapter to redraw everything.
 * The kind number only picks between two branches that do the same work.
 */
package profilesettings;

import androidx.lifecycle.Observer;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsFragment;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsFragment;

import java.util.List;

import usersettings.UserSettingsAdapter;

public final class ListUpdateObserver implements Observer {
    public final int kind;
    public final UserSettingsAdapter adapter;

    public ListUpdateObserver(UserSettingsAdapter userSettingsAdapter, int i) {
        this.kind = i;
        this.adapter = userSettingsAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UserSettingsAdapter userSettingsAdapter = this.adapter;
                // A value that is not a List throws ClassCastException here. A null list is
                // rejected by the check below before the adapter's items are touched.
                List list = (List) obj;
                int i = ExperienceLevelSettingsFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(userSettingsAdapter, "$adapter");
                CollectionUtilsKt.checkNotNullExpressionValue(list, "it");
                // Clearing before addAll leaves items holding exactly the emitted elements, in
                // order. notifyDataSetChanged is used because no per-row changes are computed.
                userSettingsAdapter.items.clear();
                userSettingsAdapter.items.addAll(list);
                userSettingsAdapter.notifyDataSetChanged();
                return;
            default:
                UserSettingsAdapter userSettingsAdapter2 = this.adapter;
                List list2 = (List) obj;
                int i2 = TrainingGoalSettingsFragment.DEFAULT_VALUE;
                CollectionUtilsKt.checkNotNullParameter(userSettingsAdapter2, "$adapter");
                CollectionUtilsKt.checkNotNullExpressionValue(list2, "it");
                userSettingsAdapter2.items.clear();
                userSettingsAdapter2.items.addAll(list2);
                userSettingsAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
