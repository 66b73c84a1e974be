/*
 * Shows a paged list of materials for one subject and handles sorting, a video-only filter,
 * search, collecting and sharing. initData reads the subject id and the caller route from the jump
 * bundle. The route decides whether loading starts at once or waits for a search query. Refresh,
 * load-more and the sort and video buttons all ask MaterialVm for data. Each page arrives through
 * the materials observer in bindData, which either replaces or extends the adapter's list and sets
 * the refresh layout's no-more-data flag.
 */
package com.brarelia.goods.feature.material

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.visible
import com.brarelia.data.interfaces.IActive
import com.brarelia.data.interfaces.MaterialType
import com.brarelia.goods.R
import com.brarelia.goods.api.router.GoodsSearchImpl
import com.brarelia.goods.databinding.GFragmentMaterialItemBinding
import com.brarelia.module.api.good.GoodsServiceUtils
import com.brarelia.module_common.activity.VideoActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.module.navActivity
import com.brarelia.network.ext.vmObserver

@Route(path = "/goods/MaterialItemFragment")
class MaterialItemFragment : BaseFragment<GFragmentMaterialItemBinding>() {

    // Renamed getter avoids clashing with Fragment.getId()
    @get:JvmName("getId_2")
    var id = 0L

    /**
     * The observer is registered inside the view model's init callback, so every successful result
     * of materials is routed to bindData.
     */
    private val materialVm: MaterialVm by initViewModel(MaterialVm::class.java) { vm, _ -> with(vm) {
        materials.vmObserver(this@MaterialItemFragment) { onSuccess(::bindData) }
    }}

    /**
     * Only bindData reads this, so the RecyclerView gets its layout manager and adapter when the
     * first page arrives.
     */
    private val adapter by lazy {
        initAdapter()
    }

    private var from = ""

