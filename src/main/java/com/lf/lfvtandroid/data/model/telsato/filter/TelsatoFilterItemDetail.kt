/*
 * Describes one selectable filter value, with its label, optional value, icon or icon URL, backend
 * and description names, and range. Equality ignores selection and display-only fields.
 */
package com.lf.lfvtandroid.data.model.telsato.filter

import android.graphics.drawable.Drawable

data class TelsatoFilterItemDetail(
    val detailName: String,
    val detailValue: String? = null,
    val detailIcon: Drawable? = null,
    val detailIconUrl: String? = null,
    var isSelected: Boolean = false,
    var backendName: String = detailName,
    var descriptionName: String = detailName,
    var range: String? = null,
    val useIconUrl: Boolean = false
    ) {

    /**
     * Omit isSelected variable to equality check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TelsatoFilterItemDetail

        // Only detailName, detailValue, backendName and descriptionName are compared. Two details
        // that differ only in isSelected, icon, range or useIconUrl are therefore equal.
        if (detailName != other.detailName) return false
        if (detailValue != other.detailValue) return false
        if (backendName != other.backendName) return false
        if (descriptionName != other.descriptionName) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals with the 31 multiplier, so equal details always
        // hash alike. A null detailValue contributes 0.
        var result = detailName.hashCode()
        result = 31 * result + (detailValue?.hashCode() ?: 0)
        result = 31 * result + backendName.hashCode()
        result = 31 * result + descriptionName.hashCode()
        return result
    }
}
