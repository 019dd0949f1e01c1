/*
 * Holds a token response whose jwt may be null.
 */
package com.lf.lfvtandroid.data.model.strapi

data class TelsatoTokenResponse(
  val jwt: String?
)
