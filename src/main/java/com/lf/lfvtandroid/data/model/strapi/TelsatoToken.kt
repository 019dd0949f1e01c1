/*
 * Pairs a token string with the Date at which it expires.
 */
package com.lf.lfvtandroid.data.model.strapi

import java.util.Date

data class TelsatoToken(
  val token: String,
  val expiresAt: Date
)
