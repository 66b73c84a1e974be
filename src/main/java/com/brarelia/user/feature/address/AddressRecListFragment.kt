/*
 * Shows the user's return addresses in a RecyclerView and opens the edit screen to add or change
 * one. initView sets up the toolbar, status bar and list, attaches the adapter, then wires the
 * observers and click listeners. initData asks AddressVm to fetch the addresses. Each userAddrList
 * emission switches between the list and an empty state. A successful default-address change
 * updates the adapter in place, without a refetch.
 */
package com.brarelia.user.feature.address

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.nav
import com.brarelia.common.visible
import com.brarelia.data.usr.UserAddress
import com.brarelia.data.usr.UsrAddressInfo
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentShippingListBinding

/**
 * <pre>
 *     desc   : 收货地址列表
 * </pre>
 */

class AddressRecListFragment : BaseFragment<UsrFragmentShippingListBinding>() {
    private val adapter: ShippingAddressAdapter by lazy { ShippingAddressAdapter() }

    private val addressVm: AddressVm by obtainViewModel(AddressVm::class.java)

    override fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        binding().run {
            mineEmptyAddrTv.text = "您还没有退货地址哦～"
            mineAddAddressTv.text = "新增退货地址"

            mineShippingToolBarList.setCenterText("退货地址")
            mineShippingToolBarList.setLeftClick {
                requireActivity().finish()
            }
            mineShippingToolBarList.setRightText("新增地址")
            // The toolbar's add button starts hidden. The userAddrList observer shows it only for
            // a non-empty list, while the empty state offers mineAddAddressTv instead.
            mineShippingToolBarList.visibleRight(false)
            mineShippingToolBarList.setRightClick {
                toEditAddress()
            }

            ImmersionBar.with(this@AddressRecListFragment)
                .titleBar(mineShippingToolBarList)
                .statusBarColor(R.color.colorWhite).statusBarDarkFont(true)
                .init()

            LogUtils.e("initView:${root}," + root.hashCode())
            mineAddressRv.layoutManager = LinearLayoutManager(requireContext())
        }
        initAdapter()
        binding().mineAddressRv.adapter = adapter
        initObserver()
        initListener()
    }

    override fun initData(savedInstanceState: Bundle?, args: Bundle?) {
        addressVm.fetchUsrAddress()
    }

    private fun initObserver() {
        addressVm.userAddrList.observe(this) {
            // A null list and an empty list both lead to the empty state.
            if (it.isNullOrEmpty()) {
                binding().mineAddressRv.gone()
                binding().mineShippingEmptyAddress.visible()
                binding().mineAddAddressTv.visible()
                binding().mineShippingToolBarList.visibleRight(false)
            } else {
                binding().mineAddressRv.visible()
                binding().mineShippingEmptyAddress.gone()
                binding().mineAddAddressTv.gone()

                setData(it)
                binding().mineShippingToolBarList.visibleRight(true)
            }
        }

        // Only success is handled here. The !! on defaultAddress throws if the view model has not
        // stored the address chosen in the item-child click.
        addressVm.defaultAddressResult.vmObserver(this) {
            onSuccess {
                ToastUtils.showShort("修改地址成功")
                adapter.changeDefaultAddress(addressVm.defaultAddress!!)
                // Clears the stored result once it has been handled, so the success value is not
                // kept for later observers.
                addressVm.defaultAddressResult.postValue(null)
            }
        }
    }

    private fun initAdapter() {
        adapter.run {
            // Tapping the default marker on an item that is not yet the default asks the view
            // model to make it the default. Taps on other child views, or on the current default,
            // do nothing. The item is cast to UsrAddressInfo, so any other UserAddress type would
            // throw.
            setOnItemChildClickListener { _, view, position ->
                val value = getItem(position)
                if (view.id == R.id.mine_address_default) {
                    if (!value.isDefaultAddress()) {
                        addressVm.defaultAddress(value as UsrAddressInfo)
                    }
                }
            }


            // Tapping a row passes that address to the edit screen under the key editShipAddress.
            // A call to toEditAddress without a bundle means adding a new address.
            setOnItemClickListener { _, _, position ->
                val addressBean = getItem(position)
                val bundle = Bundle()
                bundle.putParcelable("editShipAddress", addressBean as UsrAddressInfo)
                LogUtils.e("currentThread:${Thread.currentThread().name}")
                toEditAddress(bundle)
            }

            LogUtils.e("initAdapter:${adapter},${adapter.hashCode()}")
        }
    }

    private fun setData(data: List<UserAddress>) {
        adapter.setList(data)
    }

    /**
     * The list is hidden before navigating. It becomes visible again only when userAddrList emits
     * a non-empty list.
     */
    private fun toEditAddress(editBundle: Bundle? = null) {
        binding().mineAddressRv.gone()
        nav().navigate(
            R.id.action_shippingAddressListFragment_to_shippingAddressAddFragment, editBundle
        )
    }

    /**
     * The empty-state add text also opens the edit screen with no bundle, which means adding a new
     * address.
     */
    private fun initListener() {
        binding().mineAddAddressTv.setOnClickListener {
            toEditAddress()
        }
    }
}
