/*
 * Marks an item-click observer that also gets the clicked position and entity.
 */
package com.brarelia.live.iii

interface OnClickObserver<T> : OnItemClickObserver {
    fun onClick(position: Int, entity: T)
}
