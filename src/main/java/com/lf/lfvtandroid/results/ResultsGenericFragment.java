package com.lf.lfvtandroid.results;

import android.support.v4.app.Fragment;

/**
 * Base of the pages of the results screen (one per date range).
 */
public class ResultsGenericFragment extends Fragment {

    /** Shows the page's pull-to-refresh once, as a hint (pages with a refresh layout override it). */
    protected void demoPullToRefresh() {
    }
}
