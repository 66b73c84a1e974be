/*
 * Lets the user fill in and save an address, or edit or delete an existing one. An optional
 * UserAddress from the arguments fills the bound form, and a CityPickerPopup sets the region. The
 * popup's list is parsed from the area.json asset, and a confirmed pick writes the region names
 * and ids into one lazily created PushAddressInfo. Saving validates four text fields, copies their
 * trimmed values into that same object, attaches the existing address id when editing and calls
 * AddressVm.editUserAddress. The view model's addAddressResult is observed, so success leaves the
 * screen and failure shows its message.
 */
package com.brarelia.user.feature.address

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.ParameterizedTypeImpl
import com.brarelia.common.nav
import com.brarelia.common.toJsonString
import com.brarelia.cui.CityPickerListener
import com.brarelia.cui.CityPickerPopup
import com.brarelia.data.usr.PushAddressInfo
import com.brarelia.data.usr.RemoteAddressInfo
import com.brarelia.data.usr.UserAddress
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.databinding.UsrFragmentShippingAddBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShippingAddressAddFragment :
    BaseFragment<UsrFragmentShippingAddBinding>() {

    /**
     * View model that runs the save and delete calls and exposes addAddressResult to this screen.
     */
    private val addressVm: AddressVm by obtainViewModel(AddressVm::class.java)

    /**
     * Cache of the parsed area tree; while it is null or empty, showCityPop parses the asset
     * again, so a successful parse is reused by later popups.
     */
    var addressList: List<RemoteAddressInfo>? = null
    /**
     * Null when adding a new address; when set, its addressId is attached to the save request and
     * the toolbar offers deletion.
     */
    private var editShipAddressEntity: UserAddress? = null
    /**
     * Single request object shared by the picker callback and checkPushData; region fields keep
     * their last confirmed values across reopened popups, and text fields are overwritten on each
     * passing save attempt.
     */
    private val pushInfo: PushAddressInfo by lazy {
        PushAddressInfo()
    }

    override fun initView(savedInstanceState: Bundle?, arguments: Bundle?) {
        // A missing argument yields null here, which selects add mode for the rest of the screen.
        editShipAddressEntity = arguments?.getParcelable("editShipAddress")
        LogUtils.e("editShipAddressEntity", editShipAddressEntity)
        LogUtils.e(editShipAddressEntity.toJsonString())

        binding().mineSaveShipAddress.text = "保存退货地址"
        binding().mineShippingToolBarAdd.setCenterText("编辑退货地址")
        binding().mineShippingToolBarAdd.setLeftClick {
            nav().navigateUp()
        }
        ImmersionBar.with(this)
            .titleBar(binding().mineShippingToolBarAdd)
            .statusBarColor(com.brarelia.user.R.color.colorWhite)
            .statusBarDarkFont(true)
            .init()
        // Edit mode only: assigning info fills the form through data binding, and the right
        // toolbar action deletes this entity by its id.
        editShipAddressEntity?.let { eaEntity ->
            binding().info = eaEntity
            binding().mineShippingToolBarAdd.setRightText("删除")
            binding().mineShippingToolBarAdd.setRightClick {
                addressVm.deleteAddress(eaEntity.addressId())
            }
        }
        initListener()
        // Posted so it runs after layout, once the phone field has a measured width; read earlier,
        // that width would still be 0.
        binding().usrOpPhoneNumber.post {
            binding().usrOpReceiver.layoutParams.width = binding().usrOpPhoneNumber.width
            binding().usrOpReceiver.requestLayout()
        }
    }

    override fun initData(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Maps the save result to navigation or a toast; onComplete posts null to clear the result
        // once it has been handled.
        addressVm.addAddressResult.vmObserver(this) {
            onSuccess {
                nav().navigateUp()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
            onComplete {
                addressVm.addAddressResult.postValue(null)
            }
        }
    }

    private fun initListener() {
        binding().mineShipLlAddress.setOnClickListener {
            showCityPop()
        }
        binding().mineSaveShipAddress.setOnClickListener {
            startPush()
        }
    }

    private fun showCityPop() {
        // Reading and parsing the asset run on the IO dispatcher; the popup is then built on Main
        // because it creates and shows views.
        lifecycleScope.launch(Dispatchers.IO) {
            if (addressList.isNullOrEmpty()) {
                addressList = (Gson().fromJson(
                    ResourceUtils.readAssets2String("area.json"),
                    ParameterizedTypeImpl(RemoteAddressInfo::class.java)
                ))
                LogUtils.e("地址解析成功" + (addressList?.size ?: -1))
            }
            withContext(Dispatchers.Main) {
                val customPopupview =
                    CityPickerPopup(requireContext(), addressList!!).apply {
                        setCityPickerListener(object : CityPickerListener {
                            override fun onCityChange(
                                province: RemoteAddressInfo?,
                                city: RemoteAddressInfo?,
                                county: RemoteAddressInfo?
                            ) {
                            }

                            override fun onCityConfirm(
                                province: RemoteAddressInfo?,
                                city: RemoteAddressInfo?,
                                county: RemoteAddressInfo?,
                                view: View?
                            ) {
                                // Builds the display text from whichever levels are non-null, for
                                // example province A, city B and county C give "A-B-C", while a
                                // missing county gives "A-B-". Each non-null level also sets its
                                // name and id on pushInfo; a null level leaves the earlier value
                                // in place.
                                val builder = StringBuilder()
                                province?.let {
                                    pushInfo.province = it.areaName
                                    pushInfo.provinceId = it.areaId
                                    builder.append(it.areaName)
                                        .append("-")
                                }

                                city?.let {
                                    pushInfo.city = it.areaName
                                    pushInfo.cityId = it.areaId
                                    builder.append(it.areaName)
                                        .append("-")
                                }

                                county?.let {
                                    pushInfo.area = it.areaName
                                    pushInfo.areaId = it.areaId
                                    builder.append(it.areaName)
                                }
                                binding().mineEdShipAddress.setText(builder.toString())
                            }

                        })
                    }
                XPopup.Builder(requireContext())
                    .borderRadius(30.0f)
                    .asCustom(customPopupview)
                    .show()
            }
        }
    }

    /**
     * Sends only after validation passes; in edit mode the existing id goes into addrId, otherwise
     * addrId keeps whatever PushAddressInfo holds.
     */
    private fun startPush() {
        if (checkPushData()) {
            editShipAddressEntity?.let {
                pushInfo.addrId = it.addressId()
            }
            addressVm.editUserAddress(pushInfo)
        }
    }

    /**
     * Checks the fields in form order and stops at the first blank one, so only one toast shows;
     * isNullOrBlank also rejects whitespace-only input. The trimmed values are written to pushInfo
     * only after all checks pass, so a failed check leaves its text fields unchanged.
     */
    private fun checkPushData(): Boolean {
        if (binding().mineEdShipUserName.text.isNullOrBlank()) {
            ToastUtils.showShort("请填写收货人姓名")
            return false
        }

        if (binding().mineEdShipUserPhone.text.isNullOrBlank()) {
            ToastUtils.showShort("请填写收货人手机号")
            return false
        }

        if (binding().mineEdShipAddress.text.isNullOrBlank()) {
            ToastUtils.showShort("请填写收货城市")
            return false
        }

        if (binding().mineEdShipDetailsAddress.text.isNullOrBlank()) {
            ToastUtils.showShort("请填写收货人详细地址")
            return false
        }
        pushInfo.receiver = binding().mineEdShipUserName.text.toString().trim()
        pushInfo.mobile = binding().mineEdShipUserPhone.text.toString().trim()
        pushInfo.addr = binding().mineEdShipDetailsAddress.text.toString().trim()

        return true
    }

    private suspend fun readFile(): String {
        return withContext(Dispatchers.IO) {
            val filePath =
                requireActivity().getExternalFilesDir(null)!!.path + "/address/address.txt"
            val file = File(filePath)
            if (file.exists()) {
                FileIOUtils.readFile2String(file)
            } else ""
        }
    }


}
