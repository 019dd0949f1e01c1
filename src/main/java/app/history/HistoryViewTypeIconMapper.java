/*
 * Maps a HistoryViewModel.HistoryViewType to a drawable id by ordinal. Ordinal 0 gives the
 * histogram icon, 1 the list-view icon, and any other ordinal throws NoWhenBranchMatchedException.
 */
package app.history;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

import kotlin.NoWhenBranchMatchedException;

import androidx.arch.core.util.Function;

public final class HistoryViewTypeIconMapper implements Function {

  @Override
  public final Object apply(final Object in) {
    switch (((HistoryViewModel.HistoryViewType) in).ordinal()) {
      case 0: {
        return R.drawable.ic_icon_histogram;
      }
      case 1: {
        return R.drawable.ic_icon_list_view;
      }
    }
    throw new NoWhenBranchMatchedException();
  }
}
