/*
 * Builds a Locale from the language's code pair once, and keeps the language's own-language name
 * in upper case plus its full name in the default locale.
 */
package com.lf.lfvtandroid.ui.profile.settings.language

import com.lf.lfvtandroid.utils.LocaleHelper

import java.util.Locale

class LanguageItem(val language: LocaleHelper.SupportedLanguage, var selected: Boolean = false) {

    val languageOriginalName: String
    val languageName: String

    init {
        with(Locale(language.codes.first, language.codes.second)) {
            languageOriginalName = getDisplayLanguage(this).uppercase(this)
            languageName = displayName
        }
    }
}
