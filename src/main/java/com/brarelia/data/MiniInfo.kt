/*
 * Pairs a user name with a path as an immutable value holder.
 */
package com.brarelia.data

data class MiniInfo(val userName: String,val path: String)
