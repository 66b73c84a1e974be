/*
 * Binds material entries (IActive) into rows through data binding: convert sets the binding
 * variables and the collect state, then initContentType picks a layout by content type. Single
 * images and videos load the first picture into one sized cover view through the inherited Glide
 * builder. Multi-image entries fill a nested RecyclerView driven by the inner MaterialImgAdapter.
 * All nested lists share one RecycledViewPool, so image cells can move between rows. Collect,
 * share and cover taps are registered as child clicks, while image taps inside the grid go to
 * photoClick.
 */
package com.brarelia.goods.feature.material

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.visible
import com.brarelia.cui.RoundImageView
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.interfaces.IActive
import com.brarelia.data.interfaces.MaterialType
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GRvItemMaterialBinding

import kotlin.math.max

class MaterialAdapter(context: Context) :
    RvSingleGlideAdapter<IActive, BaseDataBindingHolder<GRvItemMaterialBinding>>(
        R.layout.g_rv_item_material,
        context
    ) {

    companion object {
        /**
         * This is lazy, so the dp conversion runs on first use; it pads each nested image cell on
         * all four sides.
         */
        private val margin by lazy {
            DisplayUtil.dp2px(2f).toInt()
        }

        /**
         * This is the side length in px of each nested image cell; resize also returns a square
         * three times this size when dimensions are unknown.
         */
        private val w80 by lazy {
            DisplayUtil.dp2px(80F).toInt()
        }
        /**
         * This is not lazy, so it is computed when the companion first loads; resize compares the
         * image's longer side against it.
         */
        private val DEFAULT_MAX_SIZE = DisplayUtil.dp2px(256F) //正方形最大边长
    }


    /**
     * Both drawables are fetched once per adapter on first use and reused by setCollect for every
     * row.
     */
    private val collectDrawableYes by lazy {
        ContextCompat.getDrawable(context, R.drawable.g_ic_collect_yes)
    }
    private val collectDrawableNo by lazy {
        ContextCompat.getDrawable(context, R.drawable.g_ic_collect_no)
    }
    /**
     * One rounded main-color background is built once and handed to every row's binding as tvGb.
     */
    private val tvCollectBg by lazy {
        Shapee.with()
            .solid(context.color(R.color.main_color))
            .corners(DisplayUtil.dp2px(4F))
            .build()
    }

    /**
     * Receives the tapped index and the nested adapter's own covers list, not a copy, so its
     * contents change when that row is rebound.
     */
    var photoClick: ((position: Int, covers: List<String>) -> Unit)? = null
    var videoClick: ((ivCover: ImageView, cover: String) -> Unit)? = null

    //注册子控件点击
    init {
        // These ids must exist in g_rv_item_material for the item-child click listener to fire on
        // them.
        addChildClickViewIds(R.id.g_material_ll_collect, R.id.g_material_tv_share, R.id.g_iv_material_cover)
    }

    override fun convert(holder: BaseDataBindingHolder<GRvItemMaterialBinding>, item: IActive) {
        // Rows without a data binding are left unbound.
        val b = holder.dataBinding ?: return
        b.info = item

        val gMaterialLlCollect = b.gMaterialLlCollect
        // Collect state is applied both directly to the views and through the isCollect binding
        // variable.
        setCollect(gMaterialLlCollect, item.isCollect())
        b.isCollect = item.isCollect()
        b.tvGb = tvCollectBg
        //查看内容类型 设置显示控件 并现实
        initContentType(item, b)
    }

    private fun initContentType(item: IActive, binding: GRvItemMaterialBinding) {
        // A recycled row keeps its nested adapter, so the adapter is created and joined to the
        // shared pool only when the list has none yet.
        var adapter = binding.gRvMaterialCover.adapter as? MaterialImgAdapter
        if (adapter == null) {
            adapter = MaterialImgAdapter()
            binding.gRvMaterialCover.adapter = adapter
            binding.gRvMaterialCover.setRecycledViewPool(rvImgPool)
        }
        // When pictures is null, the cover views keep whatever a previous bind set on them.
        val pictures = item.pictures() ?: return
        when (item.contentType()) {
            MaterialType.SingleImg -> {
                //单图
                binding.gIvPlayController.gone()
                // Cover size follows the entry's reported dimensions, not those of the loaded
                // image.
                val size = resize(item.imageWidth(), item.imageHeight())
                binding.gIvMaterialCover.layoutParams = FrameLayout.LayoutParams(size[0], size[1])
                builder.load(pictures[0])
                    .into(binding.gIvMaterialCover)
            }
            MaterialType.SingleVideo -> {
                //视频
                binding.gIvPlayController.visible()  // 视频
                val size = resize(item.imageWidth(), item.imageHeight())
                binding.gIvMaterialCover.layoutParams = FrameLayout.LayoutParams(size[0], size[1])
                builder.load(pictures[0])
                    .into(binding.gIvMaterialCover)
            }
            MaterialType.MultiImg -> {
                //多图
                binding.gIvPlayController.gone()
                // Four pictures make a 2 × 2 grid; any other count uses three columns, so five
                // pictures give rows of 3 and 2.
                val spanCount = if (pictures.size == 4) 2 else 3
                binding.gRvMaterialCover.layoutManager = GridLayoutManager(context, spanCount)
                adapter.setNewData(pictures)
            }
            else -> {
                binding.gIvPlayController.gone()
            }
        }
    }


    /**
     * 返回对应的imageW imageH
     */
    private fun resize(w: Int, h: Int): IntArray {
        var scale = 1F
        // When width or height is unknown, the result falls back to a square three times w80, i.e.
        // 240dp.
        if (w == 0 || h == 0) return intArrayOf(w80 * 3, w80 * 3)
        val max = max(w, h)
        val maxSize = DEFAULT_MAX_SIZE.toInt()
        // Scale only shrinks. With 256dp equal to 256 px, a 1000 × 500 image gives scale 3.906 and
        // returns 256 × 128, while a 200 × 100 image keeps scale 1 and stays 200 × 100.
        if ((max) > maxSize) scale = (max).toFloat() / maxSize

        return intArrayOf((w / scale).toInt(), (h / scale).toInt())
    }

    /**
     * 设置收藏
     */
    fun setCollect(parent: View, isCollect: Boolean) {
        // Both children are looked up inside parent, so parent must be the container holding these
        // ids.
        val ivCollect = parent.findViewById<ImageView>(R.id.g_material_iv_collect)
        val tvCollect = parent.findViewById<TextView>(R.id.g_material_tv_collect)
        ivCollect.setImageDrawable(if (isCollect) collectDrawableYes else collectDrawableNo)
        tvCollect.text = if (isCollect) "已收藏" else "收藏"
    }


    fun shareMaterial(tv: TextView, item: IActive) {
        tv.text = item.sharePeople()
    }


    /**
     * Every row's nested list shares this pool; a row gets it the first time its nested adapter is
     * created.
     */
    val rvImgPool = RecyclerView.RecycledViewPool()

    /**
     * Hands all of an entry's pictures to the base adapter, or null when the entry has none.
     */
    override fun imgUrls(item: IActive): List<String>? {
        return item.pictures()
    }


    /**
     * 多图
     */
    inner class MaterialImgHolder(val v: ImageView) : RecyclerView.ViewHolder(v)

    inner class MaterialImgAdapter :
        RecyclerView.Adapter<MaterialImgHolder>() {

        private val covers: MutableList<String> by lazy { ArrayList() }

        /**
         * Replaces the contents of the same list instance and redraws all cells, so a list earlier
         * passed to photoClick now holds the new pictures.
         */
        fun setNewData(pics: List<String>) {
            covers.run {
                clear()
                addAll(pics)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialImgHolder {
            val context = parent.context
            val rv = RoundImageView(context)
            rv.scaleType = ImageView.ScaleType.CENTER_CROP
            rv.setRadius(DisplayUtil.dp(3))
            rv.layoutParams = RecyclerView.LayoutParams(w80, w80).apply {
                setMargins(margin, margin, margin, margin)
            }
            val holder = MaterialImgHolder(rv)
            // The listener is set once per holder, so the position is read at click time.
            rv.setOnClickListener {
                //图片点击
                val adapterPosition = holder.bindingAdapterPosition
                // Drops taps on detached cells, or on cells whose index no longer fits after
                // setNewData shrank the list.
                if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= covers.size) return@setOnClickListener
                // Reports the tapped URL under the active_image_detail key before photoClick is
                // called.
                UmEventOb.umEvent(UM_Key.active_image_detail, mapOf("url" to covers[adapterPosition]))
                photoClick?.invoke(adapterPosition, covers)
            }
            return holder
        }

        override fun onBindViewHolder(holder: MaterialImgHolder, position: Int) {
            // Shows a white placeholder while loading, the error drawable on failure, and a
            // cross-fade on success.
            val url = covers[position]
            builder.load(url)
                .placeholder(R.color.white)
                .error(R.drawable.pic_img_load_error)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.v)
        }

        override fun getItemCount(): Int = covers.size

    }
}
