/*
 * Signs in with stores, opens the return-address row from settings, and walks the address list and
 * its add/edit fragment inside one activity. addOrEdit fills the form, optionally picks a city,
 * saves, and then rebinds list to the list fragment shown again. items reads the adapter's data on
 * each call, so every wait sees the latest reply. The steps build on each other: the first saved
 * address becomes the default, the second is made the default, and the first is edited and then
 * deleted, leaving one.
 */
package com.brarelia.user.feature.address

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.data.usr.UserAddress
import com.brarelia.user.R
import com.brarelia.user.feature.row
import com.brarelia.user.feature.settings.SettingsMainFragment
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Test

/** A dealer's return addresses, from the settings row: add two, make the second the default, edit, delete. */
class ReturnAddressTest : AppTest() {

    @Test
    fun dealerKeepsReturnAddressesFromSettings() {
        signInWithStores()
        val settings = openRoute("/user/UserSettingsActivity") as FragmentActivity
        val rows = shown<SettingsMainFragment>(settings, R.id.usr_settings_container).binding().usrLlCenterParent
        waitUntil { rows.row("退货地址") != null }
        rows.row("退货地址")!!.performClick()
        val activity = startNext() as FragmentActivity
        var list = shown<AddressRecListFragment>(activity, R.id.usr_address_container)
        // With no addresses yet, the list shows its empty view.
        assertEquals(View.VISIBLE, list.binding().mineShippingEmptyAddress.visibility)

        // Expects the add/edit fragment to be showing already; after saving it waits for the list
        // fragment and stores it in list, because a new fragment instance replaces the old one.
        fun addOrEdit(name: String, detail: String, pickCity: Boolean) {
            val add = shown<ShippingAddressAddFragment>(activity, R.id.usr_address_container)
            add.binding().mineEdShipUserName.setText(name)
            add.binding().mineEdShipUserPhone.setText("13900000000")
            add.binding().mineEdShipDetailsAddress.setText(detail)
            if (pickCity) {
                add.binding().mineShipLlAddress.performClick()
                // The picker's confirm button only exists once the city pop shows; confirming
                // without scrolling takes its first three-level area.
                waitUntil { activity.window.decorView.findViewById<View>(R.id.btnConfirm)?.isShown == true }
                activity.window.decorView.findViewById<View>(R.id.btnConfirm).performClick()
                assertEquals("北京市-北京市-东城区", add.binding().mineEdShipAddress.text.toString())
            }
            screenshot(activity, "address-edit")
            add.binding().mineSaveShipAddress.performClick()
            list = shown(activity, R.id.usr_address_container)
        }
        // an empty required field is refused before any request
        list.binding().mineAddAddressTv.performClick()
        // Saving an empty form stops at the first required field, the receiver name, before any
        // request.
        shown<ShippingAddressAddFragment>(activity, R.id.usr_address_container).binding().mineSaveShipAddress.performClick()
        assertEquals("请填写收货人姓名", lastToast())
        addOrEdit("张三", "文三路1号", true)
        // the add screen opened a second time
        @Suppress("UNCHECKED_CAST")
        val items = { (list.binding().mineAddressRv.adapter as BaseQuickAdapter<UserAddress, *>).data }
        waitUntil { items().size == 1 }
        // Once the list has an address, the add entry is the toolbar's right text instead of the
        // empty view's add text.
        list.binding().mineShippingToolBarList.findViewById<View>(R.id.common_tool_right_tv).performClick()
        addOrEdit("李四", "文三路2号", true)
        waitUntil { items().size == 2 }
        // The first address saved becomes the default; the second does not.
        assertEquals(listOf("张三" to true, "李四" to false), items().map { it.getReceiverName() to it.isDefaultAddress() })

        // the second becomes the default
        val rv = list.binding().mineAddressRv
        idle(100)
        // Taps the default control on row 1; after the success toast the two default flags have
        // swapped.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.mine_address_default).performClick()
        waitUntil { lastToast() == "修改地址成功" }
        assertEquals(listOf(false, true), items().map { it.isDefaultAddress() })
        screenshot(activity, "address-list")

        // edit the first, then delete it
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        addOrEdit("张三丰", "文三路9号", false)
        waitUntil { items().firstOrNull()?.getReceiverName() == "张三丰" }
        idle(100)
        // The list joins the area and the detail address with a tab.
        assertEquals("北京市-北京市-东城区\t文三路9号", rv.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.mine_address_detail_address).text.toString())
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // On the edit screen the toolbar's right text deletes the address, and the list fragment
        // returns.
        shown<ShippingAddressAddFragment>(activity, R.id.usr_address_container).binding().mineShippingToolBarAdd
            .findViewById<View>(R.id.common_tool_right_tv).performClick()
        list = shown(activity, R.id.usr_address_container)
        waitUntil { items().size == 1 }
        // Deleting the first address leaves only the second, which stays the default.
        assertEquals(listOf("李四" to true), items().map { it.getReceiverName() to it.isDefaultAddress() })
    }
}
