/*
 * Acts as the tile that adds media: a click asks for storage and camera permissions, opens a
 * picker limited to photos or videos and to size entries, and sends the picked paths to callback
 * as one list. A video can also come from the recorder started through the picker, which calls the
 * same callback itself. For video, the list holds the video path followed by the path of a saved
 * thumbnail. Subscriptions are bound to this view model's lifecycle and collected in
 * compositeDisposable.
 */
package com.belbenor.app.viewmodel.item

import android.Manifest
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.camera.CameraHelperManager
import app.camera.helper.CameraHelper
import app.camera.settings.CameraCreator
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemPostPicDefaultBinding
import com.belbenor.app.helper.MatisseHelper
import com.belbenor.app.helper.PhotoHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.ChooseMediaType
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.ui.MatisseActivity
import io.galvafen.rx.ActivityResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.ActivityLauncher
import io.galvafen.utils.util.CollectionUtils
import io.talraro.camera.video.VideoHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import java.io.File

/**
 * 描述:发帖图片默认item
 */
class ItemPostPicDefaultVModel(var type: String, var callback: Callback<List<String>>,
    var size: ObservableInt)
    : BaseViewModel<BindingView<ItemPostPicDefaultBinding>>() {

  /**
   * Bound to whichever activity is current when this item is built, so the item must be created
   * while a FragmentActivity is in front; any other activity type makes the cast throw.
   */
  private val rxPermissions = RxPermissions(AppManager.currentActivity() as FragmentActivity)

  /**
   * 判断权限
   */
  private fun checkPermission(mimeTypes: Set<MimeType>, maxCount: Int, mediaType: ChooseMediaType) {
    // RxPermissions emits a single combined boolean, true only when all three permissions are
    // granted, so a refusal of any one of them shows the failure toast.
    rxPermissions
        .request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
        .doOnNext { aBoolean ->
          if (aBoolean) {
            choosePicOrVideo(mimeTypes, maxCount, mediaType)
          } else {
            ToastUtils.show(R.string.str_permission_fail)
          }
        }
        .compose(LifecycleTransformers.bindLifecycle(this))
        .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--checkPermission--"))
        .addTo(compositeDisposable)
  }

  /**
   * 选择图片或视频
   */
  private fun choosePicOrVideo(mimeTypes: Set<MimeType>, maxCount: Int,
      mediaType: ChooseMediaType) {
    // The Action2 passed to the picker builder is what lets the picker start the in-app recorder
    // instead of returning a selection.
    val intent = MatisseHelper.createMatisseIntent(AppManager.currentActivity(), mimeTypes, maxCount, mediaType,
        Action2 {
          startRecordingVideo()
        })
    // Results other than OK are filtered out, so cancelling the picker never reaches callback.
    ActivityLauncher.startForResult(AppManager.currentActivity(), intent)
        .filter (ActivityResult::isResultOk)
        .flatMap{ it ->
          val stringArrayListExtra: List<String> = it
              .data
              .getStringArrayListExtra("extra_result_selection_path")!!
          if (CollectionUtils.isEmpty(stringArrayListExtra)) {
            Observable.empty<String>()
          }
          Observable.fromIterable(stringArrayListExtra)
        }
        .map { s ->
          var path = s
          if (s.contains(getString(R.string.str_post_jpg))
              && s.contains(getString(R.string.str_post_png))) {
            path = Uri.fromFile(File(s)).toString()
          }
          return@map path
        }
        .toList()
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext{
          // Only the first path is used for video. For example, ["a.mp4"] becomes ["a.mp4",
          // "<thumb>.jpg"], where the thumbnail is the frame from getFrameAtTime scaled to 500x500
          // and saved through PhotoHelper.
          if (type == "VIDEO") {
            val mPath = it[0]
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(mPath)
            val bitmap = ThumbnailUtils.extractThumbnail(retriever.frameAtTime, 500, 500,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

              it.removeAt(0)
              it.add(0, mPath)

              it.add(1, PhotoHelper.saveBitmap(bitmap).absolutePath)
          }
          // Runs on the main thread because of the observeOn above, so callback may update bound
          // UI.
          callback.call(it)
        }
        .compose(LifecycleTransformers.bindLifecycle(this))
        .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--onSelectPhoto--"))
        .addTo(compositeDisposable)
  }

  /**
   * 开始录制视频
   */
  private fun startRecordingVideo() {
    val settings = CameraCreator()
    // Limits how long a recording may run before the result callback fires.
    settings.videoMaxDuration = 15000
    val helper = (CameraHelperManager.createVideoHelper(videoCreator = settings) as CameraHelper<*, *>)
        .setResultCallback { result ->
          val list = ArrayList<String>()
          // The recorder delivers its own result, so the thumbnail is built here in the same order
          // as the picker path: video path first, then thumbnail path.
          val mPath = result.filePath
          val retriever = MediaMetadataRetriever()
          retriever.setDataSource(mPath)
          val bitmap = ThumbnailUtils.extractThumbnail(retriever.frameAtTime, 500, 500,
              ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
          list.add(mPath)
          list.add(PhotoHelper.saveBitmap(bitmap).absolutePath)
          callback.call(list)
          // Closes the picker that launched the recording, since the result was already delivered
          // to callback.
          AppManager.finishActivity(MatisseActivity::class.java)
        } as VideoHelper
    helper.startCamera(AppManager.currentActivity())
  }

  /**
   * 打开选择图片或视频的点击事件
   */
  fun actionChoose(): View.OnClickListener {
    return View.OnClickListener {
      // size is read at click time as the picker's maximum count; any type other than "VIDEO" or
      // "PHOTO" makes the click do nothing.
      when (type) {
        "VIDEO"  -> checkPermission(MimeType.ofVideo(), size.get(), ChooseMediaType.VIDEO)
        "PHOTO"  -> checkPermission(MimeType.ofImage(), size.get(), ChooseMediaType.PHOTO)
      }
    }
  }

  override fun getItemLayoutId() = R.layout.item_post_pic_default

  override fun onViewAttached(view: View?) {
  }
}
