package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.legal.EulaViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * Plain mutable field that the constructor does not set; only webView is fixed there.
     */
    public EulaViewModel webViewModel;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
