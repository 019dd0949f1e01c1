package com.lf.lfvtandroid;

import android.support.v4.app.Fragment;

/**
 * Base of the screens the older main screen shows from its side menu. menuId is the menu item of
 * the screen, which the screen reports so the menu can mark it.
 */
public abstract class MenuFragment extends Fragment {
    protected int menuId;
}
