/*
 * Click observer for pre-live entries that adds a delete callback carrying the position and the
 * entity.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live.iii.OnClickObserver

interface OnPreLiveClickObserver : OnClickObserver<PreLiveEntity> {
    fun onDelete(position: Int, entity: PreLiveEntity)
}
