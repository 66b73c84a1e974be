/*
 * Gives a tab its display name through one method, with no state.
 */
package com.brarelia.data.interfaces

interface ITab {
    fun tabName(): String
}
