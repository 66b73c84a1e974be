/*
 * Click observer typed to UserItemEntity for clicks on user rows.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.iii.OnClickObserver

interface OnUserItemClickObserver : OnClickObserver<UserItemEntity>
