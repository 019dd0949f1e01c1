/*
 * newInstance takes no arguments and returns a new fragment with no fields on each call.
 */
package com.lf.lfvtandroid.register;

import androidx.fragment.app.Fragment;

/** RegisterActivity's first screen. */
public class RegisterStartFragment extends Fragment {

    public static RegisterStartFragment newInstance() {
        return new RegisterStartFragment();
    }
}
