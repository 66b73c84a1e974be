/*
 * Item-click observer that also receives taps on a chat message, together with the tapped view.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

import com.brarelia.data.live.IMMessage
import com.brarelia.live.iii.OnItemClickObserver

interface OnDanmuClickObserver : OnItemClickObserver {
    fun onDanmuClick(view: View, message: IMMessage)
}
