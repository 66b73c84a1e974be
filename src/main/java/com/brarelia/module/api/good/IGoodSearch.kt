/*
 * Service contract, found through the router, that searches goods for a nullable word.
 */
package com.brarelia.module.api.good

import com.alibaba.android.arouter.facade.template.IProvider

interface IGoodSearch : IProvider {
    fun searchGood(word: String?)
}
