/*
 * Inflates one feature row through data binding and fills it from a SubscriptionFeatureItem. from
 * builds the holder through the private constructor, so a binding is always present. bind pushes
 * the text and premium flag into the layout variables, stripes the background by adapter position,
 * then applies the bindings at once.
 */
package com.lf.lfvtandroid.ui.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.ItemSubscriptionFeatureBinding;

public class SubscriptionFeatureViewHolder extends RecyclerView.ViewHolder {
    private ItemSubscriptionFeatureBinding binding;

    private SubscriptionFeatureViewHolder(@NonNull ItemSubscriptionFeatureBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static SubscriptionFeatureViewHolder from(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so its layout params apply to the inflated root.
        ItemSubscriptionFeatureBinding binding = ItemSubscriptionFeatureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubscriptionFeatureViewHolder(binding);
    }

    public void bind(SubscriptionFeatureItem item) {
        Context context = binding.getRoot().getContext();
        binding.setText(item.getText());
        binding.setIsPremiumOnly(item.isPremiumOnly());
        // Even positions get white and odd ones the app's default background, so positions 0 and 2
        // are white and 1 is default. If the holder has no position, getAdapterPosition returns
        // NO_POSITION (-1), and -1 % 2 is -1 in Java, so that case gets the default color.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, getAdapterPosition() % 2 == 0 ? android.R.color.white : R.color.defaultBackground));
        // Applies the new variables immediately rather than on the next frame, so the row is
        // measured with its real content in this layout pass.
        binding.executePendingBindings();
    }
}
