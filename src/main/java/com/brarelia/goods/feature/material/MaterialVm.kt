/*
 * Loads material tabs and paged material lists into LiveData as request states, and sends collect
 * and share requests. obtainActive reads the filter fields and the page counter at call time, so
 * callers set subjectId, sortType, searchStr and showType before calling it. The normal and
 * collected lists both publish into the same materials LiveData. The collect toggles call back
 * only on success and show a toast on error.
 */
package com.brarelia.goods.feature.material

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.goods.MaterialItem
import com.brarelia.data.goods.MaterialTab
import com.brarelia.goods.data.model.MaterialRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class MaterialVm : ViewModel() {

    private val maRepo by lazy { MaterialRepo() }
    /**
     * Starts at 0, so the first obtainActive() with the default argument requests pageNum 1.
     */
    var page: Int = 0
    val materialTab: MutableLiveData<ReqState<List<MaterialTab>>> by lazy {
        MutableLiveData()
    }
    val materials: MutableLiveData<ReqState<List<MaterialItem>>> by lazy {
        MutableLiveData()
    }

    fun obtainMaterialTab() {
        launchReqWithVmData({
            maRepo.api.obtainMaterialTab()
        }, materialTab)
    }

    var subjectId: Long = -1L
    /**
     * Sent as sortType - 1, so the default 1 goes out as "0".
     */
    var sortType: Int = 1
    var searchStr = ""
    /**
     * The value -1 is sent as an empty accessoryType.
     */
    var showType = -1

    // pageNo 0 loads the next page; any other value jumps to that page
    fun obtainActive(pageNo: Int = 0) {
        if (pageNo == 0) {
            page++
        } else {
            page = pageNo
        }
        // subjectId -2 stands for the collected materials list
        if (subjectId == -2L) {
            obtainCollectMaterial()
        } else {
            // Example: sortType 1, showType -1 and page 2 send sortType "0", accessoryType "",
            // pageNum "2" and pageSize "10".
            launchReqWithVmData({
                maRepo.api.obtainActive(
                    mapOf(
                        "sortType" to "${sortType - 1}",
                        "content" to searchStr,
                        "accessoryType" to if (showType == -1) "" else showType.toString(),
                        "pageNum" to "${page}",
                        "pageSize" to "10"
                    )
                )
            }, materials)
        }
    }

    private fun obtainCollectMaterial() {
        launchReqWithVmData({
            maRepo.api.obtainCollectMaterial(
                mapOf(
                    "pageNum" to "${page}",
                    "pageSize" to "10"
                )
            )
        }, materials)
    }

    /**
     * isCollect true sends type "1" and false sends "2". isSuccess is only ever called with true,
     * and only on success.
     */
    fun changeCollect(isCollect: Boolean, sourceId: Long, isSuccess: (Boolean) -> Unit) {
        launchReq({
            maRepo.api.changeCollect(
                mapOf(
                    "type" to if (isCollect) "1" else "2",
                    "sourceId" to sourceId.toString()
                )
            )
        }, {
            onSuccess {
                isSuccess(true)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    /**
     * Same flow as changeCollect, but the id goes under informId to changeCollectV2.
     */
    fun changeCollect2(isCollect: Boolean, sourceId: Long, isSuccess: (Boolean) -> Unit) {
        launchReq({
            maRepo.api.changeCollectV2(
                mapOf(
                    "type" to if (isCollect) "1" else "2",
                    "informId" to sourceId.toString()
                )
            )
        }, {
            onSuccess {
                isSuccess(true)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    /**
     * The response is ignored because the handler block is empty.
     */
    fun shareMaterial(sourceId: Long) {
        launchReq({
            maRepo.api.materialShare(sourceId)
        }, {})
    }

    fun shareActive(sourceId: Long) {
        launchReq({
            maRepo.api.activeShare(sourceId)
        }, {})
    }
}
