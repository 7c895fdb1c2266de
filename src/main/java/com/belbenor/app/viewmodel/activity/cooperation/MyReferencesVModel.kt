/*
 * Backs a screen that lists the user's recommenders and lets them bind a new one from a typed or
 * scanned code. On attach it builds the header and the list, then fetches from
 * CooperationModuleImpl: the fetch saves the canAdd flag, turns each non-null recommender into an
 * ItemReferencesVModel and swaps the adapter contents on the main thread. actionAdd checks the
 * code field and either shows a prompt or sends bindRecommender, which on success clears the field
 * and fetches again. actionScan opens ScanActivity for a result and writes the returned string
 * into the code field.
 */
package com.belbenor.app.viewmodel.activity.cooperation

import android.content.Context
import android.content.Intent
import android.graphics.Typeface.BOLD
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import com.belbenor.app.R
import com.belbenor.app.databinding.MyReferencesBinding
import com.belbenor.app.entity.request.InviteParam
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.view.activity.ScanActivity
import com.belbenor.app.view.dialog.PromptDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.item.ItemReferencesVModel
import app.page.list.HeaderItem
import app.page.list.HeaderConfig
import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BaseView
import framework.core.util.toast.ToastUtils
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions

/**
 * Description: 我的推荐人
 */
class MyReferencesVModel : BaseActivityVModel<MyReferencesBinding>() {

    private var recyclerViewModel: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>? = null
    /**
     * Only the fetch sets this, so it stays false until the first result arrives; until then any
     * non-empty code gets the ban prompt instead of being sent.
     */
    private var canAddRecommendUser = ObservableBoolean(false)

    override fun getItemLayoutId() = R.layout.activity_my_references

    /**
     * initRecycle runs before getReComender so recyclerViewModel exists when results come back; if
     * it were null, the ?. calls below would silently drop the list.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        initRecycle()
        getReComender()
    }

    /**
     * 请求数据
     */
    private fun getReComender() {
        CooperationModuleImpl.getInstance().fetchRecommender()
            .subscribeOn(Schedulers.io())
            .compose(RxFilters.filterNotNull())
            .map {
                it.result
            }
            .doOnNext {
                // The flag is saved before the recommender list is unpacked, so it updates even
                // when the list turns out to be empty.
                canAddRecommendUser.set(it.canAdd)
            }
            .map {
                it.recommenders
            }
            .compose(RxTransformers.filterEmpty())
            .flatMapIterable {
                it
            }
            .compose(RxFilters.filterNotNull())

            .map {
                ItemReferencesVModel(it)
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clearing before addAll replaces the whole list, so the fetch that runs after a
                // successful add shows each recommender once, not twice.
                recyclerViewModel?.adapter?.clear()
                recyclerViewModel?.adapter?.addAll(it)
                recyclerViewModel?.adapter?.notifyDataSetChanged()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getRecommender--")).addTo(compositeDisposable)
    }

    /**
     * 初始化头部
     */
    private fun initHeader() {
        val headerBuilder = HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setLeftItem(HeaderItem.HeaderItemBuilder(getView().activity).apply {
                setIcon(R.drawable.ic_back_small)
                setPaddingRes(R.dimen.dp_16)
            })

            setTitleItem(HeaderItem().apply {
                setTitle(getString(R.string.str_recommend_my_title))
                textSize(R.dimen.font_16)
                setTextStyle(BOLD)
                setTextColor(R.color.black)
            })
        }.build()
        getView().binding.run {
            // Binds the built header config into the included header layout, with this view model
            // as owner.
            ViewModelBinder.bind(includedBinding, this@MyReferencesVModel, headerBuilder)
        }
    }

    /**
     * 初始化RecycleView
     */
    private fun initRecycle() {
        // Vertical linear list with a divider between rows, bound into the container view; the
        // fetch fills it through its adapter.
        recyclerViewModel = RecyclerViewModel.linerLayout<BaseViewModel<*>, ViewDataBinding>(context, VERTICAL)
            .itemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL)).also {
                ViewModelBinder.bind(
                    getView().binding.container,
                    this,
                    it
                )
            }
    }

    /**
     * 添加按钮：输入为空或不能添加时弹出提示，否则添加推荐人
     */
    fun actionAdd() = View.OnClickListener {
        // isNotEmpty does not trim, so a code of only spaces counts as input. For example, ""
        // shows the tip prompt, "AB12" with canAdd false shows the ban prompt, and "AB12" with
        // canAdd true sends InviteParam("AB12").
        getView().binding.etReferenceCode.text.toString().apply {
            if (this.isNotEmpty()) {
                if (canAddRecommendUser.get()) {
                    addRecommender(InviteParam(this))
                } else {
                    showTipDialog(getString(R.string.str_recommend_ban))
                }
            } else {
                showTipDialog(getString(R.string.str_recommend_tip))
            }
        }
    }

    /**
     * 添加推荐人
     */
    private fun addRecommender(param: InviteParam) {
        CooperationModuleImpl.getInstance().bindRecommender(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On success the user gets a toast, the input is reset and the keyboard hidden,
                // and the list and the canAdd flag are fetched again.
                ToastUtils.show(R.string.str_collect_success)
                clearFocus()
                getReComender()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--addRecommender--")).addTo(compositeDisposable)
    }

    /**
     * 取消输入法
     */
    private fun clearFocus() {
        // Focus is cleared and the keyboard hidden using the field's window token, so the field
        // must still be attached.
        getView().binding.etReferenceCode.clearFocus()
        getView().binding.etReferenceCode.setText(getString(R.string.str_dialog_null))
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            getView().binding.etReferenceCode.windowToken,
            0
        )
    }

    /**
     * 显示提示弹窗
     */
    private fun showTipDialog(title: String) {
        // The first argument is an empty block, so closing the prompt does nothing more; the title
        // carries the message.
        PromptDialog(context, {

        }, title, getString(R.string.str_cooperation_know), getString(R.string.str_dialog_null)).show()
    }

    /**
     * 扫描二维码
     */
    fun actionScan() {
        ScanActivity.createIntent(context) {
            // The block's receiver is the intent that startScan launches.
            startScan(this)
        }
    }

    /**
     * 启动扫描二维码
     */
    private fun startScan(intent: Intent) {
        ActivityLauncher.startForResult(
            getView().activity,
            intent,
            4396
        )
            .filter { it.isResultOk && it.data != null }
            .map { it.data.getStringExtra("data") }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { qrCode ->
                getView().binding.etReferenceCode.setText(qrCode)
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToAdd--")).addTo(compositeDisposable)
    }
}
