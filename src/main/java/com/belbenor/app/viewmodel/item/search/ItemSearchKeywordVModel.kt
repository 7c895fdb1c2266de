/*
 * Shows keyword chips in a nested recycler list laid out by Flexbox, which wraps chips onto new
 * rows starting from the start edge. When its view attaches, it builds one ItemKeywordVModel per
 * keyword off the main thread, then swaps them into the adapter on the main thread. Every chip is
 * wired to the same searchCallback.
 */
package com.belbenor.app.viewmodel.item.search

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belbenor.app.R
import framework.core.common.interfaces.callback.Callback
import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import core.adapter.diff.DiffComparable
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ItemSearchKeywordVModel internal constructor(
    context: Context,
    var keyword: List<String>?,
    var searchCallback: Callback<String>
) : RecyclerViewModel<BaseViewModel<*>?, ViewDataBinding>(context), DiffComparable<List<String>?> {

    init {
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.flexWrap = FlexWrap.WRAP
        // Applies dp_12 of padding on the left and right, and none on the top or bottom.
        padding(getDimensionPixelOffset(R.dimen.dp_12), 0, getDimensionPixelOffset(R.dimen.dp_12), 0)
        layoutManager(manager)
    }

    override fun onViewAttached(v: View?) {
        addKeywordVModel()
    }

    private fun addKeywordVModel() {
        // Reads keyword at call time, so each attach rebuilds the chips from the current list. The
        // chain is tied to this model's lifecycle and kept in its composite disposable, and errors
        // go to RxActions.errorConsumer.
        Observable.just(keyword)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.filterEmpty())
            .compose(RxTransformers.flattenItems())
            .map<BaseViewModel<*>> { s ->
                val vModel = ItemKeywordVModel(s)
                // All chips share one searchCallback, so tapping any chip passes that chip's own
                // text to it.
                vModel.callback = searchCallback
                vModel
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { vModels ->
                adapter.clear()
                // Runs after adapter.clear(), so repeated attaches replace the chips instead of
                // duplicating them; two keywords attached twice still show two chips.
                adapter.addAll(vModels)
                adapter.notifyDataChanged()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--addkeywordVModel--"))
            .addTo(getCompositeDisposable())
    }

    override fun getDiffCompareObject(): List<String>? {
        return keyword
    }

    override fun isDataEquals(data: List<String>?): Boolean {
        return data!! == keyword
    }
}
