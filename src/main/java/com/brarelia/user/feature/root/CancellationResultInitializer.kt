/*
 * Returns a new MutableLiveData<Boolean> with no value set on each call.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

internal object CancellationResultInitializer :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
