/*
 * Returns the first observer of type R in the owner's list, or null when none matches or the list
 * is null.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.live.iii.OnItemClickOwner

inline fun <reified R> OnItemClickOwner.getObserver(): R? {
    this.onItemClick.observers?.forEach {
        if (it is R) {
            return it
        }
    }
    return null
}
