/*
 * Holds an icon's image string and display name.
 */
package com.brarelia.data.live

data class IconEntity(
    val iconImg: String,
    val iconName: String
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var defaultIcon = 0
}
