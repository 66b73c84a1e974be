package com.brarelia.module

/**
 * Posters and observers must share these exact strings or events are never received.
 */
object LiveEventBusKey {

    //LiveEventBus KEY
    const val KEY_SELECT_GOOD = "selectGood"//选中商品

    const val User_Login = "UserLogin" //登录

    const val Search_Repo = "SearchRepo"//搜索
}
