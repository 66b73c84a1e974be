/*
 * Four callbacks an implementer supplies: manager, black, banned and back.
 */
package com.brarelia.live2.feature.manage

interface ManagerSelector {
    fun manager()

    fun black()

    fun banned()

    fun back()
}
