/*
 * Contract for a user's address entry, with receiver, default flag, details and id.
 */
package com.brarelia.data.usr

interface UserAddress {

    fun getReceiverName(): String

    fun getReceiverPhone(): String

    fun isDefaultAddress(): Boolean

    /**
     * The default returns "" and ignores separator unless an implementation overrides it.
     */
    fun pca(separator: String = "·"): String {
        return ""
    }

    fun addressDetails(): String

    fun addressId(): Long

    fun changeDefault(isDefault: Int)
}
