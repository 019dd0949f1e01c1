/*
 * Loads the URL from a TermsPrivacyWebViewModel into a WebView, and mirrors the view model's
 * loading LiveData onto the checked state of an included overlay_progress binding. Setting the
 * view model marks bit 0x2 and schedules a rebind. executeBindings then sets the checked state
 * and, when the URL is non-null, loads it. The included binding follows this one: invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.termsPrivacy.TermsPrivacyWebViewModel;

public class WebViewBinding2 extends WebViewBinding {

    /**
     * Three slots: the root at 0, the WebView at 1, and at 2 the binding of the overlay_progress
     * layout that the root includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0,
                new String[]{"overlay_progress"},
                new int[]{2},
                new int[]{R.layout.overlay_progress});
    }

    /**
     * Binding of the included layout; it receives each invalidation, lifecycle owner and execution
     * this binding gets.
     */
    @androidx.annotation.Nullable
    public final AbstractToggleBinding acceptedToTime;
    /**
     * Bits: 0x1 means the loading LiveData changed, 0x2 the view model was set, and 0x4 a full
     * rebind was requested.
     */
    public long dirtyFlags;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, used for the loading LiveData.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.acceptedToTime = (AbstractToggleBinding) bindings[2];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.acceptedToTime);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        acceptedToTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (acceptedToTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData bindings follow the same lifecycle.
        acceptedToTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 is the view model id. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (129 == variableId) {
            this.webViewModel = (TermsPrivacyWebViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean accepted = false;
        java.lang.String webViewModelEulaText = null;
        LiveData<java.lang.Boolean> acceptedState = null;
        java.lang.Boolean acceptedState1 = null;
        TermsPrivacyWebViewModel webViewModel = this.webViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (webViewModel != null) {
                // read webViewModel.acceptedState
                acceptedState = webViewModel.isLoadingWebView();
            }
            // This runs even with a null view model, so slot 0 follows whichever LiveData is
            // current.
            updateLiveDataRegistration(0, acceptedState);

            if (acceptedState != null) {
                // read webViewModel.acceptedState.getValue()
                acceptedState1 = acceptedState.getValue();
            }

            // A null LiveData or a null value both become false, which leaves the toggle
            // unchecked.
            accepted = androidx.databinding.ViewDataBinding.safeUnbox(acceptedState1);
            // The URL is read only for bit 0x2 or 0x4, so a change of the loading LiveData alone
            // (0x1) updates the toggle without reloading the page.
            if ((dirtyFlags & 0x6L) != 0) {
                if (webViewModel != null) {
                    // read webViewModel.eulaText
                    webViewModelEulaText = webViewModel.getTermsPrivacyUrl();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.acceptedToTime.setChecked(accepted);
        }
        // Example: a mask of 0x1 fails this check and skips loading, 0x2 with a non-null URL loads
        // it, and a null URL leaves the current page.
        if ((dirtyFlags & 0x6L) != 0 && webViewModelEulaText != null) {
            WebView webView = this.webView;
            CollectionUtilsKt.checkNotNullParameter(webView, "webView");
            CollectionUtilsKt.checkNotNullParameter(webViewModelEulaText, "url");
            webView.loadUrl(webViewModelEulaText);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // updates.
        executeBindingsOn(acceptedToTime);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWebViewModelAcceptedState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWebViewModelAcceptedState(androidx.lifecycle.MutableLiveData WebViewModelAcceptedState, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 passes the 0x7 mask but not 0x6, so only the toggle is refreshed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