    companion object {
        /**
         * initData reads the subject id back with this same key.
         */
        private const val key_SubId = "keyMaterialId"

        fun newInstance(id: Long): MaterialItemFragment {
            val args = Bundle()
            args.putLong(key_SubId, id)
            val fragment = MaterialItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().gTvSortLatest.setOnClickListener {
            // A reload runs only when the sort type actually changes, but the highlight colours
            // are reapplied on every tap.
            if (materialVm.sortType != 1) {
                materialVm.sortType = 1
                materialVm.obtainActive(1)
                UmEventOb.umEvent(UM_Key.active_newest)
            }
            (it as TextView).setTextColor(color(R.color.txt_main))
            binding().gTvSortHottest.setTextColor(color("#979797"))
        }
        binding().gTvSortHottest.setOnClickListener {
            if (materialVm.sortType != 2) {
                materialVm.sortType = 2
                UmEventOb.umEvent(UM_Key.active_hotest)
                materialVm.obtainActive(1)
            }
            (it as TextView).setTextColor(color(R.color.txt_main))
            binding().gTvSortLatest.setTextColor(color("#979797"))
        }
        binding().gTvVideo.setOnClickListener {
            val textView = it as TextView
            // The button toggles the filter: showType 2 selects videos and -1 clears it. Either
            // way the list reloads from page 1.
            if (materialVm.showType== 2) {
                materialVm.showType = -1
                textView.setTextColor(color("#979797"))
            } else {
                materialVm.showType = 2
                textView.setTextColor(color(R.color.txt_main))
                UmEventOb.umEvent(UM_Key.active_video)
            }
            materialVm.obtainActive(1)
        }
    }

    private fun initRefresh() {
        binding().gRefreshLayout.setOnRefreshListener {
            materialVm.obtainActive(1)
        }
        binding().gRefreshLayout.setOnLoadMoreListener {
            materialVm.obtainActive()
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // With no jump bundle, nothing is loaded and id stays 0.
        jumpBundle?:return
        // If the key is missing, -1 is used as the subject id.
        id = jumpBundle.getLong(key_SubId, -1L)
        from = jumpBundle.getString("from")?:""
        materialVm.subjectId = id
        // The caller route picks the start. Search waits for a query, while collect and every
        // other route load page 1 at once.
        when(from) {
            "/main_app/SearchActivity" -> {
                initSearch()
            }
            "/user/CollectMaterialActivity" -> {
                initCollect()
            }
            else -> {
                materialVm.obtainActive(1)
            }
        }
    }

    private fun initAdapter(): MaterialAdapter {
        val adapter = MaterialAdapter(requireContext()).apply {
            binding().gRvMaterial.layoutManager = LinearLayoutManager(this@MaterialItemFragment.context)
            binding().gRvMaterial.adapter = this
            // The nullable photo list is copied into an ArrayList for the bundle, so null becomes
            // an empty list.
            photoClick = { i, photos ->
                //预览图片
                val bundle = Bundle().apply {
                    putInt("photoCurrent", i)
                    putStringArrayList("photos", ArrayList<String>().apply {
                        photos?.forEach {
                            add(it)
                        }
                    })
                }
                requireActivity().navActivity("/config/photoDetails", bundle)
            }

            videoClick = { view, url ->
                VideoActivity.startPlay(requireContext(), url)
                UmEventOb.umEvent(UM_Key.active_play_video, mapOf("video" to url))
            }

            setOnItemChildClickListener { _, view, position ->
                val active = getItem(position)
                when (view.id) {
                    R.id.g_material_ll_collect -> {
                        // The collect state is flipped locally first, so isCollect() already holds
                        // the new state when the event is logged and the request is sent.
                        active.changeCollect()
                        if (active.isCollect()) {
                            UmEventOb.umEvent(
                                if (active.activeType() == 2) UM_Key.active_collect else UM_Key.material_collect,
                                mapOf("mid" to active.id())
                            )
                        } else {
                            UmEventOb.umEvent(
                                if (active.activeType() == 2) UM_Key.active_un_collect else UM_Key.material_un_collect,
                                mapOf("mid" to active.id())
                            )
                        }
                        // The callback ignores the result flag and redraws the button from the
                        // item's current state.
                        val onCollect = { _: Boolean ->
                            this.setCollect(view, active.isCollect())
                        }
                        // Type 1 items use changeCollect and all other types use changeCollect2.
                        if (active.activeType() == 1) {
                            materialVm.changeCollect(active.isCollect(), active.id(), onCollect)
                        } else {
                            materialVm.changeCollect2(active.isCollect(), active.id(), onCollect)
                        }
                    }
                    //分享
                    R.id.g_material_tv_share -> {

                        // The fragment method handles the request, download and logging, and the
                        // adapter method updates the tapped view.
                        shareMaterial(active)
                        this.shareMaterial(view as TextView, active)
                    }
                    R.id.g_iv_material_cover -> {
                        // A single-video item plays its video, and any other item opens the
                        // picture preview at the first picture.
                        if (active.contentType() == MaterialType.SingleVideo) {
                            videoClick?.invoke(view as ImageView, active.video())
                        } else {
                            photoClick?.invoke(0, active.pictures())
                        }
                    }
                }
            }
        }

        return adapter
    }

    /**
     * The item is marked as shared locally first, then the share is reported through the endpoint
     * that matches its type.
     */
    private fun shareMaterial(active: IActive) {
        active.shareMaterial()
        if (active.activeType() == 1) {
            materialVm.shareMaterial(active.id())
        } else {
            materialVm.shareActive(active.id())
        }
        // The share API is passed the whole item to download.
        GoodsServiceUtils.getShareApi().downloadMaterial(requireActivity(), active)

        UmEventOb.umEvent(
            if (active.activeType() == 1) UM_Key.material_share else UM_Key.active_share,
            mapOf("mid" to active.id(), "text" to active.text())
        )
    }

    fun bindData(ms: List<IActive>) {
        // Page 1 replaces the list, updates the empty state and ends the refresh. Later pages are
        // appended and end the load-more.
        if (materialVm.page == 1) {
            showEmpty(ms.isEmpty())
            adapter.setList(ms)
            binding().gRefreshLayout.finishRefresh()
        } else {
            adapter.addData(ms)
            binding().gRefreshLayout.finishLoadMore()
        }
        // A full page is taken to be 10 items. For example, 7 items turn load-more off and exactly
        // 10 leave it on.
        binding().gRefreshLayout.setNoMoreData(ms.size != 10)
    }

    private fun initSearch() {
        (GoodsServiceUtils.getSearchApi() as GoodsSearchImpl).setOnSearchListener {
            UmEventOb.umEvent(UM_Key.active_search, mapOf("searchKey" to it))
            materialVm.searchStr = it
            materialVm.obtainActive(1)
        }
        // The sort bar is hidden in search mode.
        binding().gLlSort.gone()
    }

    private fun initCollect() {
        materialVm.obtainActive(1)
        // The sort bar is hidden in collect mode.
        binding().gLlSort.gone()
    }

    private fun showEmpty(isShow: Boolean) {
        if (isShow) {
            binding().gRlEmpty.visible()
        } else {
            binding().gRlEmpty.gone()
        }
        // The empty-state picture and text follow the same route values that initData used to pick
        // the starting mode.
        when (from) {
            "/main_app/SearchActivity" -> {
                binding().gIvEmpty.setImageResource(R.drawable.usr_pic_empty_search)
                binding().gTvEmpty.setText("未搜索到相关内容")
            }
            "/user/CollectMaterialActivity" -> {
                binding().gIvEmpty.setImageResource(R.drawable.usr_pic_empty_collect)
                binding().gTvEmpty.setText("暂无收藏")
            }
            else -> {
                binding().gIvEmpty.setImageResource(R.drawable.usr_pic_empty_material)
                binding().gTvEmpty.setText("暂无内容")
            }
        }
    }

}
