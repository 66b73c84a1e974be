/*
 * Carries title visibility and share flags as integers, plus an optional share description.
 */
package com.brarelia.data

data class TitleControl(val visibility: Int, val share: Int, val shareDesc: String?)
