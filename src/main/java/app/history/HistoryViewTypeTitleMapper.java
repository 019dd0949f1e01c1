package app.history;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

import kotlin.NoWhenBranchMatchedException;

import androidx.arch.core.util.Function;

/**
 * Maps a history view type to the title string resource of the view toggle.
 */
public final class HistoryViewTypeTitleMapper implements Function {

  @Override
  public final Object apply(final Object in) {
    // Depends on the declaration order of HistoryViewType; a new constant reaches the throw, and
    // null input throws NullPointerException.
    switch (((HistoryViewModel.HistoryViewType) in).ordinal()) {
      case 0: {
        return R.string.view_histogram;
      }
      case 1: {
        return R.string.view_list;
      }
    }
    throw new NoWhenBranchMatchedException();
  }
}
