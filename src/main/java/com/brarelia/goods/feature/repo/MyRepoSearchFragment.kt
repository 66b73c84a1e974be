/*
 * Runs a keyword search over the user's repository goods, shows the results in a refreshable list,
 * and keeps a search history shown as tappable tags. startSearch is the entry point: it records
 * the keyword, asks MyGoodRepoVm for page 1, and saves and shows the keyword as a tag. Results
 * come back through the repoGood observer, which picks the empty or result view and passes the
 * list to setData. The "from" argument chosen in initData switches between a paged browse mode and
 * a select mode, where items toggle through SelectGoodOb and each change is posted on the
 * "SearchSelect" bus. The history lives in searchHistory, in the flow layout's tags and in mmkv,
 * and clearHistory resets all three together.
 */
package com.brarelia.goods.feature.repo

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ParameterizedTypeImpl
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.mmkv
import com.brarelia.common.toJsonString
import com.brarelia.common.visible
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.data.goods.SelectGoodOb
import com.brarelia.data.live.SelectGood
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentMyRepoSearchBinding
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver

class MyRepoSearchFragment : BaseFragment<GFragmentMyRepoSearchBinding>() {
    private val goodVm: MyGoodRepoVm by obtainViewModel(MyGoodRepoVm::class.java)
    /**
     * The last searched keyword, which pull-to-refresh and load more reuse so that paging stays on
     * the same search.
     */
    private var key:String=""
    val adapter: RvItemMyRepoGoodAdapter by lazy {
        RvItemMyRepoGoodAdapter()
    }
    /**
     * History is stored under a key that includes the user's liveNum, so each such value keeps its
     * own list.
     */
    private val mmkvKey:String by lazy {
        "searchRepoGood${UserApi.infoApi().liveNum()}"
    }

