/*
 * Builds a news-detail page as a header/footer recycler list that is rebuilt from the information
 * property. Each non-null value is handled on the main thread: the adapter is cleared, then
 * refilled in order with a video item or photo banner (if any), the content item, and the
 * recommended-goods and recommended-article items when their lists are non-empty. The goods and
 * article fields are only checked when information emits. The subscription starts in init and is
 * tied to the view model's lifecycle and composite disposable.
 */
package com.belbenor.app.viewmodel.page

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.helper.isNotNull
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.information.ItemBannerVModel
import com.belbenor.app.viewmodel.item.information.ItemInformationArticleVModel
import com.belbenor.app.viewmodel.item.information.ItemInformationContentVModel
import com.belbenor.app.viewmodel.item.information.ItemInformationGoodsVModel
import com.belbenor.app.viewmodel.item.information.ItemVideoVModel
import app.ui.base.BindingView
import core.util.resource.ResHelper
import app.ui.binding.RelativeBaseBinding
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.galvafen.rx.RxFilters

class PagerNewsDetailsVModel(
  var information: RxProperty<InformationEntity>,//资讯信息与内容
  private var goodsList: ObservableField<List<ProductEntity>>,//推荐商品
  private var articleList: ObservableField<List<InformationEntity>>//推荐文章
) : BaseHFRecyclerVModel<BindingView<RelativeBaseBinding>>() {

  init {
    observableInformation()
  }

  private fun initInformationHeader(entity: InformationEntity) {
    // Video takes priority over photos. isVideoType reads information.get() rather than entity. A
    // non-empty videoUrl gives a video item; otherwise a banner is used only when photoUrls is
    // non-empty, and failing both no header item is added. For example, an empty videoUrl with
    // three photos yields a banner.
    val itemVModel: BaseViewModel<*>? = if (isVideoType()) {
      ItemVideoVModel(entity.videoUrl ?: "")
    } else {
      if (!entity.photoUrls.isNullOrEmpty()) {
        ItemBannerVModel(entity.photoUrls)
      } else {
        null
      }
    }

    itemVModel?.let {
      adapter.add(it)
    }
    //资讯内容
    adapter.add(ItemInformationContentVModel(entity.content))
  }

  /**
   * 初始化资讯商品与文章推荐列表数据
   */
  private fun initRecycleViewData() {
    // A null or empty goods list skips the goods section; the article list below follows the same
    // rule.
    if (goodsList.isNotNull() && goodsList.get().isNullOrEmpty().not()) {
      adapter.add(ItemInformationGoodsVModel(goodsList))
    }
    if (articleList.isNotNull() && articleList.get().isNullOrEmpty().not()) {
      adapter.add(ItemInformationArticleVModel(articleList as ObservableField<MutableList<InformationEntity>>))
    }
    // The adapter is notified once, after all items are added, rather than once per add.
    adapter.notifyDataChanged()
    toggleEmptyView()
  }


  /**
   * Returns false when the property currently holds null or the URL is empty.
   */
  private fun isVideoType(): Boolean {
    return !information.get()?.videoUrl.isNullOrEmpty()
  }

  /**
   * 观察资讯信息与内容，及商品与文章推荐列表数据
   */
  private fun observableInformation() {

    // Switching to the main thread before doOnNext is needed because the adapter is changed there.
    // Clearing first means a repeated emission replaces the list instead of appending a second
    // copy.
    information
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxFilters.filterNotNull())
      .doOnNext {
        adapter.clear()
        initInformationHeader(it)
        initRecycleViewData()
      }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observableInformation--"))
      .addTo(compositeDisposable)
  }

  override fun onViewAttached(view: View?) {
  }


  /**
   * The background colour is set after the parent has set up the recycler view.
   */
  override fun initRecyclerView() {
    super.initRecyclerView()
    recyclerView.setBackgroundColor(ResHelper.getColor(R.color.color_e7e7e7))
  }
}
