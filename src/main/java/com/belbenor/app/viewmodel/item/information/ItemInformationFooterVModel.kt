/*
 * Drives the footer row of an information post, exposing the like count, the liked state and an
 * ownership flag as observables, plus click listeners for like, share, edit and delete.
 * Construction subscribes to the RxProperty holding the entity and to a like-event stream filtered
 * by post id, so both sources write the same loveNum and isLove fields. Every action reads the
 * current entity through checkInformation, which throws when the property is empty, so a value
 * must be present before any click. Delete asks for confirmation, sends the request, broadcasts
 * change events and closes the hosting activity.
 */
package com.belbenor.app.viewmodel.item.information

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemInformationFooterBinding
import com.belbenor.app.entity.request.LikeParam
import com.belbenor.app.entity.request.ShareEntity
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.enumerate.ShareType
import com.belbenor.app.helper.ShareHelper
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.module.impl.InformationModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.information.PostInformationActivity
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.view.dialog.ShareDialog
import com.belbenor.app.viewmodel.dialog.share.ShareDialogVModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxFilters
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ItemInformationFooterVModel(var information: RxProperty<InformationEntity>)
    : BaseViewModel<BindingView<ItemInformationFooterBinding>>() {

    var loveChangeCallback: Action2? = null

    // 是否是自己的帖子
    var isMine = ObservableBoolean(false)

    // 点赞数量
    var loveNum = ObservableInt()
    // 是否点赞，默认否
    var isLove = ObservableBoolean()

    override fun getItemLayoutId(): Int = R.layout.item_information_footer

    /**
     * Subscribing at construction, before any view attaches, keeps the fields current by the time
     * the layout binds them.
     */
    init {
        observableInformation()
        subLikeInformationBus()
    }

    override fun onViewAttached(view: View?) {
    }

    private fun checkInformation(): InformationEntity {
        // Throws IllegalStateException when the property holds null, and every action and
        // like-event filter below goes through this check.
        return information.get() ?: kotlin.error("information must be not null!!")
    }

    private fun isAuthor(author: Int): Boolean {
        // Because of the short-circuit, userEntity is read and asserted non-null only when someone
        // is logged in, and a logged-out user is never the author.
        return LocalUser.getInstance().isLoggedIn && (author == LocalUser.getInstance().userEntity.get()!!.id)
    }

    private fun newShareEntity(): ShareEntity {
        val information = checkInformation()
        // With 25 characters of content, title becomes the first 20 characters plus "..." while
        // title1 keeps all 25; at 30 or fewer characters, title1 is the content unchanged.
        val title = if (information.content.length > 20) "${information.content.substring(0, 20)}..." else information.content
        val title1 = if (information.content.length > 30) "${information.content.substring(0, 30)}..." else information.content
        return ShareEntity(
            title,
            information.url,
            when {
                // Without a video, the image is the first photo's url, which requires photoUrls to
                // be non-empty because first() throws otherwise. With a video, the thumbnail url
                // is used instead, and a null url becomes "".
                information.videoUrl.isNullOrEmpty() -> information.photoUrls.first().url
                else -> information.thumbnail.url
            } ?: "",
            title1
        )
    }

    private fun observableInformation() {
        // Values are switched to the main thread before null filtering, so the observable fields
        // change on the UI thread. Side effects live in doOnNext, which is why the subscriber
        // itself is empty and only errors are logged.
        information.observeOn(AndroidSchedulers.mainThread())
                .compose(RxFilters.filterNotNull())
                .doOnNext {
                    this.loveNum.set(it.likeCount)
                    this.isLove.set(it.liked) // 更新帖子点赞状态
                    isMine.set(isAuthor(it.author.id)) // 更新帖子作者
                }.compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(
                        Functions.emptyConsumer<InformationEntity>(),
                        RxActions.errorConsumer("--observableInformation--")
                )
                .addTo(compositeDisposable)
    }

    /**
     * 本地同步帖子点赞数据
     */
    private fun subLikeInformationBus() {
        TideJapanHelper.getInstance().subscribeLikeEvent(this, {
            // This match runs per event against the entity held at that moment, not the one
            // present at construction.
            it.informationId == checkInformation().id
        }, {
            this.loveNum.set(it.count)
            this.isLove.set(it.status)
        })
    }

    private fun deleteInformation(id: Int) {
        InformationModuleImpl.getInstance().removeLike(LikeParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The spinner appears when the request is subscribed, and doFinally dismisses
                    // it after both success and error.
                    ProgressDialogHelper.showLoading(context, R.string.loading)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Asserts that the entity is still present; context must be an Activity for
                    // the finish call that follows.
                    TideJapanHelper.getInstance().sendTopicDelete(information.get()!!.topic)
                    TideJapanHelper.getInstance().sendIdDelete(getString(R.string.str_delete))
                    RxBus.getDefault().send(getString(R.string.str_save_loading), "tide_japan_data_change")
                    (context as Activity).finish()
                }.doFinally {
                    ProgressDialogHelper.dismissDialog()
                }.compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(
                        Functions.emptyConsumer<HttpResult<Any>>(),
                        RxActions.errorConsumer("--deleteInformation--")
                ).addTo(compositeDisposable)
    }

    private fun editInformation(videoUrl: String) {
        context.run {
            val intent = Intent(this, PostInformationActivity::class.java)
            // Despite the parameter name, this passes the marker "PHOTO" or "VIDEO". The entity
            // goes under "flag" as a Parcelable, the way PostInformationActivity reads it.
            intent.putExtra("data", videoUrl)
            // A literal marker string, separate from the entity itself.
            intent.putExtra("information", "information")
            intent.putExtra("flag", checkInformation())
            view.context.startActivity(intent)
        }
    }

    fun actionLove(): View.OnClickListener {
        return View.OnClickListener {
            // 点赞或取消点赞
            TideJapanHelper.getInstance().likeInformation(checkInformation().id)
        }
    }

    fun actionShare(): View.OnClickListener {
        return View.OnClickListener {
            // The share entity is built at click time, so it reflects the entity held when the
            // button is pressed.
            ShareDialog(context).apply {
                (viewModel as ShareDialogVModel).call =
                        ShareHelper.instance.createShareAction(newShareEntity(), this@ItemInformationFooterVModel, ShareType.INFORMATION)
            }.show()
        }
    }

    fun actionEdit(): View.OnClickListener {
        return View.OnClickListener {
            // An empty or null videoUrl yields "PHOTO", and any non-empty one yields "VIDEO".
            val videoOrPhoto = if (checkInformation().videoUrl.isNullOrEmpty()) "PHOTO" else "VIDEO"
            editInformation(videoOrPhoto)
        }
    }

    fun actionDelete(): View.OnClickListener {
        return View.OnClickListener {
            ConfirmDialog(view.context,
                    getString(R.string.str_delete_hint),
                    getString(R.string.str_exit_cancel),
                    getString(R.string.str_exit_confirm),
                    null,
                    Callback<View> {
                        // The entity is read when the user confirms, not when the dialog opens,
                        // and its id is narrowed to Int for the request.
                        deleteInformation(checkInformation().id.toInt())
                    }
            ).show()
        }
    }
}