    private lateinit var from:String
    private val searchHistory:MutableList<String> by lazy {
        ArrayList()
    }
    /**
     * Maps each keyword to its tag view, so searching a known keyword moves its existing tag
     * instead of adding a duplicate.
     */
    private val keyMap:MutableMap<String,View> by lazy {
        mutableMapOf()
    }
    override fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        LogUtils.e("显示${javaClass.simpleName}")
        initRv()
        binding().ivDeleteHistory.setOnClickListener { clearHistory() }
        initRefresh()
    }

    private fun initRv() {
        binding().gRvSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding().gRvSearchResult.adapter = adapter
    }
    private fun initRefresh(){
        binding().gRefresh.setOnRefreshListener {
            goodVm.fetchRepoGood("",1,this@MyRepoSearchFragment.key)
        }
        binding().gRefresh.setOnLoadMoreListener {
            // page left at its default
            goodVm.fetchRepoGood("",key = this@MyRepoSearchFragment.key)
        }
    }

    /**
     * Only valid after initData has set from; calling it earlier throws because the field is
     * lateinit.
     */
    private fun isSelect():Boolean{
        return from == "select"
    }

    override fun initData(savedInstanceState: Bundle?, args: Bundle?) {
        // The fragment needs a "from" argument; if it is missing, the !! throws here.
        from = requireArguments().getString("from")!!
        if(isSelect()){
            // Select mode turns off refresh and load more, so a search there shows one page only.
            binding().gRefresh.setEnableRefresh(false)
            binding().gRefresh.setEnableLoadMore(false)
            adapter.isOpenSelect = true
            goodVm.isFromLive = true
            adapter.setOnItemClickListener { _, view, position ->
                val item = adapter.getItem(position)
                if (item.spuLabel==null) {
                    return@setOnItemClickListener
                }
                // The tick is flipped and the change posted only when SelectGoodOb.select accepts
                // the item; if it refuses, the row stays as it was.
                if(SelectGoodOb.select(item.id,item.spuLabel!!)){
                    val nextState = !item.isSelected
                    item.isSelected = nextState
                    val ivSelect = view.findViewById<View>(R.id.g_iv_select)
                    ivSelect.isSelected = nextState
                    LiveEventBus.get<SelectGood>("SearchSelect").post(SelectGood(item.spuLabel!!.toLong(),item.id))
                }
            }
        }
        goodVm.repoGood.vmObserver(this){
            onSuccess {
                if(it.isEmpty()){
                    showEmptyResult()
                }else{
                    // 显示
                    showResult()
                }
                setData(it)
            }
            onError {
                // Only the list whose load more failed steps the page back, so its next load more asks
                // for that page again.
                if (binding().gRefresh.isLoading) binding().gRefresh.finishLoadMore().also { goodVm.goodsPage-- }
                else binding().gRefresh.finishRefresh()
            }
        }
        // 加载历史记录
        initHistorySearch()
    }

    fun setData(goods:Collection<RepoGoodEntity>?){
        // Page 1 replaces the list and any other page appends to it, so the view model's goodsPage
        // decides whether this is a new search or more rows.
        if (goodVm.goodsPage == 1) {
            binding().gRefresh.finishRefresh()
            adapter.setList(goods)
        } else {
            adapter.addData(goods ?: emptyList())
            binding().gRefresh.finishLoadMore()
        }
        if(this.isSelect()){
            // 判断是不是已经选过了
            goods?.forEach {
                val spuLabel = it.spuLabel
                if(spuLabel != null && SelectGoodOb.contains(spuLabel,it.id)){
                    it.isSelected = true
                }
            }
        }else{
            // A full page of 10 items means more may follow. For example, 10 items keep load more
            // on, while 7 items, none, or null turn it off.
            binding().gRefresh.setNoMoreData(!(goods != null && goods.isNotEmpty() && goods.size == 10))
        }
    }

    fun showResult(){
        binding().gLlSearchResult.visible()
        binding().llSearchHistory.gone()
        binding().gLlSearchEmpty.gone()
        binding().gRefresh.visible()
    }

    fun showEmptyResult(){
        binding().gLlSearchResult.visible()
        binding().llSearchHistory.gone()
        binding().gLlSearchEmpty.visible()
        binding().gRefresh.gone()
    }

    private fun showHistory(){
        binding().gLlSearchResult.gone()
        if(searchHistory.isEmpty()){
            binding().llSearchHistory.gone()
        }else{
            binding().llSearchHistory.visible()
        }
    }

    /**
     * Each resume switches back to the history view and hides any results shown before.
     */
    override fun onResume() {
        super.onResume()
        showHistory()
    }

    fun clearSearch(){
        showHistory()
    }

    fun startSearch(keyWord:String){
        LogUtils.e("开始搜索")
        loadData(keyWord)
        saveKeyWord(keyWord)
        addKeyWordToFlow(keyWord)
    }

    /**
     * The key is saved before the fetch so later refresh and load more calls use this keyword.
     */
    private fun loadData(keyWord: String) {
        key = keyWord
        goodVm.fetchRepoGood("",1,keyWord)
    }

    private fun initHistorySearch(){
        // 加载数据
        mmkv.decodeString(mmkvKey,"")?.let {
            if(it.isNotEmpty()){
                // The stored JSON is parsed as a list of strings; an empty string means there is
                // no saved history or it was cleared.
                val historyList = Gson().fromJson<List<String>>(it, ParameterizedTypeImpl(String::class.java))
                LogUtils.e("history = $historyList")
                historyList?.let {
                    searchHistory.addAll(it)
                }
            }
        }
        // 遍历添加tag
        searchHistory.forEach {
            addKeyWordToFlow(it)
        }
        // 空内容则隐藏 历史搜索
        showHistory()
    }

    /**
     * A repeated keyword is moved to the end of the list, which matches its tag moving to the
     * front of the layout.
     */
    private fun saveKeyWord(keyWord:String){
        // 先移除之前的
        if(searchHistory.contains(keyWord)){
            searchHistory.remove(keyWord)
        }
        // 有则在顶部显示
        searchHistory.add(keyWord)
        // 然后再保存
        val json = searchHistory.toJsonString()
        mmkv.encode(mmkvKey,json)
    }

    private fun clearHistory(){
        if(searchHistory.isEmpty()){
            return
        }
        // 移除所有的view
        binding().flSearchHistory.removeAllViews()
        // 清空列表
        searchHistory.clear()
        // 清空map
        keyMap.clear()
        // 清空保存的
        mmkv.encode(mmkvKey,"")
        showHistory()
    }

    // 添加到flow
    private fun addKeyWordToFlow(keyWord:String){
        // An existing tag is first removed from the layout if it is there, then put back at index
        // 0 below.
        val item = keyMap[keyWord]?.apply {
            if(binding().flSearchHistory.indexOfChild(this)!=-1){
                // 存在则先移除
                binding().flSearchHistory.removeView(this)
            }
        } ?: newTv(keyWord){
            // Tapping a tag publishes the word through searchWord and runs the search again, which
            // also moves this tag to the front.
            goodVm.searchWord.postValue(keyWord)
            this.startSearch(keyWord)
        }
        binding().flSearchHistory.addView(item,0)
        keyMap[keyWord] = item
    }

    private fun newTv(word:String,l:View.OnClickListener):View{
        val tv = TextView(this.requireContext())
        val tv_padding = DisplayUtil.dp2px(10f)
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.setLayoutParams(lp)

        // 设置背景
        val drawable = Shapee.with().corners(DisplayUtil.dp2px(4f)).stroke(DisplayUtil.dp2px(0.5f),tv.context.color("#DEDEDE")).build()
        tv.background = drawable
        // 设置字幕样式
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.text = word
        tv.setTextColor(Color.parseColor("#FF2E2E2E"))
        tv.textSize = 12f
        // Padding is 1.2 times the 10dp base on the sides and 0.8 times it on top and bottom. For
        // example, if 10dp is 30px, that gives 36px and 24px.
        tv.setPadding((tv_padding * 1.2).toInt(), (tv_padding * 0.8).toInt(), (tv_padding * 1.2).toInt(), (tv_padding * 0.8).toInt())
        tv.setOnClickListener(l)
        return tv
    }
}
