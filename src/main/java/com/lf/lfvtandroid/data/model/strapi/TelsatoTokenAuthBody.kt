/*
 * Carries an identifier and password as a token auth request body.
 */
package com.lf.lfvtandroid.data.model.strapi

data class TelsatoTokenAuthBody(
  val identifier: String,
  val password: String
)
