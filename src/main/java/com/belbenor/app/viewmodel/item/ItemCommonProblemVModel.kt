/*
 * Builds one row of a common-problems list: the title is formatted once at construction from the
 * row number and the problem's question, and a click hands this view model to callback. The
 * wrapped entity serves both as the diff object and as the data compared for equality.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCommonProblemBinding
import com.belbenor.app.entity.response.CommonProblemsEntity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

class ItemCommonProblemVModel(
    var sequence: Int,
    private var problem: CommonProblemsEntity,
    var callback: Callback<ItemCommonProblemVModel>
) :
    BaseViewModel<BindingView<ItemCommonProblemBinding>>(),
    DiffComparable<CommonProblemsEntity> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_common_problem
    }

    override fun onViewAttached(view: View?) {

    }

    var question: ObservableField<String> = ObservableField()
    /**
     * Runs after question is initialized; later changes to sequence do not rebuild the text, so a
     * row built with sequence 3 keeps the text formatted with 3.
     */
    init {
        val msg = String.format(
            getString(R.string.str_common_problems_txt),
            sequence.toString(),
            problem.question
        )
        question.set(msg)
    }

    fun actionEnterDetails(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                callback.call(this@ItemCommonProblemVModel)
            }
        }
    }

    /**
     * Equality rests on CommonProblemsEntity.equals, applied to the same object that
     * getDiffCompareObject returns.
     */
    override fun isDataEquals(t: CommonProblemsEntity?): Boolean {
        return problem.equals(t)
    }

    override fun getDiffCompareObject(): CommonProblemsEntity {
        return problem
    }
}
