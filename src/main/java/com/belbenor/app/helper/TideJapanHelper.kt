/*
 * Carries topic, information, delete and like events between screens over the shared RxBus,
 * picking events by class and a tag string. Send methods post an entity under a tag. Each
 * subscribe method takes a view model, a predicate and a handler: it passes matching events to the
 * handler on the main thread and ties the subscription to the view model's lifecycle and composite
 * disposable. likeInformation calls the information module, stamps the returned like with the
 * requested id and rebroadcasts it through sendLikeEvent, so like subscribers see the result. One
 * lazily built instance is reached through getInstance.
 */
package com.belbenor.app.helper

import com.belbenor.app.entity.request.LikeParam
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.LikeEntity
import com.belbenor.app.entity.response.TopicEntity
import com.belbenor.app.module.impl.InformationModuleImpl
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.bus.RxBus
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxDisposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class TideJapanHelper private constructor() {

    /** Post Topic */
    fun sendTopicPost(topic: TopicEntity) {
        RxBus.getDefault().send(topic, TAG_POST)
    }

    /**
     * The predicate runs before observeOn, so it runs on the sender's thread, and only the handler
     * runs on the main thread. The subscriber's own consumer is empty because the handler does the
     * work in doOnNext. Adding the disposable to the view model's compositeDisposable stops
     * delivery when that container is cleared. An error goes to the labelled error consumer and
     * ends the stream.
     */
    fun subscribeTopicPost(
        vModel: BaseViewModel<*>,
        isSendFunc: ((TopicEntity) -> Boolean),
        func: ((TopicEntity) -> Unit)
    ) {
        RxBus.getDefault().receiveEvent(TopicEntity::class.java, TAG_POST)
            .compose(RxFilters.filterNotNull())
            .filter(isSendFunc)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(func)
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subPostInformationBus--"))
            .addTo(vModel.compositeDisposable)
    }

    /** Post Information */
    fun sendInformationPost(information: InformationEntity) {
        RxBus.getDefault().send(information, TAG_POST)
    }

    fun subscribeInformationPost(
        vModel: BaseViewModel<*>,
        isSendFunc: ((InformationEntity) -> Boolean),
        func: ((InformationEntity) -> Unit)
    ) {
        // Works like subscribeTopicPost, but for InformationEntity events under the post tag, such
        // as those from sendInformationPost.
        RxBus.getDefault().receiveEvent(InformationEntity::class.java, TAG_POST)
            .compose(RxFilters.filterNotNull())
            .filter(isSendFunc)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(func)
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subPostInformationBus--"))
            .addTo(vModel.compositeDisposable)
    }

    /** Edit Information */
    fun subscribeInformationEdit(
        vModel: BaseViewModel<*>,
        isSendFunc: ((InformationEntity) -> Boolean),
        func: ((InformationEntity) -> Unit)
    ) {
        // Uses the edit tag, so posts of the same class under the post tag do not reach this
        // handler.
        RxBus.getDefault().receiveEvent(InformationEntity::class.java, TAG_EDIT)
            .compose(RxFilters.filterNotNull())
            .filter(isSendFunc)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(func)
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subPostInfomartionRxBus--"))
            .addTo(vModel.compositeDisposable)
    }

    /** Edit Topic */
    fun subscribeTopicEdit(
        vModel: BaseViewModel<*>,
        isSendFunc: ((TopicEntity) -> Boolean),
        func: ((TopicEntity) -> Unit)
    ) {
        RxBus.getDefault().receiveEvent(TopicEntity::class.java, TAG_EDIT)
            .compose(RxFilters.filterNotNull()).filter(isSendFunc)
            .observeOn(AndroidSchedulers.mainThread()).doOnNext(func)
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subPostInfomartionRxBus--"))
            .addTo(vModel.compositeDisposable)
    }

    /** Delete Topic */
    fun sendTopicDelete(topic: TopicEntity) {
        RxBus.getDefault().send(topic, TAG_DELETE)
    }

    /** Delete Information */
    fun sendInformationDelete(info: InformationEntity) {
        RxBus.getDefault().send(info, TAG_DELETE)
    }

    /** Delete InformationId */
    fun sendIdDelete(delete: String) {
        RxBus.getDefault().send(delete, TAG_DELETE)
    }

    /**
     * Listens for String events under the delete tag, such as ids passed to sendIdDelete. Topic
     * and information deletes use the same tag with a different class.
     */
    fun subscribeStringDelete(
        vModel: BaseViewModel<*>,
        isSendFunc: ((String) -> Boolean),
        func: ((String) -> Unit)
    ) {
        RxBus.getDefault().receiveEvent(String::class.java, TAG_DELETE)
            .compose(RxFilters.filterNotNull())
            .filter(isSendFunc)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(func)
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subPostInformationRxBus--"))
            .addTo(vModel.compositeDisposable)
    }

    fun sendLikeEvent(like: LikeEntity) {
        RxBus.getDefault().send(like, TAG_LIKE)
    }

    fun subscribeLikeEvent(
        vModel: BaseViewModel<*>,
        isSendFunc: ((LikeEntity) -> Boolean),
        func: ((LikeEntity) -> Unit)
    ) {
        // Unlike the other subscribers, there is no filterNotNull step, so the predicate receives
        // each LikeEntity exactly as the bus delivers it.
        RxBus.getDefault().receiveEvent(LikeEntity::class.java, TAG_LIKE)
            .filter(isSendFunc)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(func)
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subLikeInformationBus--"))
            .addTo(vModel.compositeDisposable)
    }

    /**
     * Holds only the most recent like request; a second call overwrites it, and each request's
     * doFinally disposes only that request.
     */
    private var subscription: Disposable? = null
    fun likeInformation(informationId: String) {
        // current is declared before it is assigned so the doFinally lambda can capture it and
        // dispose this request after completion, error or disposal.
        var current: Disposable? = null
        // informationId.toInt() runs before any request is made, so a non-numeric id such as "abc"
        // throws NumberFormatException here.
        current = InformationModuleImpl.getInstance().likeInformation(LikeParam(informationId.toInt()))
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { it ->
                it.informationId = informationId
                // The id is written onto the returned like before it is broadcast, so subscribers
                // can match it against their own item.
                sendLikeEvent(it)
            }
            .doFinally { RxDisposables.dispose(current) }
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--postTideJapanLike--"))
        subscription = current
    }

    companion object {
        /**
         * Each tag keeps one kind of bus traffic apart. Edit events arrive under TAG_EDIT.
         */
        private val TAG_POST = "tide_japan_post"
        private val TAG_DELETE = "tide_japan_delete"
        private val TAG_LIKE = "tide_japan_like"
        private val TAG_EDIT = "tide_japan_edit"

        /**
         * by lazy builds the instance on first access, and its default mode is synchronized, so
         * threads share one instance.
         */
        private val INSTANCE: TideJapanHelper by lazy {
            TideJapanHelper()
        }

        fun getInstance(): TideJapanHelper {
            return INSTANCE
        }
    }
}
