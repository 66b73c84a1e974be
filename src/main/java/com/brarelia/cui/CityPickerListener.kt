/*
 * Callback contract for the three-level address picker. CityPickerPopup calls onCityChange only
 * when all three wheel indices are in range, and calls onCityConfirm only when all three levels
 * resolve to an item.
 */
package com.brarelia.cui

import android.view.View
import com.brarelia.data.usr.RemoteAddressInfo

interface CityPickerListener {
    /**
     * 滚轮改变后回调
     */
    fun onCityChange(
        province: RemoteAddressInfo?,
        city: RemoteAddressInfo?,
        area: RemoteAddressInfo?
    )

    /**
     * 确定后回调
     */
    fun onCityConfirm(
        province: RemoteAddressInfo?,
        city: RemoteAddressInfo?,
        area: RemoteAddressInfo?,
        view: View?
    )
}
