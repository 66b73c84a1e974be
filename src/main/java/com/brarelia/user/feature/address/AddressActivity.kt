/*
 * Saves the latest full address list from AddressVm to app-specific external storage. initData
 * starts observing allAddressList, and initView does nothing. Each non-empty emission writes the
 * list as JSON to address/address.txt on the IO dispatcher and stores the current time in mmkv
 * under lastAddress.
 */
package com.brarelia.user.feature.address

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileIOUtils
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.mmkv
import com.brarelia.common.toJsonString
import com.brarelia.data.usr.RemoteAddressInfo
import com.brarelia.module_common.initViewModel
import com.brarelia.user.databinding.UsrActivityShippingAddrBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 收货地址列表
 */

@Route(path = "/user/UserAddressActivity")
class AddressActivity : BaseActivity<UsrActivityShippingAddrBinding>() {
    private val addressVm: AddressVm by initViewModel()
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initObserver()
    }

    private fun initObserver() {
        // Null and empty emissions are ignored, so the earlier cached file and timestamp stay in
        // place.
        addressVm.allAddressList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                saveAddress(it)
                // The timestamp is recorded as soon as the write is launched, not when it ends,
                // because saveAddress returns before its IO coroutine finishes.
                mmkv.encode("lastAddress", System.currentTimeMillis())
            }
        }
    }

    private fun saveAddress(
        addressList: List<RemoteAddressInfo>
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val fileDir = getExternalFilesDir(null)!!.path +
                        File.separator + "address"

                //删除地址文件夹
                val addrFile = File(fileDir)
                // File.delete removes a directory only when it is empty. If address.txt already
                // exists, the folder stays and the write below overwrites the file.
                addrFile.delete()

                //如果不存在就重新创建
                if (!addrFile.exists()) addrFile.mkdirs()

                //重新创建地址列表
                if (addrFile.exists()) {
                    // The write runs only when the folder exists, either left from an earlier run
                    // or just made by mkdirs. The whole list goes into one JSON file.
                    FileIOUtils.writeFileFromString(
                        File(addrFile.absolutePath + File.separator + "address" + ".txt"),
                        addressList.toJsonString()
                    )
                }
            }
        }
    }
}
