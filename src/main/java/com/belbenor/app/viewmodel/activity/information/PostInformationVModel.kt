/*
 * Drives the screen for writing a new post or editing an existing one, with either up to nine
 * photos or one video, up to three linked products, a topic and a text. onViewAttached builds the
 * header, tip and both lists, fills the form from informationEntity when it has an id, then loads
 * topics. Media items and the add tile share the photo adapter, and the shared `size` observable
 * holds how many slots remain. On submit the input is checked, then local media are uploaded
 * first: a video and then its thumbnail, or compressed photos. The returned server entries are
 * merged with the kept ones from the edited post and sent as a create or edit request, and success
 * closes the activity. mediaChange and mediaList let an unchanged edit skip the upload step.
 */
package com.belbenor.app.viewmodel.activity.information

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.databinding.ActivityPostInformationBinding
import com.belbenor.app.entity.request.InformationParam
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.InformationPhotoEntity
import com.belbenor.app.entity.response.TopicEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.helper.PhotoHelper
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.helper.choose
import com.belbenor.app.module.impl.InformationModuleImpl
import com.belbenor.app.module.impl.TopicModuleImpl
import com.belbenor.app.view.activity.information.AddAssociatedActivity
import com.belbenor.app.view.dialog.ChooseThemeDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.item.ItemPostPicDefaultVModel
import com.belbenor.app.viewmodel.item.ItemPostPicVModel
import com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel
import app.page.list.RecyclerViewModel
import app.page.list.HeaderItem
import app.page.list.HeaderConfig
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BaseView
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.CollectionUtils
import io.galvafen.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban

/**
 * type selects the media mode and is compared against "PHOTO" and "VIDEO". Any other value leaves
 * size at 0 and makes setMediaData ignore picks.
 */
