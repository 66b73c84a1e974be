/*
 * Shows a full-screen share sheet for a product card and carries out the chosen share action.
 * onCreate first builds one button per entry in sharePlatforms. It then parses entity.goodInfo and
 * fills the card: initRv lays out the cover images through ShareGoodImageAdapter, and initGood
 * fills the user, price and tip fields. The save and wxCirclePic actions turn the card container
 * gPopLlShareParent into a bitmap, and each of the three working actions dismisses the popup
 * afterwards.
 */
package com.brarelia.goods.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.common.umeng.share.ShareGoodsEntity
import com.brarelia.common.umeng.share.SharePlatform
import com.brarelia.common.umeng.share.Sharee
import com.brarelia.goods.R
import com.brarelia.module.api.user.UserApi

class ShareGoodGroupPop
constructor(
   context: Context,
   private val entity: ShareGoodGroupEntity,
   sharePlatforms: List<SharePlatform>? = null,
   private val layoutR: Int
)
    : FullScreenPopupView(context) {

   // Only initShareItem reads this, and only during onCreate, so a new list must be set before the
   // popup is created to change the button row; without one, six platforms are shown.
   var sharePlatforms: List<SharePlatform> = sharePlatforms ?: listOf(
      SharePlatform.wx,
      SharePlatform.wxCircle,
      SharePlatform.wxMiniApp,
      SharePlatform.picture,
      SharePlatform.poster,
      SharePlatform.wxCirclePic
   )

   // Each view below is found lazily in popupImplView on first use, so it is valid only after the
   // layout from getImplLayoutId is inflated, and layoutR must contain every id looked up here.
   private val popCancel: TextView by lazy {
      popupImplView.findViewById<TextView>(R.id.pop_cancel)
   }

   private val gGoodName: TextView by lazy {
      popupImplView.findViewById<TextView>(R.id.g_good_name)
   }
   private val gUsrName: TextView by lazy {
      popupImplView.findViewById<TextView>(R.id.g_usr_name)
   }
   private val gUsrHead: ImageView by lazy {
      popupImplView.findViewById<ImageView>(R.id.g_usr_head)
   }

   private val gGoodMiniCode: ImageView by lazy {
      popupImplView.findViewById<ImageView>(R.id.g_good_mini_code)
   }

   private val gGoodPrice: TextView by lazy {
      popupImplView.findViewById<TextView>(R.id.g_good_price)
   }

   private val gGoodGroupTip: TextView by lazy {
      popupImplView.findViewById<TextView>(R.id.g_good_group_tip)
   }

   private val gGoodCoverRv: RecyclerView by lazy {
      popupImplView.findViewById<RecyclerView>(R.id.g_good_cover_rv)
   }

   private val popLlShareRoot: LinearLayout by lazy {
      popupImplView.findViewById<LinearLayout>(R.id.pop_ll_share_root)
   }

   private val gPopLlShareParent: LinearLayout by lazy {
      popupImplView.findViewById<LinearLayout>(R.id.g_pop_ll_share_parent)
   }


   /**
    * 小程序分享
    */
   fun wxShare() {
      // Shares a mini-app link built from the entity's path, title, userName and thumbnail URL
      // rather than the rendered card, then closes the popup.
      Sharee.with(context).platform(SharePlatform.wxMiniApp)
         .asMiniApp(entity.path, entity.title, entity.userName, entity.thumbImageUrl)
         .share()
      dismiss()
   }

   /**
    * 朋友圈分享
    */
   fun wxCircleShare() {
      LogUtils.e("朋友圈分享")
      // The card is captured while the popup is still showing and is dismissed only afterwards;
      // savePicture captures it the same way.
      val bitmap = ImageUtils.view2Bitmap(gPopLlShareParent)
      Sharee.with(context).platform(SharePlatform.wxCircle)
         .asImage(null, bitmap)
         .share()
      dismiss()
   }

   /**
    * 保存到本地
    */
   fun savePicture() {
      val bitmap = ImageUtils.view2Bitmap(gPopLlShareParent)
      ImageSaveUtils.saveImage(context, bitmap, "card")
      dismiss()
   }

   override fun getImplLayoutId(): Int {
      return layoutR
   }

   override fun onCreate() {
      super.onCreate()
      popCancel.setOnClickListener {
         dismiss()
      }
      initShareItem()
      // entity.goodInfo must hold a ShareGoodsEntity as JSON; both init steps below read the
      // parsed result, and an empty goodInfo leaves the card unfilled.
      val good = Gson().fromJson(entity.goodInfo, ShareGoodsEntity::class.java) ?: return
      initRv(good)
      initGood(good)
   }


   private fun initGood(good: ShareGoodsEntity) {
      // The name and avatar come from UserApi.infoApi() rather than from the entity, and the name
      // is reused below for the type 3 tip.
      val api = UserApi.infoApi()
      val userName = api.username()
      Glide.with(context).load(api.head()).into(gUsrHead)
      gUsrName.text = userName
      Glide.with(context).load(good.appletCode).into(gGoodMiniCode)
      gGoodName.text = good.goodsTitle ?: ""
      // Type 2 hides the title; other types show it, and a null goodsTitle gives empty text.
      if (good.type == 2) {
         gGoodName.gone()
      } else {
         gGoodName.visible()
      }
      LogUtils.e("good:$good")
      gGoodPrice.text = "¥${good.goodsPrice}"
      // Type 3 puts the user name in front of desc with no separator, so name "A" and desc "B"
      // give "AB"; other types show desc alone.
      if (good.type == 3) {
         gGoodGroupTip.text = "$userName${good.desc}"
      } else {
         gGoodGroupTip.text = good.desc
      }
   }

   private fun initRv(good: ShareGoodsEntity) {
      val list = good.goodsUrl?.split(",") ?: emptyList()
      LogUtils.e("list:$list")

      val itemSpace = DisplayUtil.dp2px(1f).toInt()
      val rvAdapter = ShareGoodImageAdapter(list.toMutableList(), good)
      // The image count picks the layout: 1 gives a single column and 3 a three-column grid. Any
      // other count, including the empty list from a null goodsUrl, gives a two-column grid. For
      // example, "a,b,c" splits into 3 URLs, and the adapter sizes their cells to 86 dp.
      gGoodCoverRv.layoutManager = when (list.size) {
         1 -> {
            LinearLayoutManager(context)
         }
         3 -> {
            gGoodCoverRv.addItemDecoration(GridSpaceItemDecoration(3, itemSpace, itemSpace))
            GridLayoutManager(context, 3)
         }
         else -> {
            gGoodCoverRv.addItemDecoration(GridSpaceItemDecoration(2, itemSpace, itemSpace))
            GridLayoutManager(context, 2)
         }
      }
      gGoodCoverRv.adapter = rvAdapter
   }

   private fun initShareItem() {
      sharePlatforms.forEach { platform ->
         val tv = TextView(context)
         // Zero width with weight 1 gives every button an equal share of the row.
         val lParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
         )
         // The mini-app entry gets the fixed label "微信好友" instead of its title.
         tv.text = if (platform == SharePlatform.wxMiniApp) "微信好友" else platform.title
         tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
         tv.setTextColor(context.color(R.color.txt_black))
         tv.gravity = Gravity.CENTER_HORIZONTAL
         tv.compoundDrawablePadding = DisplayUtil.dp2px(10f).toInt()
         // This is the drawable id drawn above the label. wxCircle and wxCirclePic use one icon,
         // and poster or any other platform falls back to share_ic_hb.
         val gravity = when (platform) {
            SharePlatform.wx -> R.drawable.share_ic_wechat
            SharePlatform.wxCircle -> R.drawable.share_ic_wechat_circle
            SharePlatform.wxMiniApp -> R.drawable.share_ic_mini
            SharePlatform.wxCirclePic -> R.drawable.share_ic_wechat_circle
            SharePlatform.picture -> R.drawable.share_ic_save_image
            else -> R.drawable.share_ic_hb
         }
         tv.setCompoundDrawablesWithIntrinsicBounds(
            0,
            gravity,
            0, 0
         )

         // Only wxCirclePic, wxMiniApp and picture run an action; wx, wxCircle, poster and any
         // other platform just show a toast and leave the popup open.
         tv.setOnClickListener {
            when (platform) {
               SharePlatform.wxCirclePic -> {
                  wxCircleShare()
               }
               SharePlatform.wxMiniApp -> {
                  wxShare()
               }
               SharePlatform.picture -> {
                  savePicture()
               }
               else -> {
                  ToastUtils.showShort("${platform.title}分享还未开放")
               }
            }
         }
         tv.layoutParams = lParams
         popLlShareRoot.addView(tv)
      }
   }

}
