/*
 * Click observer for a single brand chip, typed to MeetingBrandEntity.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live.iii.OnClickObserver

interface OnBrandClickObserver : OnClickObserver<MeetingBrandEntity>
