/*
 * Abstract binding base that holds the layout's WebView and a TermsPrivacyWebViewModel variable.
 * The view is fixed at construction, while webViewModel stays assignable.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.profile.termsPrivacy.TermsPrivacyWebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public TermsPrivacyWebViewModel webViewModel;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
