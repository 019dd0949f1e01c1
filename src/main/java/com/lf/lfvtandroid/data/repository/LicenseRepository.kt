/*
 * Supplies the third-party license entries shown to the user, as string resource ids that the
 * caller resolves.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.License

object LicenseRepository {

    /**
     * A new list is built on each call, and both entries reuse the same Apache title and content
     * resources, differing only in the product name.
     */
    fun getLicenses(): List<License> =
        listOf(
            // ExoPlayer (Apache)
            License(
                R.string.product_exo_player_name,
                R.string.license_apache_title,
                R.string.license_apache_content
            ),
            // MpAndroidChart (Apache)
            License(
                R.string.product_mp_android_chart_name,
                R.string.license_apache_title,
                R.string.license_apache_content
            )
        )
}
