/*
 * Lists the two strength equipment types: chest press and biceps curl.
 */
package com.android.lfopensdk.strength

enum class WelnoRaEquipmentType {
  CHEST_PRESS,
  BICEPS_CURL
}
