/*
 * Backs a contact-service dialog layout. showContact tells the layout whether it is in CONTACT
 * mode, actionCall opens the phone dialer for hotline, and actionCancel hands this view model to
 * callback. Once the view is attached, a long press on the close icon downloads the image at path,
 * writes it to a file and adds it to local photos. The download runs on an io thread and the
 * saving steps run on the main thread, with the subscription tied to the view model's lifecycle
 * and to compositeDisposable.
 */
package com.belbenor.app.viewmodel.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ContactServiceDialogBinding
import com.belbenor.app.helper.PhotoHelper
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

/**
 * <pre>
 *     @desc   : 联系客服弹框ViewModel
 * </pre>
 */
class ContactServiceCDialogVModel (
        var hotline: String,
        var path: String,
        var callback: Callback<ContactServiceCDialogVModel>,
        var type: TYPE )
: BaseViewModel<BindingView<ContactServiceDialogBinding>>() {
    /**
     * Set once from type at construction, so changing type later does not update it.
     */
    var showContact = ObservableBoolean(type == TYPE.CONTACT)

    override fun getItemLayoutId() = R.layout.dialog_contact_service

    override fun onViewAttached(view: View?) {
        saveToLocal()
    }

    private fun saveToLocal() {
       // Returning true consumes the long press, so no ordinary click also fires.
       view.getBinding().closeIcon.setOnLongClickListener {
           saveQrCode()
           true
        }
    }

    private fun saveQrCode() {
        // Emits a single decoded bitmap and never completes. A network or decode exception thrown
        // inside this block is routed to the error path.
        Observable.create<Bitmap> { emitter: ObservableEmitter<Bitmap> ->
            val url = URL(path)
            val conn = url.openConnection()
            conn.setDoInput(true)
            conn.setUseCaches(false)
            conn.connect()
            val inputStream = conn.getInputStream()
            val bm = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            emitter.onNext(bm)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { bitmap -> PhotoHelper.saveBitmap(bitmap) }
                .doOnNext { file -> PhotoHelper.savePhotoToLocal(context, file) }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .doOnError { (it as java.lang.Throwable).printStackTrace() }
                .subscribe(Functions.emptyConsumer<File>(), RxActions.errorConsumer("--saveQrCode--"))
                .addTo(compositeDisposable)
    }


    /**
     * 拨打电话
     */
    fun actionCall() = View.OnClickListener {
        // hotline is put into the formatted resource string before the result is parsed as a Uri.
        val data = Uri.parse(String.format(getString(R.string.str_qualification_contact_tel), hotline))
        val intent = Intent(Intent.ACTION_DIAL, data)
        // ACTION_DIAL only opens the dialer with the number filled in. NEW_TASK lets startActivity
        // work from a context that is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        view.context.startActivity(intent)
    }

    /**
     * 取消
     */
    fun actionCancel() = View.OnClickListener { callback.call(this) }

    enum class TYPE {
        CONTACT, CANCELLATION
    }
}
