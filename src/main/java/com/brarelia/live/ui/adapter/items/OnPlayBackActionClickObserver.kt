/*
 * Item-click observer with separate stick and delete callbacks for a playback row, each given the
 * position and the entity.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live.iii.OnItemClickObserver

interface OnPlayBackActionClickObserver : OnItemClickObserver{
    fun onStickClick(position: Int, entity: PlayBackEntity)
    fun onDeleteClick(position: Int, entity: PlayBackEntity)
}
