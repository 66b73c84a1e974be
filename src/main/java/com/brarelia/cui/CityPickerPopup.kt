/*
 * A bottom popup with three linked wheels for province, city and area, filled from a list of
 * provinces whose areas hold cities, whose areas in turn hold areas. onCreate wires the buttons,
 * builds WheelOptions over the picker view and styles it, then fills three parallel lists and
 * hands them to the wheels. Index i of options2Items and options3Items always matches province i
 * of options1Items. The listener must be set before the popup is created, because the wheel-change
 * listener is only registered if one exists at that point; the confirm button checks for a
 * listener at click time.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.brarelia.data.usr.RemoteAddressInfo

/**
 * Description:自定义底部弹窗，省市区三级联动
 */
class CityPickerPopup(context: Context, val addressList: List<RemoteAddressInfo> /*省、市、区*/) :
    BottomPopupView(context) {
    /**
     * Assigned in onCreate; applyDarkTheme and applyLightTheme use them, so those methods must run
     * after onCreate.
     */
    lateinit var btnCancel: TextView
    lateinit var btnConfirm: TextView
    private var cityPickerListener: CityPickerListener? = null

    //省三级联动效果
    private val options1Items =
        ArrayList<RemoteAddressInfo>()
    /**
     * options2Items[p] holds the cities of province p, and options3Items[p][c] holds the areas of
     * city c in that province.
     */
    private val options2Items: MutableList<MutableList<RemoteAddressInfo>> =
        ArrayList()
    private val options3Items: MutableList<MutableList<MutableList<RemoteAddressInfo>>> =
        ArrayList()
    private lateinit var wheelOptions: WheelOptions<RemoteAddressInfo>

    /**
     * Light-theme styling values as ARGB ints plus a line spacing multiplier; onCreate reads them,
     * so change them before the popup is shown.
     */
    var dividerColor: Int = -0x2a2a2b
    var lineSpace: Float = 2.4f
    var textColorOut: Int = -0x575758
    var textColorCenter: Int = -0xd5d5d6

    override fun getImplLayoutId(): Int {
        return R.layout.pop_city_picker
    }

    protected override fun onCreate() {
        super.onCreate()
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        btnCancel.setOnClickListener { view: View? -> dismiss() }
        btnConfirm!!.setTextColor(XPopup.getPrimaryColor())
        btnConfirm!!.setOnClickListener { view: View? ->
            if (cityPickerListener != null) {
                // Each item of getCurrentItems is a wheel index. getOrNull returns null for any
                // index out of range: a province with no cities has an empty list, so city becomes
                // null and no confirm callback fires.
                val optionsCurrentItems = wheelOptions.getCurrentItems()
                val province = options1Items.getOrNull(optionsCurrentItems[0])
                val city = options2Items.getOrNull(optionsCurrentItems[0])?.getOrNull(optionsCurrentItems[1])
                val area = options3Items.getOrNull(optionsCurrentItems[0])?.getOrNull(optionsCurrentItems[1])?.getOrNull(optionsCurrentItems[2])
                if (province != null && city != null && area != null) {
                    cityPickerListener!!.onCityConfirm(
                        province,
                        city,
                        area,
                        view
                    )
                }
            }
            // The popup closes even when no listener exists or when nothing was reported.
            dismiss()
        }

        wheelOptions = WheelOptions(findViewById<View>(R.id.citypicker), false)

        // This check runs once at creation, so a listener set later gets only confirm callbacks.
        if (cityPickerListener != null) {
            wheelOptions.setOptionsSelectChangeListener(object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int) {
                    // 返回的分别是三个级别的选中位置
                    if (options1 >= options1Items.size)
                        return
                    if (options1 < options2Items.size && option2 < options2Items[options1].size && options1 < options3Items.size && option2 < options3Items[options1].size
                        && options3 < options3Items[options1][option2].size
                    ) {
                        val province = options1Items[options1]
                        val city = options2Items[options1][option2]
                        val area = options3Items[options1][option2][options3]

                        cityPickerListener!!.onCityChange(province, city, area)
                    }
                }
            })
        }

        wheelOptions.setTextContentSize(18)
        wheelOptions.setItemsVisible(7) //设置可见项目数
        wheelOptions.setAlphaGradient(true) //设置内联字体近渐远颜色
        wheelOptions.setCyclic(false) //设置是否循环滚动

        if (popupInfo.isDarkTheme) {
            wheelOptions.setDividerColor(Color.parseColor("#444444")) //分割线颜色
        } else {
            wheelOptions.setDividerColor(dividerColor) //分割线颜色
        }
        wheelOptions.setDividerType(WheelView.DividerType.FILL) //设置分割线的类型
        wheelOptions.setLineSpacingMultiplier(lineSpace) //设置两横线上下间隔
        wheelOptions.setTextColorOut(textColorOut)
        if (popupInfo.isDarkTheme) {
            wheelOptions.setTextColorCenter(Color.parseColor("#CCCCCC"))
        } else {
            wheelOptions.setTextColorCenter(textColorCenter)
        }

        wheelOptions.isCenterLabel(false) //是否只显示中间的label

        // The three outer lists are filled together, so they are either all empty, which triggers
        // the first load here, or all filled, which lets a recreated popup reuse the existing data
        // without adding duplicates.
        if (options1Items.isEmpty() || options2Items.isEmpty() || options3Items.isEmpty()) {
            initJsonData()
        } else {
            wheelOptions.setPicker(options1Items, options2Items, options3Items)
            wheelOptions.setCurrentItems(0, 0, 0)
        }

        //切换主题色
        if (popupInfo.isDarkTheme) {
            // Runs last, so its button colors replace the primary color given to btnConfirm
            // earlier.
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    /**
     * The first two radii take the popup's border radius and the last two are zero.
     */
    override fun applyDarkTheme() {
        super.applyDarkTheme()
        btnCancel.setTextColor(Color.parseColor("#999999"))
        btnConfirm.setTextColor(Color.parseColor("#ffffff"))
        popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color._xpopup_dark_color),
            popupInfo.borderRadius,
            popupInfo.borderRadius,
            0f,
            0f
        )
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        btnCancel.setTextColor(Color.parseColor("#666666"))
        btnConfirm.setTextColor(Color.parseColor("#222222"))
        popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color._xpopup_light_color),
            popupInfo.borderRadius,
            popupInfo.borderRadius,
            0f,
            0f
        )
    }


    /**
     * Returns the popup for chaining; call it before the popup is created so wheel-change
     * callbacks get registered.
     */
    fun setCityPickerListener(listener: CityPickerListener?): CityPickerPopup {
        this.cityPickerListener = listener
        return this
    }

    private fun initJsonData() {
        if (addressList != null) {
            // An empty list returns before setPicker, so the wheels receive no data.
            if (addressList.isEmpty()) {
                return
            }
            for (i in addressList.indices) {
                val city: MutableList<RemoteAddressInfo> =
                    ArrayList()
                val province: MutableList<MutableList<RemoteAddressInfo>> =
                    ArrayList()

                options1Items.add(addressList[i])

                // A province with null areas still receives an empty city list and an empty area
                // list, so the indices of all three lists stay aligned.
                if (addressList[i].areas != null) {
                    addressList[i].areas?.let {
                        for (c in it.indices) {
                            city.add(it[c])
                            val area: MutableList<RemoteAddressInfo> =
                                ArrayList()
                            // Every city in a non-null list must have a non-null areas list; a
                            // null one throws here.
                            area.addAll(it[c].areas!!)
                            province.add(area)
                        }
                    }
                }


                // The list named province holds one area list per city and goes into options3Items
                // at the same index as this province.
                options2Items.add(city)
                options3Items.add(province)
            }
            wheelOptions.setPicker(options1Items, options2Items, options3Items)
            // Each wheel starts at its first item.
            wheelOptions.setCurrentItems(0, 0, 0)
        }
    }
}
