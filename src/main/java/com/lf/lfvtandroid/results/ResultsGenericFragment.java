package com.lf.lfvtandroid.results;

import android.support.v4.app.Fragment;

/**
 * Base of the pages of the results screen (one per date range).
 */
public class ResultsGenericFragment extends Fragment {
}
