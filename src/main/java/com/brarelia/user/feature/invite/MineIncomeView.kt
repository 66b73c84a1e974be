/*
 * Shows a clickable income card with main and proxy balances and an eye toggle that masks them.
 * The show or hide choice is read from MMKV when the view is constructed and written back on every
 * toggle, and each toggle also sends an analytics event. setIncomes caches four values from
 * MyInfoBind, sets whether the proxy values are visible, then calls initShow. initShow rewrites
 * every text from the cached fields, so after setIncomes or a toggle the text on screen comes from
 * initShow. Clicking the card opens the income H5 page.
 */
package com.brarelia.user.feature.invite

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.mmkv
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.visible
import com.brarelia.data.interfaces.MyInfoBind
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrLayoutIncomeBinding

class MineIncomeView : FrameLayout {
    /**
     * When true, the real values are shown; when false, they are masked. Persisted under the key
     * "isShowIncome".
     */
    private var isShowIncome = true
    private var balance: String? = null
    private var balanceNotNow: String? = null
    private var proxyBalanceNotNow: String? = null
    private var proxyBalance: String? = null

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        isShowIncome = true
        // The default of true means the balances are shown until the user first hides them.
        isShowIncome = mmkv.decodeBool("isShowIncome", true)
        initView()
    }

    private fun initView() {
        // Inflates the layout and attaches it to this frame. This is the only assignment of the
        // lateinit binding, and it happens before any listener below can fire.
        binding = UsrLayoutIncomeBinding.inflate(LayoutInflater.from(context), this, true)

        setOnClickListener {
            H5Navi.normalJump(H5Url.myIncome())
            UmEventOb.umEvent(UM_Key.mine_income)
        }

        binding.usrIvShowBalance.setOnClickListener {
            // Order: flip the flag, redraw, then persist. A toggle made before setIncomes shows
            // "0.0" for every value, because the cached fields are still null.
            isShowIncome = !isShowIncome
            initShow()
            mmkv.encode("isShowIncome", isShowIncome)
            if (isShowIncome) UmEventOb.umEvent(UM_Key.mine_show_income)
            else UmEventOb.umEvent(UM_Key.mine_hide_income)
        }

    }

    /**
     * Call after construction whenever user info arrives. A null value shows as "0.0" while
     * balances are visible.
     */
    fun setIncomes(info: MyInfoBind){

        setBalance(info.balance())
        setBalanceNotNow(info.noBooked())
        setProxyBalance(info.proxyAvailable())
        setProxyBalanceNotNow(info.proxyNoRecord())
        // gone removes both proxy values from the layout rather than just hiding them.
        if (info.isShowProxy()) {
            binding.usrValueProxyBalance.visible()
            binding.usrValueProxyBalanceNotNow.visible()
        } else {
            binding.usrValueProxyBalance.gone()
            binding.usrValueProxyBalanceNotNow.gone()
        }
        initShow()
    }

    private fun setProxyBalanceNotNow(str: String?) {
        proxyBalanceNotNow = str
        binding.usrValueProxyBalance.text = str
    }

    private fun setProxyBalance(str: String?) {
        proxyBalance = str
        binding.usrValueProxyBalanceNotNow.text = str
    }

    private fun setBalance(balance: String?) {
        this.balance = balance
        binding.usrValueBalance.text = balance
    }

    private fun setBalanceNotNow(balance: String?){
        balanceNotNow = balance
        binding.usrValueBalanceNotNow.text = balance
    }

    private fun initShow(){
        // Example: a null balance gives "0.0" when shown and "******" when hidden. The proxy
        // values below are masked with four asterisks instead.
        val balance = if (isShowIncome) balance ?: "0.0" else "******"
        val balanceNoNow = if (isShowIncome) balanceNotNow ?: "0.0" else "******"
        val proxyBalance = if (isShowIncome) proxyBalance ?: "0.0" else "****"
        val proxyBalanceNotNow = if (isShowIncome) proxyBalanceNotNow ?: "0.0" else "****"

        val icon = if (isShowIncome) R.drawable.usr_ic_income_eye_open else R.drawable.usr_ic_income_eye_close
        binding.usrValueBalance.text = balance
        binding.usrValueBalanceNotNow.text = balanceNoNow
        binding.usrIvShowBalance.setImageResource(icon)

        // Shown proxy values use white text at 10sp; masked ones use commonTextColor at 18sp.
        val textColor = if (isShowIncome) whiteTextColor else commonTextColor
        if (isShowIncome) {
            binding.usrValueProxyBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.usrValueProxyBalanceNotNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }else {
            binding.usrValueProxyBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.usrValueProxyBalanceNotNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        binding.usrValueProxyBalance.setTextColor(textColor)
        binding.usrValueProxyBalanceNotNow.setTextColor(textColor)
        binding.usrValueProxyBalance.text = proxyBalance
         binding.usrValueProxyBalanceNotNow.text = proxyBalanceNotNow

    }


    /**
     * The colors are lazy, so they are resolved from context on the first initShow rather than
     * during construction.
     */
    private val commonTextColor by lazy { context.color("#DECBAA") }
    private val whiteTextColor by lazy { context.color(R.color.txt_white) }
    private lateinit var binding: UsrLayoutIncomeBinding
}
