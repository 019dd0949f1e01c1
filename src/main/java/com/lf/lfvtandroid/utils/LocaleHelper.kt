/*
 * Chooses, stores and applies the app's display language from a fixed set of supported languages.
 * The choice is stored as the enum ordinal under "language" in the "locale" preferences, so
 * reordering the enum constants changes which language a stored number means. wrapContext uses the
 * stored language, or else the device language, and builds a context with that locale. setLanguage
 * takes the language from the system locale or from the signed-in account, persists it on the
 * given context and on the application, then sets two view model flags.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import java.util.Locale

object LocaleHelper {
    fun wrapContext(context: Context): Context {
        val savedLanguage = getSavedLanguage(context) ?: getDeviceLanguage()
        return context.createLocalizedContext(savedLanguage)
    }

    fun getDeviceLanguage(): SupportedLanguage {
        val languageCode = java.util.Locale.getDefault().language
        val language = languageCode.fromCode()
        // fromCode already maps any unknown code, such as "ko", to ENGLISH, so the language
        // returned here is always a member of the enum.
        return if (!SupportedLanguage.values().toList().contains(language)) SupportedLanguage.ENGLISH else language
    }

    private fun getSavedLanguage(context: Context): SupportedLanguage? {
        val languageIndex = context.getSharedPreferences("locale", Context.MODE_PRIVATE)
            .getInt("language", -1)
        // -1 marks that nothing was saved; any other number is used as an index into values(), so
        // a stored number out of range throws.
        return if (languageIndex == -1) null else SupportedLanguage.values()[languageIndex]
    }

    private fun getSystemLocale(): Pair<String, String> {
        // Reads the system resources, so this reflects the device setting and not any locale
        // applied to the app's own resources.
        val locale = Resources.getSystem().configuration.locales[0] // Get the first locale
        return Pair(locale.language, locale.country)
    }

    fun setLanguage(applicationContext: Context?, viewModelMain: MainViewModel) {
        var supportedLanguage = SupportedLanguage.ENGLISH
        // While the migration message flag is set, the language follows the device locale;
        // otherwise the account's language code is used, e.g. "de" gives GERMAN.
        if(SharedPreferencesHelper.isShowMigrationMessage()) {
            val systemLocale = getSystemLocale()
            supportedLanguage = systemLocale.first.fromCode()
        }else {
            supportedLanguage = ExerciserRepository.getInstance().authLanguage.fromCode()
        }
        applicationContext?.let {
            this.persistLanguage(it, supportedLanguage)
        }

        // Also writes to the application instance, so the app's resources change even when the
        // given context is null.
        LFApplication.mInstance.let {
            this.persistLanguage(it, supportedLanguage)
        }
        viewModelMain.isSensorEnabled.value = true
        viewModelMain.isBluetoothEnabled.value = true
    }

    /** After sign-up, as after sign-in: the account's language. */
    fun updateLocale(applicationContext: Context?, viewModelMain: MainViewModel) =
        setLanguage(applicationContext, viewModelMain)

    /** The language saved on this device, null when none has been saved. */
    fun getCurrent(context: Context): SupportedLanguage? = getSavedLanguage(context)

    fun getListOfSupported(): List<SupportedLanguage> = SupportedLanguage.values().toList()

    fun toLanguage(code: String): SupportedLanguage = code.fromCode()

    /** The supported language nearest the device's (English when none is). */
    fun defineBest(): SupportedLanguage = getDeviceLanguage()

    enum class SupportedLanguage {
        ENGLISH, SPANISH, FRENCH, GERMAN, ITALIAN, CHINESE, TURKISH, RUSSIAN, JAPANESE, PORTUGUESE, DUTCH;

        /** Language and country codes, as [getLocale]. */
        val codes: Pair<String, String> get() = getLocale()

        // Each language maps to one fixed country, e.g. PORTUGUESE to "pt" and "BR", which
        // together build the Locale.
        fun getLocale(): Pair<String, String> {
            return when (this) {
                ENGLISH -> Pair("en", "US")
                SPANISH -> Pair("es", "ES")
                FRENCH -> Pair("fr", "FR")
                GERMAN -> Pair("de", "DE")
                ITALIAN -> Pair("it", "IT")
                CHINESE -> Pair("zh", "CN")
                TURKISH -> Pair("tr", "TR")
                RUSSIAN -> Pair("ru", "RU")
                JAPANESE -> Pair("ja", "JP")
                PORTUGUESE -> Pair("pt", "BR")
                DUTCH -> Pair("nl", "NL")
            }
        }
    }

    /**
     * Besides returning a context with the new locale, this replaces the process-wide default
     * Locale.
     */
    private fun Context.createLocalizedContext(language: SupportedLanguage) : Context {
        val locale = language.getLocale()

        val newLocale = Locale(locale.first, locale.second)
        Locale.setDefault(newLocale)

        val config = Configuration(resources.configuration)
        config.setLocale(newLocale)

        return createConfigurationContext(config)
    }

    /**
     * Matches bare lowercase two-letter codes only; "en-US", "EN" or "ko" all fall through to
     * ENGLISH.
     */
    fun String.fromCode(): SupportedLanguage =
        when (this) {
            "en" -> SupportedLanguage.ENGLISH
            "es" -> SupportedLanguage.SPANISH
            "fr" -> SupportedLanguage.FRENCH
            "de" -> SupportedLanguage.GERMAN
            "it" -> SupportedLanguage.ITALIAN
            "zh" -> SupportedLanguage.CHINESE
            "tr" -> SupportedLanguage.TURKISH
            "ru" -> SupportedLanguage.RUSSIAN
            "ja" -> SupportedLanguage.JAPANESE
            "pt" -> SupportedLanguage.PORTUGUESE
            "nl" -> SupportedLanguage.DUTCH
            else -> SupportedLanguage.ENGLISH
        }

    fun persistLanguage(context: Context, language: SupportedLanguage) {
        context.getSharedPreferences("locale", Context.MODE_PRIVATE)
            .edit()
            .putInt("language", language.ordinal)
            .apply()

        context.createLocalizedContext(language)

        val locale = language.getLocale()
        val newLocale = Locale(locale.first, locale.second)
        Locale.setDefault(newLocale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(newLocale)

        // Changes the passed context's resources in place, so later getString calls on it use the
        // new language without recreating it.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * The English text of a string resource, whatever language the app shows.
     */
    fun getDefaultString(context: Context, resId: Int): String {
        // Copying the current configuration keeps other settings such as screen size and changes
        // only the locale.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return context.createConfigurationContext(config).getString(resId)
    }

    fun getPhoneLocale(): SupportedLanguage = getDeviceLanguage()

    /**
     * E.g. JAPANESE gives Locale("ja", "JP").
     */
    fun toLocale(language: SupportedLanguage): Locale =
        language.getLocale().let { Locale(it.first, it.second) }
}
