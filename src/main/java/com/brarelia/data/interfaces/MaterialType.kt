/*
 * Integer codes for material kinds: text, single image, single video, multiple images.
 */
package com.brarelia.data.interfaces

object MaterialType {
    const val Text = 0

    const val SingleImg = 1
    const val SingleVideo = 2

    const val MultiImg = 3
}
