/*
 * Runs a QR scanner screen and returns a valid scanned code to the caller as an invite code.
 * Camera results and codes read from a picked photo both end in onHandlerReadCode. That method
 * requires a url with a non-empty code parameter, extracts the code and checks it with
 * CooperationModuleImpl. A confirmed code goes into the activity intent under "data" and the
 * activity finishes with RESULT_OK; a rejected code shows a message. Scanning starts on resume,
 * pauses on pause, stops on destroy and restarts two seconds after each camera result.
 */
package com.belbenor.app.viewmodel.activity

import android.app.Activity
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.ScanActivityBinding
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.mlsdev.rximagepicker.RxImagePicker
import framework.core.util.toast.ToastUtils
import app.page.list.HeaderItem
import app.page.list.HeaderConfig
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BaseView
import io.galvafen.rx.RxActions
import ui.helper.ProgressDialogHelper
import io.galvafen.scanner.CodeDecodeHelper
import io.galvafen.scanner.callback.ScanCallback
import io.galvafen.utils.util.StatusBarUtils
import io.galvafen.utils.util.Validator
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.HandlerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class ScanVModel : BaseViewModel<BaseView<ScanActivityBinding>>(), ScanCallback {
    /**
     * Holds the status bar height, read once when the model is created.
     */
    var marginTop = ObservableInt(StatusBarUtils.getStatusBarHeight(AppContext.getInstance()))

    private fun initHeader() {
        val configBuilder = HeaderConfig.HeaderConfigBuilder()
        val headerItem = HeaderItem.HeaderItemBuilder(view.activity)
        headerItem.setIcon(R.drawable.ic_white_back)
        configBuilder.setLeftItem(headerItem)
        configBuilder.setBackgroundColor(R.color.transparent)
        val headerConfig = configBuilder.build()
        ViewModelBinder.bind(view.binding.titleBar, this, headerConfig)
    }

    private fun onResumeStartScan(){
        // The restart runs 2000 ms later, and the view may be detached by then. startScan's
        // isAttach check handles that case.
        HandlerUtils.getHandler().postDelayed({
            startScan()
        },2000L)
    }

    /**
     * 开始扫描
     */
    private fun startScan() {
        // Returns without action when no view is attached, for example when the delayed restart or
        // a late lifecycle call arrives.
        if(!isAttach){
            return
        }

        view.binding.camera.setScanCallback(this)
        view.binding.camera.start()
        view.binding.scanView.onResume()
    }

    /**
     * 暂停扫描
     */
    private fun pauseScan() {
        if(!isAttach){
            return
        }

        view.binding.camera.pauseCamera()
        view.binding.scanView.onPause()
    }

    /**
     * 停止扫描
     */
    private fun stopScan() {
        if(!isAttach){
            return
        }

        view.binding.camera.stopCamera()
        view.binding.scanView.onPause()
    }

    override fun onPause() {
        pauseScan()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startScan()
    }

    override fun getItemLayoutId() = R.layout.activity_scan

    /**
     * A result is accepted only when it is non-empty, is a url, and carries a non-empty "code"
     * query parameter; each failure shows the invalid-code message.
     */
    private fun isUrlHasCode(content: String): Boolean{
        if(content.isEmpty()){
            ToastUtils.show(R.string.str_scan_invalid_qr_code)
            return false
        }
        if(!Validator.isUrl(content)){
            ToastUtils.show(R.string.str_scan_invalid_qr_code)
            return false
        }
        val uri = Uri.parse(content)
        val value = uri.getQueryParameter("code")
        if(value.isNullOrEmpty()){
            ToastUtils.show(R.string.str_scan_invalid_qr_code)
            return false
        }
        return true
    }

    override fun onScanResult(content: String) {
        // The torch is switched off before each result is handled.
        view.binding.camera.offLight()
        handlerQRecode(content)
    }

    private fun handlerQRecode(content: String) {

        // The restart is scheduled before the empty check, so scanning resumes after two seconds
        // even when the result is empty.
        onResumeStartScan()

        if (Strings.isEmpty(content)) {
            ToastUtils.show(R.string.str_scan_no_search_qr_code)
            return
        }
        onHandlerReadCode(content)
    }

    private fun onHandlerReadCode(content:String){
        if(isUrlHasCode(content)){
            // The whole content is URL-decoded once here. dealWithCode then decodes the extracted
            // code value a second time.
            val decodeContent = URLDecoder.decode(content, "UTF-8")
            validInviteCode(dealWithCode(decodeContent))
        }
    }

    private fun dealWithCode(content:String):String{
        val uri = Uri.parse(content)
        val value = uri.getQueryParameter("code")
        // Returns an empty string if the decoded content has no code parameter, and
        // validInviteCode is still called with that value.
        return if(value.isNullOrEmpty()){
            ""
        }else{
            URLDecoder.decode(value, "UTF-8")
        }
    }

    private fun validInviteCode(require:String){
        // doOnSubscribe sits below subscribeOn, so the loading dialog opens on the subscribing
        // thread. The check and its 200 ms delay run on the io scheduler, and results come back on
        // the main thread.
        CooperationModuleImpl.getInstance().checkInviteCode(require)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{
                    ProgressDialogHelper.showLoading(context,R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if(it){
                        // The code goes back to the caller through the activity's own intent,
                        // under the "data" key.
                        view.activity.intent.putExtra("data",require)
                        view.activity.setResult(Activity.RESULT_OK,view.activity.intent)
                        view.activity.finish()
                    }else{
                        ToastUtils.show(R.string.str_invite_code)
                    }
                }
                .doOnComplete{
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--validInviteCode--"))
                .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
    }

    /**
     * 读取照片中的二维码
     */
    fun actionChoosePhoto() {
        // A picked photo is decoded to a bitmap and scanned off the main thread. Its text goes
        // straight to onHandlerReadCode, so it skips the torch switch-off, the scan restart and
        // the empty-content message. An empty read gets the invalid-code message instead.
        RxImagePicker.create()
                .also { it.setSource(200) }
                .pick(context)
                .subscribeOn(Schedulers.io())
                .map { t: File -> t.absolutePath }
                .map { path: String -> BitmapFactory.decodeFile(path) }
                .map{ t:Bitmap  -> CodeDecodeHelper.decodeQRCode(t)  }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext{ t: String ->  onHandlerReadCode(t)}
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.defaultErrorConsumer())
                .addTo(compositeDisposable)
    }

    override fun onViewAttached(view: View?) {
        initHeader()
    }
}
