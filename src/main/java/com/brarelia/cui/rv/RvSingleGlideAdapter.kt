/*
 * Single-layout quick adapter that feeds Glide preloading while its list scrolls. While attached,
 * it registers a RecyclerViewPreloader that uses this adapter as both model and size provider. The
 * size comes from the first drawn item view, and the models come from URLs that subclasses return
 * through imgUrls or imgUrl. All requests start from one RequestBuilder.
 */
package com.brarelia.cui.rv

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.image.RecyclerViewPreloader
import java.util.Collections

/**
 * 针对Glide的预处理优化的 RV BaseAdapter ，内部提供了 glideManger builder 等
 * */
abstract class RvSingleGlideAdapter<T, K : BaseViewHolder>(layout: Int, data: MutableList<T>, context: Context) :
    BaseQuickAdapter<T, K>(layout, data), ListPreloader.PreloadModelProvider<T>,
    ListPreloader.PreloadSizeProvider<T> {
    val glideManager: RequestManager
    private val viewPreloadSizeProvider = ViewPreloadSizeProvider<T>()
    /**
     * A base RequestBuilder. loadPic uses it directly and each preload uses a copy of it.
     */
    protected val builder: RequestBuilder<Drawable>

    constructor(layout: Int, context: Context) : this(layout, ArrayList(), context)

    /**
     * Single-URL hook that is consulted only when imgUrls returns null.
     */
    protected open fun imgUrl(item: T): String? {
        return null
    }

    /**
     * Takes precedence over imgUrl whenever it returns non-null, even an empty list.
     */
    protected open fun imgUrls(item: T): List<String?>? {
        return null
    }

    private var preloadListener: RecyclerView.OnScrollListener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The scroll listener added here is removed again on detach.
        val preloader = RecyclerViewPreloader(glideManager, this, this, 4)
        recyclerView.addOnScrollListener(preloader)
        preloadListener = preloader
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        preloadListener?.let { recyclerView.removeOnScrollListener(it) }
        preloadListener = null
    }

    private var actualDimensions: IntArray? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val holder = super.onCreateViewHolder(parent, viewType)
        val view = holder.itemView
        // Several holders can be created before the first draw, so more than one listener may
        // register. The inner check lets only the first one to fire record the size.
        if (actualDimensions == null) {
            view.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (actualDimensions == null) {
                            actualDimensions = intArrayOf(view.width, view.height)
                        }
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
        }
        return holder
    }

    /**
     * Every item gets the same size, and the value stays null until an item view has been drawn.
     */
    override fun getPreloadSize(item: T & Any, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return actualDimensions
    }

    override fun getPreloadItems(position: Int): List<T> {
        // One preload item per position, and an empty data list yields nothing to preload.
        return if (data.isEmpty()) Collections.emptyList()
        else Collections.singletonList(
            data[position]
        )
    }

    override fun getPreloadRequestBuilder(item: T & Any): RequestBuilder<Drawable> {
        var model: String? = null
        val urls = imgUrls(item)
        if (urls != null) {
            val size = actualDimensions
            for (url in urls) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    if (model != null && size != null)
                        // clone() keeps the shared builder from taking on this model.
                        builder.clone().load(model).preload(size[0], size[1])
                    model = url
                }
            }
        } else {
            val url = imgUrl(item)
            if (url!= null && (url.startsWith("http://") || url.startsWith("https://")))
                model = url
        }
        return builder.clone().load(model)
    }

    /**
     * Uses the shared builder, adding a cross-fade transition.
     */
    fun loadPic(url: String?, v: ImageView) {
        builder.load(url).transition(DrawableTransitionOptions.withCrossFade()).into(v)
    }

    init {
        // Requests follow the lifecycle that Glide derives from this context.
        glideManager = Glide.with(context)
        builder = glideManager.asDrawable()
    }
}
