/*
 * Declares invite sharing, showing via a FragmentManager, and toggling rank visibility.
 */
package com.brarelia.live.pop.popup

import androidx.fragment.app.FragmentManager

interface InvitePop {
    fun shareInvite()
    fun showPop(supportFragmentManager: FragmentManager)

    fun changeRankVisible()
}
