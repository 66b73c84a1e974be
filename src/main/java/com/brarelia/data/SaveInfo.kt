/*
 * Holds a nullable URL and a nullable type string as a plain value.
 */
package com.brarelia.data

data class SaveInfo(val url: String?, val type: String?)
