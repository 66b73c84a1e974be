/*
 * Extends the category good contract with a flag for dropped status.
 */
package com.brarelia.data.interfaces

interface DropShipGood: CateGood {
    fun isDropped(): Boolean
}