class PostInformationVModel(
        var type: String,
        var informationEntity: InformationEntity = InformationEntity()
) : BaseActivityVModel<ActivityPostInformationBinding>() {
    var syb: String = getString(R.string.str_post_syb)
    var theme = ObservableField(getString(R.string.str_choose_theme))
    var typeTxt = ObservableField<String>()
    var tipTxt = ObservableBoolean(false)
    /**
     * Topic id sent with the post. 0 means no topic is chosen yet, and isSend rejects that.
     */
    private var themeValue: Int = 0
    /**
     * photo and goods are lateinit and set in initRecycle. The lazy adapters below must not be
     * touched before it runs.
     */
    private lateinit var photo: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>
    private lateinit var goods: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>
    /**
     * Filled by getMediaArray with adapter position → remote image of items already on the server.
     */
    private val originalLinkMap = HashMap<Int, String>()
    private val photoAdapter by lazy { photo.adapter }
    private val goodsAdapter by lazy { goods.adapter }
    /**
     * Fixed at construction, so an entity whose id is empty always opens in create mode.
     */
    private val isEditInformation = informationEntity.id.isNotEmpty()
    /**
     * Reused by getGoodsList on every call instead of allocating a new list.
     */
    private val goodsList = ArrayList<String>(3)
    /**
     * Remaining media slots. It is shared with the add tile, set to 9 or 1 by initTip and
     * recomputed after each add or delete.
     */
    private val size = ObservableInt()
    /**
     * The "add" tile. Its callback routes picked paths into setMediaData, so it is both the picker
     * entry and the list's trailing item.
     */
    private val itemPostPicDefaultVModel = ItemPostPicDefaultVModel(type, Callback { setMediaData(it) }, size)
    /**
     * Filled asynchronously by getTopic. While null or empty, actionChooseTheme shows a toast
     * instead of the dialog.
     */
    private var topicList = ObservableField<List<TopicEntity>>()
    private var thumbnail = ObservableField<String>()
    /**
     * Server URL of the video. It is preset from the edited post and replaced by the URL returned
     * from upLoadVideo.
     */
    private var upVideo = ObservableField<String>("")

    /**
     *是否改变媒体文件
     */
    private var mediaChange = ObservableBoolean(false)
    /**
     * Media already on the server: photo entries, or the single video thumbnail when editing.
     * deleteMediaData and upLoadImage cast it to ArrayList and modify it in place.
     */
    private var mediaList = ObservableField<List<InformationPhotoEntity>>(emptyList())
    /**
     * 添加图片至view
     */
    private fun addImage(urlList: List<String>) {
        // The tile is taken out so new items go before it, then re-added at the end only if there
        // is still room.
        photoAdapter.remove(itemPostPicDefaultVModel)
        for (i in 0 until urlList.size) {
            Logger.e(urlList[i])
            photoAdapter.add(getMediaItemVModel(urlList[i]))
            // Set inside the loop, so an empty list leaves mediaChange untouched.
            mediaChange.set(true)
        }
        if (photoAdapter.size() < 9) {
            photoAdapter.add(itemPostPicDefaultVModel)
        }
        photoAdapter.notifyDataChanged()
        // Counts the tile as one item. With 3 photos plus the tile the adapter holds 4, so size
        // becomes 9 - 3 = 6.
        size.set(9 - (photoAdapter.size() - 1))
    }

    /**
     * 添加视频至view
     */
    private fun addVideo(urlList: List<String>) {
        // Expects at least two entries: index 0 is the video path and index 1 the thumbnail, as
        // initInformation also passes them.
        thumbnail.set(urlList[1])
        if (photoAdapter.contains(itemPostPicDefaultVModel)) {
            photoAdapter.remove(itemPostPicDefaultVModel, true)
        }
        // The video item shows the thumbnail as its image and keeps the video path for getVideo to
        // upload.
        photoAdapter.add(getMediaItemVModel(urlList[1], urlList[0], true))
        photoAdapter.notifyDataChanged()
        mediaChange.set(true)
    }

    /**
     * 压缩照片文件
     *
     * @param listFiles 待压缩图片文件列表
     * @return 返回压缩后的图片文件
     */
    private fun compressImageFile(listFiles: ArrayList<String>): List<File> = Luban.with(context).run {
        load(listFiles)
        // The predicate keeps empty paths and GIFs (checked by a lower-cased suffix) out of
        // compression.
        filter { i -> !TextUtils.isEmpty(i) && !i.toLowerCase().endsWith(".gif") }
        get()
    }

    /**
     * 删除并清除银藏数据
     */
    private fun deleteMediaData(model: ItemPostPicVModel) {
        // Removing any item frees a slot, so the add tile is restored if it was missing.
        photoAdapter.remove(model, true)
        if (!photoAdapter.contains(itemPostPicDefaultVModel)) {
            photoAdapter.add(itemPostPicDefaultVModel)
        }
        photoAdapter.notifyDataChanged()
        // Photo mode only. For a video the count is recomputed below, and only when editing.
        if (type == "PHOTO") size.set(9 - (photoAdapter.size() - 1))
        // When editing, removed server media must also leave mediaList so the unchanged-media path
        // posts only what is left.
        if (isEditInformation) {
            when (type) {
                "PHOTO" -> {
                    size.set(9 - (photoAdapter.size() - 1))
                    val list = mediaList.get() as ArrayList<InformationPhotoEntity>
                    // Matches the item's imagePath against the server URL. A locally added photo
                    // finds no match and changes nothing.
                    val index = getIndex(list, model.imagePath)
                    if (index >= 0) list.removeAt(index)
                    mediaList.set(list)
                }
                "VIDEO" -> {
                    PhotoHelper.deleteFile(thumbnail.get()!!)
                    // With the video removed only the tile is left, so this gives 1 - 0 = 1 free
                    // slot.
                    size.set(1 - (photoAdapter.size() - 1))
                    mediaList.set(emptyList())
                }
            }
        }
    }

    /**
     * 生成上传数据体
     *
     * @param listFiles 上传图片数据
     */
    private fun generateInformationParam(listFiles: List<InformationPhotoEntity>, videoUrl: String = ""): InformationParam {

        // Any type other than "PHOTO" builds a video request.
        return when (type) {
            "PHOTO" -> getPhotoInformationParam(listFiles)
            else -> getVideoInformationParam(listFiles, videoUrl)
        }
    }

    private fun generateMediaArray(listFiles: List<File>): ArrayList<MultipartBody.Part> {
        val files = ArrayList<MultipartBody.Part>()
        for (i in 0 until listFiles.size) {
            // Every file becomes a part named "file" with the media type "image", whatever its
            // real format.
            val requestFile = listFiles[i].asRequestBody("image".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", listFiles[i].name, requestFile)
            files.add(body)
        }
        return files
    }


    private fun getGoodsItemVModel(postEntity: ProductEntity): ItemPostGoodsVModel =
            ItemPostGoodsVModel(postEntity, Callback { removeGoods(it) })

    private fun getGoodsList(): MutableList<String> {
        // An empty adapter returns a fresh list and leaves the shared goodsList untouched.
        if (goodsAdapter.size() == 0)
            return ArrayList()
        goodsList.clear()
        for (i in 0 until goodsAdapter.size()) {
            // Each goods item must carry a non-null number, or the !! throws.
            val number = (goodsAdapter[i] as ItemPostGoodsVModel).goodsEntity.number!!
            goodsList.add(number)
        }
        return goodsList
    }

    /**
     * Returns the last position whose url equals path, or -1 when none does.
     */
    private fun getIndex(list: ArrayList<InformationPhotoEntity>, path: String): Int {
        var index = -1
        for (i in 0 until list.size) {
            if (path == list[i].url) {
                index = i
            }
        }
        return index
    }

    /**
     * Returns only local paths that still need uploading. Items already on the server are recorded
     * in originalLinkMap by adapter position instead.
     */
    private fun getMediaArray(): ArrayList<String> {
        val files = ArrayList<String>()
        originalLinkMap.clear()
        for (i in 0 until photoAdapter.size()) {
            // Skips the add tile, which has no media of its own.
            if (photoAdapter[i] is ItemPostPicDefaultVModel) continue
            val itemPostPicVModel = photoAdapter[i] as ItemPostPicVModel

            if (itemPostPicVModel.isHttPath()) {
                originalLinkMap[i] = itemPostPicVModel.image
            } else {
                files.add((photoAdapter[i] as ItemPostPicVModel).imagePath)
            }
        }
        return files
    }

    /**
     * Each item's delete callback goes to deleteMediaData, which keeps the slot count and
     * mediaList in step with the list.
     */
    private fun getMediaItemVModel(path: String, videoUrl: String? = null, video: Boolean = false): ItemPostPicVModel {
        val itemVModel = ItemPostPicVModel(Callback { deleteMediaData(it) })
        itemVModel.imagePath = path
        if (videoUrl != null) itemVModel.videoPath = videoUrl
        itemVModel.isVideo = video
        return itemVModel
    }

    private fun getPhotoInformationParam(files: List<InformationPhotoEntity>): InformationParam {
        val param = InformationParam()
        param.picList = files
        param.productList = getGoodsList()
        // Content is the trimmed text of the edit field, read at send time.
        param.content = (view as BindingView<ActivityPostInformationBinding>).binding.etPostInformationContent.text.toString().trim()
        param.topicId = themeValue
        return param
    }

    /**
     * Any entry without a url throws on the !!.
     */
    private fun getPhotoList(listFiles: List<InformationPhotoEntity>): List<String> {
        val temp = ArrayList<String>()
        for (i in 0 until listFiles.size) {
            temp.add(listFiles[i].url!!)
        }
        return temp
    }

    private fun getTopic() {
        // Fetches topics on the IO thread and drops null responses and null results. The list is
        // stored on the main thread for the theme dialog.
        TopicModuleImpl.getInstance()
                .loadTopics()
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { topicList.set(it) }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getTopic--"))
                .addTo(compositeDisposable)
    }

    private fun getVideo(): MultipartBody.Part {
        // Assumes the first adapter item is the video. isSend and addVideo, which drops the tile,
        // make that hold in video mode.
        val videoPath = (photoAdapter.first() as ItemPostPicVModel).videoPath
        val file = File(videoPath)
        val requestBody = RequestBody.create("video".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    private fun getVideoInformationParam(files: List<InformationPhotoEntity>, videoUrl: String = ""): InformationParam {
        val param = InformationParam()
        param.productList = getGoodsList()
        param.content = (view as BindingView<ActivityPostInformationBinding>).binding.etPostInformationContent.text.toString().trim()
        param.topicId = themeValue
        // The thumbnail is the first uploaded or kept entry. An empty list throws here.
        param.thumbnail = files.first()
        param.videoUrl = videoUrl
        return param
    }

    private fun initHeader() {
        val builder = HeaderConfig.HeaderConfigBuilder()
        builder.setBackgroundColor(R.color.white)
        val leftItems = HeaderItem.HeaderItemBuilder((view as BaseView<ActivityPostInformationBinding>).activity)
        leftItems.setIcon(R.drawable.ic_back)
        leftItems.setPaddingRes(R.dimen.dp_16)
        builder.setLeftItem(leftItems)
        val rightItem = HeaderItem()
        // The right button reads as save when editing and submit otherwise. Either way its click
        // runs submitInformation.
        rightItem.setTitle(isEditInformation.choose(getString(R.string.str_post_save), getString(R.string.str_post_submit)))
        rightItem.textSize(R.dimen.font_14)
        rightItem.setMaxLines(1)
        rightItem.setPaddingRes(R.dimen.dp_16)
        rightItem.setTextColor(R.color.color_252525)
        rightItem.setClickConsumer({ submitInformation() })
        builder.setRightItem(rightItem)
        ViewModelBinder.bind((view as BindingView<ActivityPostInformationBinding>).binding.includeHeader, this, builder.build())
    }

    private fun initInformation() {
        // Create mode starts with only the add tile.
        if (!isEditInformation) return
        val binding = (view as BindingView<ActivityPostInformationBinding>).binding
        binding.etPostInformationContent.setText(informationEntity.content)

        // A post without a thumbnail URL is treated as a photo post and its photo URLs are loaded
        // as items. Otherwise the video path and thumbnail are loaded in addVideo's order.
        if (informationEntity.thumbnail.url.isNullOrEmpty()) {
            setServicesMediaData(getPhotoList(informationEntity.photoUrls.toList()))
            mediaList.set(informationEntity.photoUrls)
        } else {
            setServicesMediaData(listOf(informationEntity.videoUrl!!, informationEntity.thumbnail.url!!))
            mediaList.set(listOf(informationEntity.thumbnail))
            upVideo.set(informationEntity.videoUrl)
        }
        informationEntity.products.forEach {
            setGoodsData(it)
        }
        theme.set(informationEntity.topic.name)
        themeValue = informationEntity.topic.id.toInt()
        // Reset last because addImage/addVideo set it while loading server media, which is not a
        // user change.
        mediaChange.set(false)
    }

    private fun initPhotoData() {
        // Leaves the photo list holding only the add tile. It must run after initRecycle creates
        // the adapter.
        photoAdapter.clear()
        photoAdapter.add(itemPostPicDefaultVModel)
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化容器
     */
    private fun initRecycle() {
        photo = RecyclerViewModel.linerLayout(context, RecyclerView.HORIZONTAL)
        goods = RecyclerViewModel.linerLayout(context, RecyclerView.VERTICAL)
        // Binds the horizontal photo list and the vertical goods list into their containers in the
        // layout.
        ViewModelBinder.bind<BaseViewModel<*>>((view as BindingView<ActivityPostInformationBinding>).binding.flPostPic, this, photo)
        ViewModelBinder.bind<BaseViewModel<*>>((view as BindingView<ActivityPostInformationBinding>).binding.flGoods, this, goods)
    }

    /**
     * 初始化提示
     */
    private fun initTip() {
        when (type) {
            "PHOTO" -> {
                typeTxt.set(getString(R.string.str_post_add_pic))
                tipTxt.set(true)
                // Photo mode allows nine items. Video mode below allows one.
                size.set(9)
            }
            "VIDEO" -> {
                typeTxt.set(getString(R.string.str_post_add_video))
                tipTxt.set(false)
                size.set(1)
            }
        }
    }

    private fun isSend(): Boolean {
        // Only the add tile left means no media was chosen. The toast names photos or video by
        // type.
        if (photoAdapter.contains(itemPostPicDefaultVModel) && photoAdapter.size() == 1) {
            ToastUtils.show(getString(if (type == "PHOTO") R.string.str_tip_choose_pic else R.string.str_tip_choose_video))
            return false
        }
        // Checks run in order, so a missing topic is reported before empty or blank text, and only
        // the first problem is shown.
        val str = when {
            themeValue == 0 -> R.string.str_tip_choose_theme
            (view as BindingView<ActivityPostInformationBinding>).binding.etPostInformationContent.text.isNullOrEmpty() || (view as BindingView<ActivityPostInformationBinding>).binding.etPostInformationContent.text!!.trim().isEmpty() -> R.string.str_tip_choose_content
            else -> return true
        }
        ToastUtils.show(getString(str))
        return false
    }

    /**
     * 跳转搜索商品界面
     */
    private fun jumpToSearchGoods() {
        // The picked product comes back as the Parcelable extra "data" and is appended to the
        // goods list.
        ActivityLauncher.startForResult((view as BaseView<ActivityPostInformationBinding>).activity, Intent((view as BaseView<ActivityPostInformationBinding>).activity, AddAssociatedActivity::class.java), 4396)
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({ result -> setGoodsData(result.data.getParcelableExtra<Parcelable>("data") as ProductEntity) }, { e -> (e as java.lang.Throwable).printStackTrace() })
                .addTo(compositeDisposable)
    }

    private fun postEditInformation(param: InformationParam) {
        InformationModuleImpl.getInstance()
                .editInformation(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_save_loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // On success it shows a toast, notifies the helper and posts two RxBus events
                    // tagged for data change and edit, then closes the activity.
                    ToastUtils.show(R.string.str_address_save_success)
                    TideJapanHelper.getInstance().sendInformationDelete(it.result)
                    RxBus.getDefault().send(getString(R.string.str_save_loading),"tide_japan_data_change")
                    RxBus.getDefault().send(it.result,"tide_japan_edit")
                    (view as BaseView<ActivityPostInformationBinding>).activity.finish()
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--postEditInformation--"))
                .addTo(compositeDisposable)
    }

    private fun postInformation(listFiles: List<InformationPhotoEntity>, videoUrl: String = "") {
        val param = generateInformationParam(listFiles, videoUrl)
        if (isEditInformation) {
            // Editing sends the post's id parsed from its string form, so a non-numeric id throws
            // here.
            param.id = informationEntity.id.toInt()
            postEditInformation(param)
        } else {
            postNewInformation(param)
        }
    }

    private fun postNewInformation(param: InformationParam) {
        InformationModuleImpl.getInstance()
                .createInformation(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_post_loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // A new post notifies the helper with its topic and the post itself before the
                    // toast and finish.
                    TideJapanHelper.getInstance().sendTopicPost(it.result.topic)
                    TideJapanHelper.getInstance().sendInformationPost(it.result)
                    Toast.makeText((view as BaseView<ActivityPostInformationBinding>).activity, R.string.str_address_add_success, Toast.LENGTH_SHORT).show()
                    (view as BaseView<ActivityPostInformationBinding>).activity.finish()
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--postNewInformation--"))
                .addTo(compositeDisposable)
    }

    private fun removeGoods(v: ItemPostGoodsVModel) {
        // Drops the item from the goods list, which also drops its number from the next
        // getGoodsList.
        goodsAdapter.remove(v, true)
        goodsAdapter.notifyDataChanged()
    }

    private fun setGoodsData(postEntity: ProductEntity) {
        goodsAdapter.add(getGoodsItemVModel(postEntity))
        goodsAdapter.notifyDataChanged()
    }

    /**
     * Receives paths picked through the add tile and dispatches by type.
     */
    private fun setMediaData(urlList: List<String>) {
        when (type) {
            "PHOTO" -> addImage(urlList)
            "VIDEO" -> addVideo(urlList)
        }
    }

    /**
     * Receives server URLs when an edited post is loaded. It uses the same type-based dispatch as
     * picked media.
     */
    private fun setServicesMediaData(urlList: List<String>) {
        when (type) {
            "PHOTO" -> addImage(urlList)
            "VIDEO" -> addVideo(urlList)
        }
    }

    private fun submitInformation() {
        // Nothing is uploaded or sent until isSend passes.
        if (!isSend()) return
        if (isEditInformation) {
            // A video post uploads the video again only when the media changed.
            if (mediaChange.get()) {
                if (type == "VIDEO") {
                    upLoadVideo(getVideo())
                } else {
                    // Only local photos are compressed and uploaded. upLoadImage then appends the
                    // results to the kept server photos in mediaList.
                    upLoadImage(generateMediaArray(compressImageFile(getMediaArray())))
                }
            } else if (type == "VIDEO") {
                // Unchanged media is posted as it stands in mediaList, and upVideo holds the
                // post's existing video URL.
                postInformation(mediaList.get()!!, upVideo.get()!!)
            } else {
                postInformation(mediaList.get()!!, upVideo.get()!!)
            }
        } else if (type == "VIDEO") {
            // A new video post uploads the video first. upLoadVideo then uploads the thumbnail.
            upLoadVideo(getVideo())
        } else {
            upLoadImage(generateMediaArray(compressImageFile(getMediaArray())))
        }

    }

    /**
     * Sends the parts in one request. The result list of photo entries drives the final create or
     * edit call.
     */
    private fun upLoadImage(partList: ArrayList<MultipartBody.Part>) {
        InformationModuleImpl.getInstance()
                .uploadPictures(partList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, if (isEditInformation) R.string.str_save_loading else R.string.str_post_loading) }
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (type == "VIDEO") {
                        // In video mode the uploaded part was the local thumbnail. The file is
                        // deleted and its entry becomes the thumbnail next to the stored video
                        // URL.
                        PhotoHelper.deleteFile(thumbnail.get()!!)
                        postInformation(it, upVideo.get()!!)
                    } else {
                        // When editing with kept server photos, new uploads are appended after
                        // them, so kept photos come first in the request.
                        if (CollectionUtils.isNotEmpty(mediaList.get())) {
                            val result = mediaList.get() as ArrayList<InformationPhotoEntity>
                            result.addAll(it)
                            postInformation(result)
                        } else {
                            postInformation(it)
                        }
                    }
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--upLoadImage--"))
                .addTo(compositeDisposable)
    }

    private fun upLoadVideo(part: MultipartBody.Part) {
        InformationModuleImpl.getInstance()
                .uploadVideo(part)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, if (isEditInformation) R.string.str_save_loading else R.string.str_post_loading) }
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The stored URL is the video's server address. Next the thumbnail, the video
                    // item's imagePath, is collected by getMediaArray and uploaded as an image.
                    upVideo.set(it.url)
                    upLoadImage(generateMediaArray(compressImageFile(getMediaArray())))
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--upLoadVideo--"))
                .addTo(compositeDisposable)
    }

    fun actionAddGoods(): View.OnClickListener = View.OnClickListener {
        // Adds open the product search only while fewer than three products are linked.
        if (goodsAdapter.size() < 3) jumpToSearchGoods()
    }

    fun actionChooseTheme(): View.OnClickListener = View.OnClickListener {
        if (topicList.get() != null && !CollectionUtils.isEmpty(topicList.get()))
            // The dialog reports one name → id entry. single() throws if the map holds zero or
            // several entries.
            ChooseThemeDialog(topicList.get()!!, context, Callback<Map<String, String>> {
                theme.set(it.keys.single())
                themeValue = it.values.single().toInt()
            }).show()
        else
            ToastUtils.show(getString(R.string.str_no_topic))
    }

    override fun getItemLayoutId(): Int = R.layout.activity_post_information

    /**
     * Order matters: initRecycle must come before initPhotoData and initInformation, which use the
     * adapters it creates.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        initTip()
        initRecycle()
        initPhotoData()
        initInformation()
        getTopic()
    }
}
