/*
 * Holds five integer values, one per care category plus playback.
 */
package com.brarelia.data.usr

data class MyPageCareVo (
  val basicSkin: Int,
  val bodyCare: Int,
  val makeupCare: Int,
  val skinCare: Int,
    val playback: Int
)
