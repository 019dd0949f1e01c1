/*
 * Language codes as constants, each named by two capital letters.
 */
package com.android.lfopensdk.shared

enum class LFLanguageCode {
    EN,
    DE,
    ES,
    FR,
    IT,
    JA,
    NL,
    PT,
    RU,
    RT,
    ZH
}
