/*
 * newInstance takes no arguments and returns a new fragment with no fields on each call.
 */
package com.lf.lfvtandroid.register;

import androidx.fragment.app.Fragment;

/** RegisterActivity's completion screen. */
public class RegisterCompleteFragment extends Fragment {

    public static RegisterCompleteFragment newInstance() {
        return new RegisterCompleteFragment();
    }
}
