/*
 * Click observer for OptionEntity items; OptionViewHolder calls the first one of this type it
 * finds.
 */
package com.brarelia.live.ui.adapter

import com.brarelia.live.iii.OnClickObserver

interface OnOptionClickObserver : OnClickObserver<OptionEntity>
