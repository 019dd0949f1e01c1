package com.lf.lfvtandroid;

import androidx.fragment.app.Fragment;

/**
 * Base of the screens the older MainActivity shows from its side menu.
 */
public abstract class MenuFragment extends Fragment {
}
