/*
 * Wraps a License so it can be shown as a DataItem.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses.details

import com.lf.lfvtandroid.data.model.License
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

data class LicenseItem(val license: License) : DataItem()
