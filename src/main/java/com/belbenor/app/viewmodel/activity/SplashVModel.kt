/*
 * Shows the splash layout. Once attached, it waits 500 ms and then, on the main thread, opens
 * MainActivity and finishes itself. The timer is bound to the lifecycle and added to
 * compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.PlainViewBinding
import com.belbenor.app.view.activity.MainActivity
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import org.jetbrains.anko.startActivity

class SplashVModel : BaseViewModel<BaseView<PlainViewBinding>>() {

    override fun getItemLayoutId(): Int = R.layout.activity_splash

    override fun onViewAttached(view: View?) {
        // 启动页逻辑
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Finishing the splash activity after starting MainActivity takes it off the back
                // stack, so going back never returns to the splash screen.
                getView().activity.startActivity<MainActivity>()
                getView().activity.finish()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--splash--"))
            .addTo(compositeDisposable)
    }
}
