/*
 * Observer that feeds the history screen one of two kinds of value, chosen by the type fixed at
 * construction. Type 0 delivers a list of history items to the fragment's adapter. Any other type
 * delivers a Boolean that picks which title and description strings the fragment's binding shows.
 */
package app.history;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryFragment;

import java.util.List;

import kotlin.collections.EmptyList;

import app.databinding.HomeBinding;

public final class HistoryStateObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;

    public HistoryStateObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        switch (this.type) {
            case (0): {
                // A null list is replaced by the empty list, and toList hands the adapter a
                // separate list rather than the observed one.
                List list = (List) it;
                ((HistoryAdapter) fragment.adapter.getValue())
                        .submitList(kotlin.collections.CollectionsKt.toList(list == null ? EmptyList.INSTANCE : list));
                break;
            }
            default: {
                // Every type other than 0 lands here, so the observed value must be a Boolean.
                Boolean showEmptyView = (Boolean) it;
                // Switches the header texts between the empty view and the onboarding card.
                if (showEmptyView) {
                    ((HomeBinding) fragment.binding).setTitle(fragment.getString(R.string.history_empty_view_title));
                    ((HomeBinding) fragment.binding).setDescription(fragment.getString(R.string.history_empty_view_desc));
                } else {
                    ((HomeBinding) fragment.binding).setTitle(fragment.getString(R.string.migration_onboarding_card_title));
                    ((HomeBinding) fragment.binding).setDescription(fragment.getString(R.string.migration_onboarding_card_description));
                }
            }

        }
    }
}
