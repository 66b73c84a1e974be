/*
 * Shows one category's repository goods as a paged, pull-to-refresh list, and when opened with
 * from "select" lets the user tick goods into the shared SelectGoodOb store. initData reads the
 * category and mode from the arguments. The lazy first load and the refresh listeners ask
 * MyGoodRepoVm for pages, and repoGood results come back through setData, which fills the adapter
 * and marks goods already in selectList. Select mode also listens on LiveEventBus for select-all
 * and search-selection events, and posts isSelectAll after each change. onError closes whichever
 * refresh or load-more indicator is active.
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.data.goods.SelectGoodOb
import com.brarelia.data.live.SelectGood
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentMyRepositoryItemBinding
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

class MyRepositoryItemFragment : BaseFragment<GFragmentMyRepositoryItemBinding>() {

    /**
     * Kept as a Long but sent to the view model and SelectGoodOb as a string key.
     */
    private var categoryId = 0L
    /**
     * Set in initData: "select" turns on selection mode, while any other value, or the "repo"
     * default when it is missing, shows a plain list.
     */
    private lateinit var from: String
    /**
     * Taken from SelectGoodOb in initData and assigned only in select mode; its size is compared
     * with the loaded list to decide whether everything is selected.
     */
    private lateinit var selectList: List<String>
    private val goodVm by initViewModel(MyGoodRepoVm::class.java)

    val adapter by lazy {
        RvItemMyRepoGoodAdapter()
    }


    override fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        initRv()
        initRefresh()
    }

    private fun initRefresh() {
        binding().gRefresh.setOnRefreshListener {
            // Pull-to-refresh asks for page 1 explicitly, while load-more lets the view model
            // choose the page; setData then tells a first page from a later one through goodsPage.
            goodVm.fetchRepoGood(categoryId.toString(), 1)
        }
        binding().gRefresh.setOnLoadMoreListener {
            goodVm.fetchRepoGood(categoryId.toString())
        }

    }

    private fun initRv(

    ) {

        binding().rvRepoGoods.layoutManager = LinearLayoutManager(requireActivity())
        binding().rvRepoGoods.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?, args: Bundle?) {
        // Without arguments nothing is wired up, including the repoGood observer.
        args ?: return
        from =  args.getString("from")?:"repo"
        categoryId = args.getLong(CATEGORY_ID)
        if (isSelect()){
            //选择商品进入是可编辑模式
            selectList =SelectGoodOb.getCategoryList(categoryId.toString())
            adapter.isOpenSelect =true
            goodVm.isFromLive = true
            // With load-more off, select mode shows only what the first request returns.
            binding().gRefresh.setEnableLoadMore(false)
            adapter.setOnItemClickListener { _, view, position ->
                val item =adapter.getItem(position)
                // The tick flips only when SelectGoodOb.select accepts the id for this category,
                // and the row's icon is updated in place instead of rebinding the item.
                if (SelectGoodOb.select(item.id, categoryId.toString())){
                    val select = !item.isSelected
                    item.isSelected  =select
                    view.findViewById<View>(R.id.g_iv_select).isSelected  =select
                    checkIsAllSelect()
                }

            }
        }
        goodVm.repoGood.vmObserver(this) {
            onSuccess { setData(it) }
            onError {
                // Only the list whose load-more failed steps the page back, so its next load-more asks
                // for that page again.
                if (binding().gRefresh.isLoading) binding().gRefresh.finishLoadMore().also { goodVm.goodsPage-- }
                else binding().gRefresh.finishRefresh()
            }
        }
        LiveEventBus.get<String>("SelectAllGood").observe(this){
            // Only the resumed fragment acts, so other instances observing the same key ignore the
            // broadcast.
            if (lifecycle.currentState == Lifecycle.State.RESUMED){
                selectAll()
            }

        }
        LiveEventBus.get<SelectGood>("SearchSelect").observe(this){
            if (it.categoryId == categoryId){
                // A good picked in search toggles its matching row here; a good that is not loaded
                // in the adapter is ignored.
                val good = adapter.data.find { good-> it.id == good.id } ?: return@observe
                adapter.getItemPosition(good).takeIf { it != -1 }?.also {
                    good.isSelected = !good.isSelected
                    adapter.notifyItemChanged(it)
                }
                checkIsAllSelect()
            }


        }
    }

    private fun selectAll(){
        if (adapter.data.isEmpty())return
        // Equal sizes are read as everything already selected, so the action works as a toggle and
        // clears the category; with 10 loaded and 10 in selectList, all ten are cleared.
        if (selectList.size == adapter.data.size){
            SelectGoodOb.clear(categoryId.toString())
            adapter.data.forEach {
                it.isSelected =false
            }
        }else{
            // Refuses when the unselected goods would not fit the remaining room; with 10 loaded,
            // 3 selected and 5 free slots, 7 > 5, so nothing changes.
            if (adapter.data.size - selectList.size > SelectGoodOb.MAX_SIZE - SelectGoodOb.selectSize){
                ToastUtils.showShort("最多只能添加${SelectGoodOb.MAX_SIZE}个商品")
                return
            }
            val ids = mutableListOf<String>()
            adapter.data.forEach {
                it.isSelected =true
               ids.add(it.id)
            }
            SelectGoodOb.addAll(categoryId.toString(),ids)
        }
        adapter.notifyDataSetChanged()
        checkIsAllSelect()
    }

    override fun onResume() {
        super.onResume()
        if (isSelect()){
           checkIsAllSelect()
        }
    }


    private fun checkIsAllSelect(sendMsg:Boolean =true):Boolean{
        // An empty selection never counts as all selected, even when the list is also empty (0 and
        // 0 gives false).
        val isAllSelect = if (selectList.size == 0)false else adapter.data.size == selectList.size
        if (sendMsg){
            LiveEventBus.get<Boolean>("isSelectAll").post(isAllSelect)
        }
        return isAllSelect
    }

    private fun isSelect()=from == "select"

    companion object {
        //分类id
        const val CATEGORY_ID ="category_id"

        /**
         * Builds the fragment with the two arguments that initData reads back.
         */
        fun newInstance(from :String,categoryId: Long) = MyRepositoryItemFragment().apply {
            arguments = Bundle().apply {
                putLong(CATEGORY_ID, categoryId)
                putString("from"  ,from)
            }
        }

    }

    override fun lazyLoad(): (BaseFragment.LazyLoadWrapper.() -> Unit) {
        return {
            loadFirst {
                goodVm.fetchRepoGood(categoryId.toString())
            }
        }
    }




    fun setData(goods: Collection<RepoGoodEntity>?) {
        // Page 1 replaces the list and shows or hides the empty view, while later pages append and
        // close load-more.
        if (goodVm.goodsPage == 1){
            binding().gRefresh.finishRefresh()
            if (goods.isNullOrEmpty()){
                binding().gLlSearchEmpty.visible()
            }else{
                binding().gLlSearchEmpty.gone()
            }
            adapter.setList(goods)
        }else{
            adapter.addData(goods?: emptyList())
            binding().gRefresh.finishLoadMore()
        }
        if (isSelect()){
             // Marks again the goods chosen earlier, so entities loaded anew show their earlier
             // choice.
             goods?.forEach { repoGoodEntity ->
                if (selectList.contains(repoGoodEntity.id)){
                    repoGoodEntity.isSelected =true
                }
            }

            // Posts isSelectAll only while resumed, so a page in the background does not overwrite
            // the visible page's state.
            checkIsAllSelect(lifecycle.currentState ==Lifecycle.State.RESUMED)
        }else{

            // Only a page of exactly 10 leaves paging open; 7 goods or null ends it.
            binding().gRefresh.setNoMoreData(goods == null|| goods.size !=10)
        }

    }


}
