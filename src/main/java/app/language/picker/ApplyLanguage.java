/*
 * Language picker action that carries one supported language and is compared by that value.
 */
package app.language.picker;

import com.lf.lfvtandroid.utils.LocaleHelper;

import app.ble.characteristics.CollectionUtilsKt;

public final class ApplyLanguage
extends LanguageAction {
    public final LocaleHelper.SupportedLanguage language;

    public ApplyLanguage(LocaleHelper.SupportedLanguage supportedLanguage) {
        super(null);
        CollectionUtilsKt.checkNotNullParameter(supportedLanguage, "language");
        this.language = supportedLanguage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApplyLanguage)) {
            return false;
        }
        ApplyLanguage other = (ApplyLanguage)object;
        // The languages are compared with ==, so two instances are equal only when they hold the
        // same constant.
        return this.language == other.language;
    }

    @Override
    public int hashCode() {
        // Depends only on language, as equals does, so equal actions get the same hash.
        return this.language.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as ApplyLanguage(language=X), where X is the language's own toString.
        StringBuilder stringBuilder = new StringBuilder("ApplyLanguage(language=");
        stringBuilder.append(this.language);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
