/*
 * Records each string emitted to this androidx lifecycle Observer as the adapter's selectedKey and
 * redraws the whole list. The kind number only picks between two branches that do the same work.
 */
package profilesettings;

import androidx.lifecycle.Observer;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsFragment;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsFragment;

import usersettings.UserSettingsAdapter;

public final class StringUpdateObserver implements Observer {
    public final int kind;
    public final UserSettingsAdapter adapter;

    public StringUpdateObserver(UserSettingsAdapter userSettingsAdapter, int i) {
        this.kind = i;
        this.adapter = userSettingsAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UserSettingsAdapter userSettingsAdapter = this.adapter;
                // A non-String value throws ClassCastException here. A null string is rejected by
                // the check below before selectedKey changes.
                String str = (String) obj;
                int i = ExperienceLevelSettingsFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(userSettingsAdapter, "$adapter");
                CollectionUtilsKt.checkNotNullExpressionValue(str, "it");
                userSettingsAdapter.selectedKey = str;
                // A full redraw lets both the previously selected row and the newly selected row
                // rebind with the new key.
                userSettingsAdapter.notifyDataSetChanged();
                return;
            default:
                UserSettingsAdapter userSettingsAdapter2 = this.adapter;
                String str2 = (String) obj;
                int i2 = TrainingGoalSettingsFragment.DEFAULT_VALUE;
                CollectionUtilsKt.checkNotNullParameter(userSettingsAdapter2, "$adapter");
                CollectionUtilsKt.checkNotNullExpressionValue(str2, "it");
                userSettingsAdapter2.selectedKey = str2;
                userSettingsAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
