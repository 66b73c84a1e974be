/*
 * Shows the signed-in user's profile as a rebuilt list of rows (avatar, nickname, ID,
 * primary-account binding, gender, birthday, region) and lets most of them be edited. Two
 * observers, one on the user-info store and one on the login store, call bindUserInfo, which
 * redraws every row from those stores. Edits go through userInfoVm.updateUserInfo, and the
 * matching local value is stored through login() or userInfo() after success. The avatar change
 * chains a permission request, the Matisse picker and CropActivity through one result launcher,
 * and imageStatus records which of those results comes next.
 */
package com.brarelia.user.feature.settings

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ParameterizedTypeImpl
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.cui.CenterItemLayout
import com.brarelia.cui.CityPickerListener
import com.brarelia.cui.CityPickerPopup
import com.brarelia.cui.GenderPop
import com.brarelia.data.usr.RemoteAddressInfo
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.api.user.UserLoginApi
import com.brarelia.module.api.user.UsrInfoApi
import com.brarelia.module_common.activity.CropActivity
import com.brarelia.module_common.obtainViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentUsrInfoBinding
import com.brarelia.user.feature.root.UserInfoVm
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import java.util.Calendar
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineInfoFragment : BaseFragment<UsrFragmentUsrInfoBinding>() {
    /**
     * Every server-side edit and the avatar upload go through this view model; each takes a
     * success callback.
     */
    internal val userInfoVm by obtainViewModel(UserInfoVm::class.java)

    /**
     * Reads profile fields (gender, birthday, region) and stores them locally after a successful
     * edit.
     */
    internal fun login(): UserLoginApi = UserApi.loginApi()

    /**
     * Supplies the avatar, nickname, ID and binding state, and stores the new avatar locally.
     */
    internal fun userInfo(): UsrInfoApi = UserApi.infoApi()

    // 生日选择
    private val birthdayPickerBuilder by lazy {
        // The picked Date is sent as whole epoch seconds, e.g. 946684800000 ms becomes
        // "946684800", while the local copy is stored as a yyyy/MM/dd string. Being lazy, the
        // builder and its requireContext call are only created on the first birthday tap.
        TimePickerBuilder(requireContext()) { date, v ->
            userInfoVm.updateUserInfo(birthday = (date.time / 1000).toString(), isSuccess = {
                ToastUtils.showShort("生日修改成功")
                login().updateBirthDay(TimeUtils.date2String(date, "yyyy/MM/dd"))
            })
        }
            .setTitleText("生日")
            .setContentTextSize(14)
            .setTitleSize(14)
            .setSubCalSize(14)
            .setOutSideCancelable(false)
            .setTitleBgColor(Color.WHITE)
            .setTextColorCenter(Color.parseColor("#FF2E2E2E"))
            .setSubmitColor(ColorUtils.getColor(R.color.txt_main))
            .setCancelColor(Color.parseColor("#FF2E2E2E"))
            .setTitleColor(Color.parseColor("#FF2E2E2E"))
    }

    /**
     * Asks for storage permission; its grant callback opens the image picker.
     */
    private lateinit var filePm: ActivityResultLauncher<String>

    // 表示选择图片状态 1选择原始图片 2选择裁剪过后的图片
    private var imageStatus = 0

    /**
     * Shared by the picker and the crop screen, so both results arrive in the one callback
     * registered in initData.
     */
    private lateinit var requestLauncher: ActivityResultLauncher<Intent>

    /**
     * Cache of the parsed assets area list, filled on the first region pick and reused after that.
     */
    internal var addressList: List<RemoteAddressInfo>? = null

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Registered here during setup, because the Activity Result API requires registration
        // before the fragment is started.
        filePm =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { permission ->
                if (permission) {
                    // 申请成功
                    Matisse.from(this@MineInfoFragment)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                        .countable(true)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideEngine())
                        .forResult(requestLauncher)
                    // Set after forResult, which only starts the picker; the result comes back
                    // later and is then read as a picked image.
                    imageStatus = 1
                } else {
                    ToastUtils.showShort("需要获取手机存储权限访问来访问图片")
                }
            }
    }

    /**
     * Either store changing rebuilds the whole row list.
     */
    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        userInfo().observeUsrInfo(this) { bindUserInfo() }
        login().observeDbLogin(this) {
            bindUserInfo()
        }

        requestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                LogUtils.e("返回结果:${it.resultCode}")
                // Cancelled or failed results are ignored and leave imageStatus as it was.
                if (it.resultCode == RESULT_OK) {
                    if (imageStatus == 1) {
                        // 选择了图片
                        val imageList = Matisse.obtainResult(it.data) ?: emptyList()
                        if (imageList.isNotEmpty() && imageList[0] != null) {
                            // Only the first Uri is used, since the picker allows one selection.
                            // It is turned into a file path for CropActivity's "imagePath" extra.
                            val file = UriUtils.uri2File(imageList[0])
                            LogUtils.i(file.toString(), file.path, file.parent)
                            val path = file.path
                            val intent = Intent(requireContext(), CropActivity::class.java)
                            intent.putExtra("imagePath", path)
                            // The crop screen is started on the same launcher, so its result comes
                            // back into this callback.
                            requestLauncher.launch(intent)
                        } else {
                            LogUtils.e("nothing picked")
                        }
                        // 下一次的结果就是裁剪结果
                        imageStatus = 2
                    } else if (imageStatus == 2 && it.data != null) {
                        // The crop result carries the cropped file path in "outFile". That file is
                        // uploaded, the returned head value is saved to the profile, and the local
                        // avatar is updated only when the save reports success.
                        val outputFile = it.data!!.getStringExtra("outFile")

                        userInfoVm.uploadImage(File(outputFile)) { head ->
                            userInfoVm.updateUserInfo(head = head, isSuccess = { suc ->
                                if (suc) {
                                    ToastUtils.showShort("头像修改成功")
                                    userInfo().updateHead(head)
                                }
                            })
                        }
                        LogUtils.i("裁剪成功:$outputFile")
                    }
                }
            }
    }

    override fun initClickListener() {
        super.initClickListener()
        // A tap only asks for permission; the picker opens from the permission callback in
        // initView.
        binding().usrIvHead.setOnClickListener {
            filePm.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Rows are added in a fixed order with a divider between each pair. The avatar loads
     * separately through Glide and may arrive after the rows are built.
     */
    private fun bindUserInfo() {
        Glide.with(this@MineInfoFragment).asDrawable()
            .load(userInfo().head())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding().usrIvHead.setImageDrawable(resource)
                }

                // Left empty, so clearing the request does not blank the avatar already shown.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        // Clearing first stops repeated observer calls from stacking duplicate rows.
        binding().usrLlInfoParent.removeAllViews()
        //初始化模块
        initCenterItem("昵称", userInfo().username()) {
            val bundle = Bundle().apply { putInt(EditUserInfoFragment.EDIT_TYPE, EditUserInfoFragment.EDIT_NAME) }
            nav().navigate(R.id.info2edit, bundle)
        }
        addDecoration()
        // Passing 0 as the icon hides the arrow, and the click does nothing.
        initCenterItem("ID", userInfo().liveNum(), 0) {
        }
        addDecoration()
        // When bound, the row shows a notice and the tap is ignored. Otherwise the tap opens the
        // edit screen in BIND_PRIMARY mode.
        val bound = userInfo().isBinding()
        initCenterItem(
            "绑定主账号",
            if (bound) {
                "您已实名认证,无法绑定主账号"
            } else {
                ""
            },
            0
        ) {
            if (!bound) {
                val bundle = Bundle().apply { putInt(EditUserInfoFragment.EDIT_TYPE, EditUserInfoFragment.BIND_PRIMARY) }
                nav().navigate(R.id.info2edit, bundle)
            }
        }
        addDecoration()
        initCenterItem(
            "性别",
            if (login().gender() != -1) {
                if (login().gender() == 1) {
                    "男"
                } else {
                    "女"
                }
            } else {
                ""
            }
        ) {
            // The gender picked in the popup is sent to the server; on success it is saved through
            // login().updateGender.
            GenderPop.show(requireContext()) { gender ->
                userInfoVm.updateUserInfo(gender = gender, isSuccess = {
                    ToastUtils.showShort("性别修改成功")
                    login().updateGender(gender)
                })
            }
        }
        addDecoration()
        initCenterItem("生日", login().birthday()) {
            // The current time is the upper bound, so no future birthday can be picked.
            birthdayPickerBuilder.setRangDate(null, Calendar.getInstance()).build().show()
        }
        addDecoration()
        initCenterItem("地区", login().region()) {
            showCityPop()
        }
    }

    /**
     * A null rightTips leaves the right text unset, and rightIv 0 skips the right icon; the
     * default icon is the arrow.
     */
    private fun initCenterItem(
        title: String,
        rightTips: String? = null,
        rightIv: Int = R.drawable.usr_ic_more_black,
        l: View.OnClickListener,
    ) {
        val item = CenterItemLayout(requireContext())
        item.setOnClickListener(l)
        item.setLeftText(title)
        item.setLeftTextColor(color(R.color.txt_999))
        rightTips?.let { item.setRightText(it) }
        if (rightIv != 0) item.setRightIv(rightIv)
        binding().usrLlInfoParent.addView(item)
    }

    private fun addDecoration() {
        val v = View(
            requireContext()
        )
        // Width -1 is MATCH_PARENT, giving a full-width hairline of 0.5dp that is inset 16dp on
        // each side.
        val params = LinearLayout.LayoutParams(-1, DisplayUtil.dp2px(0.5f).toInt())
        params.marginStart = DisplayUtil.dp2px(16f).toInt()
        params.marginEnd = DisplayUtil.dp2px(16f).toInt()
        v.setBackgroundColor(color(R.color.txt_ccc))
        binding().usrLlInfoParent.addView(v, params)
    }

    private fun showCityPop() {
        // The asset file is read and parsed on the IO dispatcher. The read happens only when the
        // cache is null or empty, so an empty parse result is read again on the next tap.
        lifecycleScope.launch(Dispatchers.IO) {
            if (addressList.isNullOrEmpty()) {
                val json = ResourceUtils.readAssets2String("area.json")
                addressList =
                    Gson().fromJson(json, ParameterizedTypeImpl(RemoteAddressInfo::class.java))
                LogUtils.e("地址解析成功${addressList?.size ?: -1}")
            }
            // The popup is built and shown on the main thread, since views cannot be created on
            // the IO dispatcher.
            withContext(Dispatchers.Main) {
                CityPickerPopup(requireContext(), addressList!!).apply {
                    setCityPickerListener(
                        object : CityPickerListener {
                            override fun onCityConfirm(
                                province: RemoteAddressInfo?,
                                city: RemoteAddressInfo?,
                                area: RemoteAddressInfo?,
                                v: View?,
                            ) {
                                // Each present part is joined with a following space except the
                                // area. For example, province A, city B and area C give "A B C",
                                // while A and B with no area give "A B " with a trailing space.
                                val region = StringBuilder()
                                province?.let { region.append(province.areaName).append(" ") }
                                city?.let { region.append(city.areaName).append(" ") }
                                area?.let { region.append(area.areaName) }
                                // The local region is stored only when the server reports success.
                                // The string sent and the string stored are the same.
                                userInfoVm.updateUserInfo(region = region.toString(), isSuccess = {
                                    if (it) {
                                        login().updateRegion(region.toString())
                                        ToastUtils.showShort("地址修改成功")
                                    }
                                })
                                LogUtils.e("地址:$region")
                            }

                            // Changing the selection without confirming has no effect.
                            override fun onCityChange(
                                province: RemoteAddressInfo?,
                                city: RemoteAddressInfo?,
                                area: RemoteAddressInfo?,
                            ) {
                            }
                        })
                }.let {
                    // The picker is wrapped in an XPopup with a 30 corner radius and shown at
                    // once.
                    XPopup.Builder(requireContext())
                        .borderRadius(30f)
                        .asCustom(it)
                        .show()
                }
            }
        }
    }
}
