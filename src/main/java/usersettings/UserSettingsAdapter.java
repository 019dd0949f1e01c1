/*
 * Shows user settings rows in a RecyclerView and gives the row whose key matches selectedKey a
 * selected background. Callers replace rows with setItems and move the highlight with
 * setSelectedValue, and each of these refreshes the whole list. Each bound row reports its own key
 * to the listener when tapped.
 */
package usersettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ble.characteristics.CollectionUtilsKt;

public final class UserSettingsAdapter extends RecyclerView.Adapter {

    @NotNull
    public final Context context;

    @NotNull
    public final OnUserSettingsClickListener listener;

    /**
     * The field is final and is refilled in place rather than replaced.
     */
    @NotNull
    public final List items;

    @NotNull
    public String selectedKey;

    public UserSettingsAdapter(@NotNull Context context, @NotNull OnUserSettingsClickListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList();
        selectedKey = "";
    }

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void setItems(@NotNull List<UserSettingsItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound, as both the old and the new selected rows change background.
     */
    public void setSelectedValue(@NotNull String key) {
        selectedKey = key;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        UserSettingsViewHolder userSettingsViewHolder = (UserSettingsViewHolder) viewHolder;
        CollectionUtilsKt.checkNotNullParameter(userSettingsViewHolder, "holder");

        // index comes from RecyclerView and is below getItemCount, which is the size of items.
        UserSettingsItem userSettingsItem = (UserSettingsItem) items.get(index);
        String selectedItem = selectedKey;
        OnUserSettingsClickListener onUserSettingsClickListener = listener;

        CollectionUtilsKt.checkNotNullParameter(userSettingsItem, "userSettingsItem");
        CollectionUtilsKt.checkNotNullParameter(selectedItem, "selectedItem");
        CollectionUtilsKt.checkNotNullParameter(onUserSettingsClickListener, "onUserSettingsClickListener");

        userSettingsViewHolder.nameText.setText(userSettingsItem.title);
        userSettingsViewHolder.descriptionText.setText(userSettingsItem.description);
        userSettingsViewHolder.iconView.setImageResource(userSettingsItem.iconRes);

        // The lambda captures this item, so the listener gets the key of the row most recently
        // bound to this view.
        userSettingsViewHolder.itemView.setOnClickListener(v -> onUserSettingsClickListener.onUserSettingsClick(userSettingsItem.key));

        // Both branches set a background because views are recycled; without the else branch, a
        // reused view would keep the selected look of an earlier row.
        if (CollectionUtilsKt.areEqual(userSettingsItem.key, selectedItem)) {
            userSettingsViewHolder.itemView.setBackgroundResource(R.drawable.bg_item_user_settings_selected);
        } else {
            userSettingsViewHolder.itemView.setBackgroundResource(R.drawable.bg_item_user_settings);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(viewGroup, "parent");
        // Inflates with the adapter's context rather than the parent's and does not attach,
        // because RecyclerView adds the view itself. viewType is ignored because every row uses
        // one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_settings, viewGroup, false);
        CollectionUtilsKt.checkNotNullExpressionValue(view, "from(context).inflate(R.…_settings, parent, false)");

        return new UserSettingsViewHolder(view);
    }
}
