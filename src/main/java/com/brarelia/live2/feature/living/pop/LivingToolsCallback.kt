/*
 * Actions the tools bottom sheet hands to its host after dismissing.
 */
package com.brarelia.live2.feature.living.pop

interface LivingToolsCallback {
    fun shareScreen()
    fun manager()
}
