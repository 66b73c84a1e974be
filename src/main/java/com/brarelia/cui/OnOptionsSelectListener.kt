/*
 * Callback receiving three selected option values at once.
 */
package com.brarelia.cui

interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int)
}
