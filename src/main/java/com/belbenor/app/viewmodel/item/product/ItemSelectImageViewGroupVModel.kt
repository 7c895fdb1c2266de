/*
 * Shows a horizontal list of picked images followed by an "add" item, lets the user pick up to
 * MAX_SELECT_PHOTO images, and hands out the picked paths or multipart upload parts. On each
 * attach the adapter is rebuilt from cacheVModel. The first time, the cache is empty, so it is
 * seeded with the add item. Tapping the add item checks the image count, asks for storage and
 * camera permissions, then opens the picker for the slots still free. Picked paths become image
 * items that go before the add item in both the adapter and the cache, and deleting an image
 * removes it from both, so the two lists must be kept in the same order.
 */
package com.belbenor.app.viewmodel.item.product

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.belbenor.app.R
import com.belbenor.app.helper.MatisseHelper
import com.zhihu.matisse.ChooseMediaType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel

import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper
import io.galvafen.rx.ActivityLauncher
import io.galvafen.utils.util.CollectionUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import io.galvafen.rx.RxActions

/**
 * Item view model type is left open so image items and the add item can share one adapter.
 */
class ItemSelectImageViewGroupVModel(context: Context) :
    RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context) {
    companion object {
        /**
         * Counts images only; the add item is always in the adapter, which is why callers subtract
         * one from adapter.size().
         */
        const val MAX_SELECT_PHOTO = 5
    }
    /**
     * Holds the items restored by addViewModels on each attach; it follows the images and the add
     * button shown in the adapter.
     */
    private var cacheVModel = arrayListOf<BaseViewModel<*>>()

    /**
     * Lazy, so the same instance is used for every contains/remove check and is kept inside the
     * cache across attaches.
     */
    private val addViewModel: ItemProductCommitCommentAddVModel by lazy {
        getAddVModel()
    }

    init {
        // Not reversed, so items run left to right in adapter order and the add item, kept last,
        // sits at the right end.
        layoutManager(
            LinearLayoutManagerWrapper(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
    }

    private fun addViewModels() {
        // Clearing first keeps a second attach from duplicating items; the adapter is refilled
        // from the cache, which holds the images still present and the add item.
        adapter.clear()
        if (CollectionUtils.isNotEmpty(cacheVModel)) {
            adapter.addAll(cacheVModel)
        } else {
            // First attach: the cache is empty, so the add item is put into both lists and becomes
            // the only entry.
            cacheVModel.add(addViewModel)
            adapter.add(addViewModel)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        // The picker only opens when all three permissions are granted; if any is refused, only a
        // toast is shown.
        AppManager.currentActivity().runWithPermissions(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA
        ) {
            if (it.isAllGranted(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)) {
                onSelectPhoto()
            } else {
                ToastUtils.show(R.string.str_permission_fail)
            }
        }
    }


    private fun getAddVModel(): ItemProductCommitCommentAddVModel {
        return ItemProductCommitCommentAddVModel().apply {
            addCallback = Callback {
                // adapter.size() - 1 is the image count, e.g. 5 images plus the add item gives 6 -
                // 1 = 5 >= 5, so a limit toast is shown instead of the picker.
                if (adapter.size() - 1 >= Companion.MAX_SELECT_PHOTO) {
                    ToastUtils.show(R.string.str_select_max_five_page)
                } else {
                    checkPermission()
                }
            }
        }
    }

    private fun getCommentImageVModel(path: String): BaseViewModel<*> {
        return ItemProductCommitCommentImageVModel(path).apply {
            // Removes the item from the adapter and from the cache, so the next attach does not
            // bring it back.
            deleteCallback = Callback {
                adapter.remove(it, true)
                cacheVModel.remove(this@apply)
            }
        }
    }

    private fun onSelectPhoto() {
        ActivityLauncher
            .startForResult(
                AppManager.currentActivity(),
                MatisseHelper.createMatisseIntent(
                    AppManager.currentActivity(),
                    MimeType.ofImage(),
                    MAX_SELECT_PHOTO - (adapter.size() - 1),// 需要减去添加按钮的实体类
                    ChooseMediaType.PHOTO
                )
            )

            .filter {
                // Cancelled or failed picks produce no emission, so the list stays unchanged.
                it.isResultOk
            }
            .flatMap {
                val paths = it.data.getStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH)
                if (CollectionUtils.isEmpty(paths)) {
                    Observable.empty<ArrayList<String>>()
                }
                return@flatMap Observable.fromIterable(paths)
            }
            .map {
                // Each picked path becomes an image item with its own delete callback; toList then
                // gathers them so the lists update once per pick.
                getCommentImageVModel(it)
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread. The add item is taken out, the new images are appended
                // and the add item is put back, so it stays last; the cache gets the same
                // reordering.
                if (adapter.contains(addViewModel)) adapter.remove(addViewModel)
                adapter.addAll(it)
                adapter.add(addViewModel)
                cacheVModel.remove(addViewModel)
                cacheVModel.addAll(it)
                cacheVModel.add(addViewModel)
                // A full refresh, since the add item moved and several images were inserted.
                adapter.notifyDataSetChanged()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--onSelectPhoto--"))
            .addTo(compositeDisposable)


    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Restores the cached items every time the view attaches.
        addViewModels()
    }

    /**
     * Returns the paths in display order, skipping the add item and any image item whose path is
     * empty.
     */
    fun getImageFilePaths(): ArrayList<String> {
        val list = arrayListOf<String>()
        adapter.forEach {
            if (it is ItemProductCommitCommentImageVModel) {
                if (it.path.isNotEmpty()) {
                    list.add(it.path)
                }
            }
        }
        return list
    }

    /**
     * 获取所有图片的 Part数组
     */
    fun getImagesPart(): ArrayList<MultipartBody.Part> {
        // Builds one form part named "file" per image, using the file name and an "image" media
        // type; the file itself is read when the request body is written.
        val list = arrayListOf<MultipartBody.Part>()
        adapter.forEach {
            if (it is ItemProductCommitCommentImageVModel) {
                if (it.path.isNotEmpty()) {
                    val file = File(it.path)
                    val body = file.asRequestBody("image".toMediaTypeOrNull())
                    val part = MultipartBody.Part.createFormData("file", file.name, body)
                    list.add(part)
                }
            }
        }
        return list
    }

}
