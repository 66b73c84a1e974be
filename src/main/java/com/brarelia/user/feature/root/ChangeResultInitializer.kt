/*
 * Creates a new, empty MutableLiveData<Boolean> on every call, so callers never share an instance.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

internal object ChangeResultInitializer :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
