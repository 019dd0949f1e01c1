/*
 * Builds the picker's language list when created. It reads the exerciser's preferred language code
 * from the repository's auth state and turns it into a supported language. Every supported
 * language is then wrapped in a LanguageItem, which is marked selected only when it matches. The
 * matching item is also kept in selectedLanguage, and the finished list is published once through
 * LiveData.
 */
package app.language.picker;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.LocaleHelper;

import java.util.ArrayList;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class LanguageViewModel
extends BaseViewModel {
    public final LiveData languages;
    /**
     * languages and mutableLanguages refer to the same MutableLiveData object.
     */
    public final MutableLiveData mutableLanguages;
    public LanguageItem selectedLanguage;

    public LanguageViewModel(Application application) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        Exerciser exerciser = (Exerciser)ExerciserRepository.getInstance().authState.getValue();
        String preferredLanguage;
        LocaleHelper.SupportedLanguage currentLanguage;
        if (exerciser != null && (preferredLanguage = exerciser.getPreferredLanguage()) != null) {
            currentLanguage = LocaleHelper.INSTANCE.fromCode(preferredLanguage);
        } else {
            // With no exerciser or no preferred code, no item matches, so none is selected and
            // selectedLanguage stays null.
            currentLanguage = null;
        }
        timber.log.Timber.d(String.valueOf(currentLanguage));
        Iterable supportedLanguages = kotlin.collections.ArraysKt.toList(LocaleHelper.SupportedLanguage.values());
        // The initial capacity is the collection's size, or 10 for an iterable that is not a
        // collection.
        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(supportedLanguages, 10));
        for (LocaleHelper.SupportedLanguage supportedLanguage : (Iterable<LocaleHelper.SupportedLanguage>)supportedLanguages) {
            LanguageItem languageItem = new LanguageItem(supportedLanguage, false, 2);
            languageItem.selected = supportedLanguage == currentLanguage;
            if (supportedLanguage == currentLanguage) {
                this.selectedLanguage = languageItem;
            }
            items.add(languageItem);
        }
        // The value is set with setValue, which must run on the main thread, so this ViewModel has
        // to be constructed there.
        MutableLiveData liveLanguages = new MutableLiveData();
        this.mutableLanguages = liveLanguages;
        this.languages = liveLanguages;
        ((MutableLiveData)this.languages).setValue(items);
    }
}
