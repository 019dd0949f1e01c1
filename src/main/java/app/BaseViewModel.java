/*
 * Base for view models that talk to the UI through LiveData: one-off UiEvents wrapped in Event, a
 * loading flag and a message. The set methods must run on the main thread, while the post methods
 * may run on any thread. Rx results are observed on the main thread so their callbacks can set
 * LiveData directly, and subscriptions kept in disposables end in onCleared. The static $default
 * methods fill in omitted arguments from a bit mask before delegating.
 */
package app;

import android.app.Application;
import android.content.res.Resources;
import android.widget.Toast;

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

public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * Each emission is wrapped in a new Event.
     */
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
    /**
     * loading and message expose the same objects as their mutable fields, typed read-only.
     */
    public final LiveData loading = loadingState;
    public final MutableLiveData messageState = new MutableLiveData();
    public final LiveData message = messageState;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Default-argument bridge: when bit 0 of mask is set, isLoading was omitted and defaults to true.
     */
    public static void setLoadingState$default(BaseViewModel baseViewModel, boolean isLoading, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isLoading = true;
        }
        baseViewModel.setLoadingState(isLoading);
    }

    /**
     * Bit value 2 marks the duration as omitted and gives Toast.LENGTH_SHORT; bit value 1 is
     * ignored here.
     */
    public static void emitToast$default(BaseViewModel baseViewModel, int stringRes, int duration, int mask, Object unused) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        baseViewModel.emitToast(stringRes, duration);
    }

    public static void emitTextToast$default(BaseViewModel baseViewModel, String text, int length, int mask, Object unused) {
        if ((mask & 2) != 0) {
            length = Toast.LENGTH_SHORT;
        }
        // Sets events directly instead of going through emitToast, wrapping the text in a
        // TextMessage.
        baseViewModel.events.setValue(new Event(new ShowToastEvent(new TextMessage(text), length)));
    }

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        // Disposing ends every subscription added by subscribeWithErrors.
        this.disposables.dispose();
    }

    public final LFApplication getLfApplication() {
        return (LFApplication) getApplication();
    }

    public final Resources getAppResources() {
        return getLfApplication().getResources();
    }

    public final String getFormattedString(int stringRes, Object... args) {
        // copyOf passes the arguments through as a fresh array.
        return getAppResources().getString(stringRes, Arrays.copyOf(args, args.length));
    }

    public final void emitDismissEvent() {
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
        // postValue lets background threads send events; the value is delivered later on the main
        // thread.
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

    /**
     * The returned Disposable is not added to disposables, so the caller must dispose it. Loading
     * is cleared before either callback runs.
     */
    public final Disposable subscribeWithLoading(Observable observable, Function1 onSuccess, Function1 onError) {
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(value -> {
            setLoadingState(false);
            onSuccess.invoke(value);
        }, error -> {
            setLoadingState(false);
            onError.invoke(error);
        });
    }

    /**
     * The subscription is tracked in disposables. On error the message is logged, as an empty
     * string when it is null, and a short generic toast is emitted.
     */
    public final void subscribeWithErrors(Observable observable, Function0 onError) {
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        this.disposables.add(observable.subscribe(value -> {
            setLoadingState(false);
            onError.invoke();
        }, error -> {
            String message = ((Throwable) error).getLocalizedMessage();
            Timber.d(message == null ? "" : message);
            emitToast(R.string.error_generic, Toast.LENGTH_SHORT);
            setLoadingState(false);
        }));
    }
}
