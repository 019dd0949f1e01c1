/*
 * Describes a language by its code, display name and English name, plus a mutable checked flag.
 * Identity rests on the code alone: equals and hashCode use only the code, while deepEquals also
 * compares the names and the flag.
 */
package com.lf.lfvtandroid.data.model

import java.util.Objects

class Language {

    val code: String

    var isChecked: Boolean = false

    val name: String

    val nameInEnglish: String

    /**
     * Copies every field, including the current checked state.
     */
    constructor(language: Language) {
        code = language.code
        name = language.name
        nameInEnglish = language.nameInEnglish
        isChecked = language.isChecked
    }

    @JvmOverloads
    constructor(code: String, name: String = "", nameInEnglish: String = "", isChecked: Boolean = false) {
        this.code = code
        this.name = name
        this.nameInEnglish = nameInEnglish
        this.isChecked = isChecked
    }

    /**
     * Example: Language("en", "English") equals Language("en"), but deepEquals is false because
     * the names differ. A non-Language argument already fails equals, so the cast below cannot
     * fail.
     */
    fun deepEquals(other: Any): Boolean {
        if (!equals(other)) {
            return false
        }

        val language = other as Language
        return (isChecked == language.isChecked) &&
                (code == language.code) &&
                (name == language.name) &&
                (nameInEnglish == language.nameInEnglish)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val other = other as Language
        return code == other.code
    }

    /**
     * Hashes only the code so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(code)
    }

    override fun toString(): String {
        return "Language{" +
                "code='" + code + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", nameInEnglish='" + nameInEnglish + '\''.toString() +
                ", checked=" + isChecked +
                '}'.toString()
    }

}
