package com.lf.lfvtandroid.ui.profile.termsPrivacy

import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebViewBinding
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

/**
 * Shows the terms and privacy page in a web view. The binding loads the view model's address;
 * the progress overlay shows until the page has finished loading.
 */
class TermsPrivacyWebViewFragment : BaseFragment<TermsPrivacyWebViewModel>(TermsPrivacyWebViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_terms_privacy_web_view

    override fun clearState() {}

    override fun setupUi() {
        (binding as WebViewBinding).webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.isLoadingWebView.value = false
            }
        }
    }
}
