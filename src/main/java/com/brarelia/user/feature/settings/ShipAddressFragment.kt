/*
 * Shows its layout through the binding only; both lifecycle hooks are empty, so it loads no data
 * and handles no input.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.user.databinding.UsrFragmentShipAddressBinding

class ShipAddressFragment : BaseFragment<UsrFragmentShipAddressBinding>() {
    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    
    }
    
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    
    }
}
