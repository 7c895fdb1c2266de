/*
 * Shows the common-problems list under a titled header. Attaching the view, and each load-more
 * call, fetches the full problem list off the main thread. The list is unwrapped from the
 * response's result field and then replaces the adapter contents on the main thread. Each row is
 * numbered from 1 and opens ProblemDetailsActivity when clicked.
 */
package com.belbenor.app.viewmodel.activity.person

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.belbenor.app.R
import com.belbenor.app.entity.response.CommonProblemsEntity
import com.belbenor.app.module.impl.PersonInfoModuleImpl
import com.belbenor.app.view.activity.ProblemDetailsActivity
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.ItemCommonProblemVModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseView
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.RelativeBaseBinding
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.RecyclerViewModel
import org.jetbrains.anko.startActivity

/**
 * 常见问题
 */
class CommonProblemsVModel : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {

    private fun handlerProblems(list: List<CommonProblemsEntity>) {
        // mapIndexed passes a zero-based index, and newProblemVModel adds 1 to it. For example,
        // the third entity (index 2) is shown as number 3.
        val vModels = list.mapIndexed { index, commonProblemsEntity ->
            newProblemVModel(
                index,
                commonProblemsEntity
            )
        }.toMutableList()
        // Clearing first means every fetch replaces the list instead of appending to it.
        adapter.clear()
        adapter.addAll(vModels)
        adapter.notifyDataChanged()
    }


    private fun initCommonProblems() {
        PersonInfoModuleImpl.getInstance()
            .fetchCommentProblems()
            .subscribeOn(Schedulers.io())
            .compose(RxFilters.filterNotNull())
            .map {
                // Only the result field of the response reaches handlerProblems.
                it.result
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // This runs after observeOn, so the adapter is rebuilt on the main thread.
                handlerProblems(it)
            }
            .doFinally {
                // The empty view is toggled when the request ends, on completion or error.
                toggleEmptyView()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--initCommonProblems--"))
            .addTo(compositeDisposable)
    }


    /**
     * This overload takes no arguments and only builds the header config. The initHeader(parent)
     * override binds it into the parent.
     */
    private fun initHeader(): BaseViewModel<*> {
        val builder = HeaderConfig.HeaderConfigBuilder()
        builder.setBackgroundColor(R.color.white)
        val backItem = HeaderItem.HeaderItemBuilder(context as Activity)
        backItem.setIcon(R.drawable.ic_back_small)
        backItem.setPaddingRes(R.dimen.dp_16)
        builder.setLeftItem(backItem)
        val titleItem = HeaderItem()
        titleItem.setTitle(getString(R.string.str_mine_question))
        titleItem.textSize(R.dimen.font_16)
        titleItem.setMaxLines(1)
        titleItem.setTextColor(R.color.black)
        builder.setTitleItem(titleItem)
        return builder.build()
    }



    private fun newProblemVModel(position: Int, entity: CommonProblemsEntity): ItemCommonProblemVModel {
        // The click passes the clicked item's sequence and the entity id as string extras, under
        // "position" and "data".
        return ItemCommonProblemVModel(position + 1, entity, Callback<ItemCommonProblemVModel> {
            context.startActivity<ProblemDetailsActivity>("position" to it.sequence.toString(),"data" to entity.id.toString())
        })
    }

    override fun initHeader(parent: ViewGroup?) {
        super.initHeader(parent)
        ViewModelBinder.bind(parent, this, initHeader())
    }

    /**
     * Load-more reruns the full fetch, and handlerProblems clears the adapter first, so the list
     * is replaced rather than extended.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        initCommonProblems()
    }

    /**
     * Uses a linear layout with a vertical divider between rows.
     */
    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        val vModel: RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> =
            RecyclerViewModel.linerLayout(context, 1)
        vModel.itemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        return vModel
    }



    override fun onViewAttached(view: View?) {
        // The first fetch starts when the view attaches.
        initCommonProblems()
    }
}
