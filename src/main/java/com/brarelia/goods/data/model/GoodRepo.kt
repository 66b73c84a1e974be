/*
 * Repository bound to GoodApi; it overrides only the interface class and keeps whatever base URL
 * and interceptors BaseRepository supplies by default.
 */
package com.brarelia.goods.data.model

import com.brarelia.goods.api.remote.GoodApi
import com.brarelia.module_common.BaseRepository

class GoodRepo : BaseRepository<GoodApi>() {
    override fun getClz(): Class<GoodApi> {
        return GoodApi::class.java
    }
}
