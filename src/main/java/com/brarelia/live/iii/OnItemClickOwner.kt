/*
 * Lets an object expose the OnItemClick that holds its observers.
 */
package com.brarelia.live.iii

interface OnItemClickOwner {
    val onItemClick: OnItemClick
}
