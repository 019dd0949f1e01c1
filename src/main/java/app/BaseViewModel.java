package app;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.LFApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.equipment.Event;
import app.equipment.StringResMessage;
import app.equipment.TextMessage;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.lf.lfvtandroid.R;
import timber.log.Timber;

import java.util.Arrays;

/**
 * Base class for view models that publish one-shot events and a loading flag through LiveData, and
 * dispose disposables when cleared.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
    public final LiveData loading = loadingState;
    public final MutableLiveData messageState = new MutableLiveData();
    public final LiveData message = messageState;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Default-argument bridge: when bit 0 of i is set, z was omitted and defaults to true.
     */
    public static void setLoadingState$default(BaseViewModel baseViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        baseViewModel.setLoadingState(z);
    }

    /**
     * When bit 1 of mask is set, duration was omitted and defaults to 0.
     */
    public static void emitToast$default(BaseViewModel baseViewModel, int i, int duration, int mask, Object obj) {
        if ((mask & 2) != 0) {
            duration = 0;
        }
        baseViewModel.emitToast(i, duration);
    }

    /**
     * Uses the same mask rule for length, then posts the toast directly instead of going through
     * emitToast.
     */
    public static void emitTextToast$default(BaseViewModel baseViewModel, String str, int length, int mask, Object obj) {
        if ((mask & 2) != 0) {
            length = 0;
        }
        baseViewModel.events.setValue(new Event(new ShowToastEvent(new TextMessage(str), length)));
    }

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
    }

    public final LFApplication getLfApplication() {
        Application application = getApplication();
        // The cast throws ClassCastException unless the Application is an LFApplication.
        return (LFApplication) application;
    }

    public final Resources getAppResources() {
        return getLfApplication().getResources();
    }

    public final String getFormattedString(int stringRes, Object... args) {
        String string = getAppResources().getString(stringRes, Arrays.copyOf(args, args.length));
        return string;
    }

    public final void emitDismissEvent() {
        // Each emit wraps the event in a new Event, so the same singleton arrives in a fresh
        // wrapper every time.
        this.events.setValue(new Event(DismissEvent.INSTANCE));
    }

    public final void emitRetryEvent() {
        this.events.setValue(new Event(RetryEvent.INSTANCE));
    }

    public final void emitCancelEvent() {
        this.events.setValue(new Event(CancelEvent.INSTANCE));
    }

    public final void emitRefreshEvent() {
        this.events.setValue(new Event(RefreshEvent.INSTANCE));
    }

    public final void postEvent(UiEvent event) {
        this.events.postValue(new Event(event));
    }

    public final void setLoadingState(boolean isLoading) {
        this.loadingState.setValue(isLoading);
    }

    public final void postLoadingState(boolean isLoading) {
        this.loadingState.postValue(isLoading);
    }

    public final void emitToast(int stringRes, int duration) {
        this.events.setValue(new Event(new ShowToastEvent(new StringResMessage(stringRes), duration)));
    }

    public final Disposable subscribeWithLoading(Observable $this$subscribeWithLoading, Function1 onSuccess, Function1 onError) {
        $this$subscribeWithLoading = $this$subscribeWithLoading.observeOn(AndroidSchedulers.mainThread());
        Disposable subscribe = $this$subscribeWithLoading.subscribe(value -> {
            setLoadingState(false);
            onSuccess.invoke(value);
        }, error -> {
            setLoadingState(false);
            onError.invoke(error);
        });
        return subscribe;
    }

    public final void subscribeWithErrors(Observable $this$subscribeWithErrors, Function0 onError) {
        $this$subscribeWithErrors = $this$subscribeWithErrors.observeOn(AndroidSchedulers.mainThread());
        this.disposables.add($this$subscribeWithErrors.subscribe(value -> {
            setLoadingState(false);
            onError.invoke();
        }, error -> {
            String message = ((Throwable) error).getLocalizedMessage();
            Timber.d(message == null ? "" : message);
            emitToast(R.string.error_generic, 0);
            setLoadingState(false);
        }));
    }
}
