/*
 * Card item for one InformationEntity in a two-column tide japan list. Construction fills the
 * observable fields from the entity. It also subscribes, through TideJapanHelper and filtered by
 * this entity's id, to edit events and like events. An edit replaces info and refills every field.
 * A like event updates only the count and the liked flag, leaving info itself unchanged. The click
 * listeners like after login, pass the entity to the optional callback, or open the author's
 * information screen.
 */
package com.belbenor.app.viewmodel.item.tide.japan

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemTideJapanCardBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.helper.choose
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.information.OtherInformationActivity

import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

import io.galvafen.utils.util.CollectionUtils
import io.galvafen.utils.util.ScreenUtils

import org.jetbrains.anko.startActivity

class ItemTideJapanCardVModel(var info: InformationEntity, var call: Callback<InformationEntity>? = null) :
    BaseViewModel<BindingView<ItemTideJapanCardBinding>>(), DiffComparable<InformationEntity> {
    /**
     * 用户头像
     */
    var avatar = ObservableField<String>()

    /**
     * 点赞数
     */
    var likeNum = ObservableField<String>()

    /**
     * 图片
     */
    var thumbnail = ObservableField<String>()

    /**
     * 图片高
     */
    var height = ObservableInt()

    /**
     * 用户昵称
     */
    var name = ObservableField<String>()

    /**
     * 是否点赞
     */
    var isLike = ObservableBoolean()

    /**
     * 内容
     */
    var content = ObservableField<String>()

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 210 dp at density
     * 3.0 gives 630.5, which becomes 630.
     */
    private fun Context.dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 按半屏宽度等比缩放图片高度，超过 210dp 时取 dp_210
     */
    private fun getHeight(thumbnailHeight: Int, thumbnailWidth: Int): Int {
        // Subtracts 12 from the screen width in pixels, then halves it; a 1080 px screen gives
        // 534.
        val width = (ScreenUtils.getScreenWidth(AppManager.currentActivity()) - 12) / 2
        // A zero thumbnailWidth makes the ratio infinite. The product then converts to
        // Int.MAX_VALUE and is capped, unless the height is also zero, where NaN converts to 0.
        val ratio = width.toFloat() / thumbnailWidth
        val height = (thumbnailHeight * ratio).toInt()
        // The limit is computed with dp2px but the capped value comes from the dp_210 dimension.
        // For example, a 600 tall by 800 wide photo on a 1080 px screen scales by 0.6675 to 400,
        // which stays under a 630 px limit at density 3.
        return if (height > AppManager.currentActivity().dp2px(210f)) ResHelper.getDimensionPixelSize(R.dimen.dp_210) else height
    }

    /**
     * 初始化数据
     *
     */
    private fun initInformation(informationEntity: InformationEntity) {
        val author = informationEntity.author
        val name = author.nickname.isNotEmpty().choose(author.nickname, author.phone)
        this.name.set(name)
        this.avatar.set(author.avatar)
        // The first photoUrls entry wins, and the thumbnail is used only when that list is empty.
        // Height, width and url all come from the same photo, so the card's height matches the
        // image it shows.
        val photo = if (CollectionUtils.isEmpty(informationEntity.photoUrls)) {
            informationEntity.thumbnail
        } else {
            informationEntity.photoUrls.first()
        }
        height.set(
            getHeight(
                photo.height,
                photo.width
            )
        )
        isLike.set(informationEntity.liked)
        likeNum.set(informationEntity.likeCount.toString())
        thumbnail.set(photo.url)
        content.set(informationEntity.content)
    }


    private fun subEditInformationBus() {
        TideJapanHelper.getInstance()
            .subscribeInformationEdit(this,
                { info.id == it.id }, {
                    // info is replaced before refilling, so later clicks and diff comparisons use
                    // the edited entity.
                    info = it
                    initInformation(it)
                })
    }

    private fun subLikeInformationBus() {
        TideJapanHelper.getInstance()
            .subscribeLikeEvent(this, { it.informationId == info.id },
                {
                    likeNum.set(it.count.toString())
                    isLike.set(it.status)
                })
    }


    /**
     * 登录后点赞
     */
    fun actionClick(): View.OnClickListener = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            TideJapanHelper.getInstance()
                .likeInformation(info.id)
        }
    }

    /**
     * 进入资讯详情
     */
    fun actionEnterInformation(): View.OnClickListener = View.OnClickListener {
        // Does nothing when no callback was given.
        call?.run {
            this.call(info)
        }
    }

    /**
     * 进入他人资讯列表
     */
    fun actionEnterUser(): View.OnClickListener = View.OnClickListener {
        // The author is passed under the "data" key.
        context.startActivity<OtherInformationActivity>("data" to info.author)
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId(): Int = R.layout.item_tide_japan_card

    override fun getDiffCompareObject(): InformationEntity = info


    override fun isDataEquals(other: InformationEntity?): Boolean = other == info

    /**
     * This block sits after the field declarations because Kotlin runs initializers in declaration
     * order. Placed earlier, the observable fields would still be null when initInformation sets
     * them.
     */
    init {
        initInformation(info)
        subEditInformationBus()
        subLikeInformationBus()
    }
}
