/*
 * Holds one supported language for the picker, with a mutable selection flag and two strings
 * worked out once from the language's locale pair. displayLanguage is the language's name written
 * in that language and upper-cased under its own rules. displayName is the full locale name in the
 * device's default locale.
 */
package app.language.picker;

import com.lf.lfvtandroid.utils.LocaleHelper;

import java.util.Locale;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.Pair;

public final class LanguageItem {
    public final String displayLanguage;
    public final String displayName;
    public final LocaleHelper.SupportedLanguage language;
    public boolean selected;

    // Bit 2 of defaultsMask means "selected" was not given and defaults to false.
    public LanguageItem(LocaleHelper.SupportedLanguage supportedLanguage, boolean selected, int defaultsMask) {
        CollectionUtilsKt.checkNotNullParameter(supportedLanguage, "language");
        // Passing 2 in defaultsMask forces false whatever selected holds; LanguageViewModel does
        // this and then sets selected itself.
        boolean isSelected = (defaultsMask & 2) != 0 ? false : selected;
        this.language = supportedLanguage;
        this.selected = isSelected;
        Pair codes = supportedLanguage.toLocalePair();
        String languageCode = (String)codes.getFirst();
        String countryCode = (String)codes.getSecond();
        // Example: if toLocalePair gave ("fr", "FR"), displayLanguage would be "FRANÇAIS", and
        // displayName would follow the default locale, such as "French (France)" on an English
        // device.
        Locale locale = new Locale(languageCode, countryCode);
        String localDisplayLanguage = locale.getDisplayLanguage(locale);
        CollectionUtilsKt.checkNotNullExpressionValue((Object)localDisplayLanguage, (String)"locale.getDisplayLanguage(locale)");
        String upperCaseLanguage = localDisplayLanguage.toUpperCase(locale);
        CollectionUtilsKt.checkNotNullExpressionValue(upperCaseLanguage, "this as java.lang.String).toUpperCase(locale)");
        this.displayLanguage = upperCaseLanguage;
        String localDisplayName = locale.getDisplayName();
        CollectionUtilsKt.checkNotNullExpressionValue((Object)localDisplayName, (String)"locale.displayName");
        this.displayName = localDisplayName;
    }
}
