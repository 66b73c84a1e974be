/*
 * Returns a new MutableLiveData for MyPageInfo with no value set.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.MyPageInfo

internal object MyInfoInitializer : () -> MutableLiveData<MyPageInfo> {
    override fun invoke(): MutableLiveData<MyPageInfo> = MutableLiveData()
}
