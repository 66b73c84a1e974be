/*
 * Click observer typed to BeautyExtrasEntity, adding no methods of its own.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.live.iii.OnClickObserver

interface BeautyExtrasClickObserver : OnClickObserver<BeautyExtrasEntity>
