/*
 * Looks up a settings row's name, description and icon views once, when the holder is created, so
 * UserSettingsAdapter can fill them on each bind without searching again.
 */
package usersettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;

import org.jetbrains.annotations.NotNull;

import app.ble.characteristics.CollectionUtilsKt;

public final class UserSettingsViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final TextView nameText;

    @NotNull
    public final TextView descriptionText;

    @NotNull
    public final ImageView iconView;

    public UserSettingsViewHolder(@NotNull View view) {
        super(view);
        // Each lookup result goes through checkNotNullExpressionValue right after it is made,
        // before the field is set.
        TextView nameView = view.findViewById(R.id.tv_user_settings_name);
        CollectionUtilsKt.checkNotNullExpressionValue(nameView, "itemView.tv_user_settings_name");
        nameText = nameView;

        TextView descriptionView = view.findViewById(R.id.tv_user_settings_description);
        CollectionUtilsKt.checkNotNullExpressionValue(descriptionView, "itemView.tv_user_settings_description");
        descriptionText = descriptionView;

        ImageView imageView = view.findViewById(R.id.iv_user_settings);
        CollectionUtilsKt.checkNotNullExpressionValue(imageView, "itemView.iv_user_settings");
        iconView = imageView;
    }

}
