/*
 * Beauty box click observer that adds a separate callback for locked items.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.iii.OnClickObserver

interface BeautyBoxClickObserver : OnClickObserver<BeautyBoxEntity> {

    fun onLockClick(position: Int, entity: BeautyBoxEntity)
}
