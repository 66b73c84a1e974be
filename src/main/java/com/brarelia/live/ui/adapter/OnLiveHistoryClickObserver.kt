/*
 * Click observer for LiveEntity items, kept distinct so observer lists can be filtered by type.
 */
package com.brarelia.live.ui.adapter

import com.brarelia.data.live.LiveEntity
import com.brarelia.live.iii.OnClickObserver

interface OnLiveHistoryClickObserver : OnClickObserver<LiveEntity>
