/*
 * Hosts a screen that only inflates its layout and binds HelpMeConnectViewModel, with no state to
 * clear.
 */
package com.lf.lfvtandroid.ui.connect

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
internal class HelpMeConnectFragment: BaseFragment<HelpMeConnectViewModel>(HelpMeConnectViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_help_me_connect

    override fun clearState() {}
}
