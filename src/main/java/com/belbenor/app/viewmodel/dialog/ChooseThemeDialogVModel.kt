/*
 * Shows a list dialog of the topic names in list, with a header titled for choosing a theme whose
 * close action dismisses the dialog. Clicking a row finds that row's topic by its name, passes a
 * one-entry map from name to topic id to call, and then dismisses the dialog. themeList mirrors
 * the names of list in the same order, so a clicked label can be turned back into an index into
 * list.
 */
package com.belbenor.app.viewmodel.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.entity.response.TopicEntity
import com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback
import core.databinding.ViewModelBinder
import app.ui.binding.DialogBinding
import app.page.list.TextViewModel
import framework.core.page.viewmodel.dialog.DialogVModel

/**
 * <pre>
 *     @desc   : 主题选择对话框
 * </pre>
 */
class ChooseThemeDialogVModel(var list: List<TopicEntity>
    ,var call : Callback<Map<String , String>>)
    : DialogVModel() {

    /**
     * Kept parallel to list: index i holds list[i].name, and initList fills it.
     */
    private var themeList = ArrayList<String>()

    private fun initList() {
        themeList.clear()
        for (index in list.indices){
            themeList.add(list[index].name)
        }
    }

    /**
     * A divider follows every row except the last, so three topics give five adapter items, and an
     * empty list adds nothing before the notify.
     */
    private fun initVModel() {
        for (index in list.indices){
            if(index == list.size - 1){
                adapter.add(getTextVModel(list[index].name))
            }else{
                adapter.add(getTextVModel(list[index].name))
                adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun getTextVModel(text: String) : TextViewModel {
        val builder = TextViewModel.Builder()
        builder.setText(text)
                .setTextSize(R.dimen.font_14)
                .setTextColorRes(R.color.color_252525)
                .backgroundColor(Color.WHITE)
                .setBackgroundRes(R.drawable.ripple_white)
                .paddingHorizontal(R.dimen.dp_12)
                .paddingVertical(R.dimen.dp_12)
                .setPaddingBottomRes(R.dimen.dp_12)
                .setGravity(Gravity.START)
                .onClick {
                    // indexOf relies on themeList having been filled by initList in
                    // onViewAttached. A click can only arrive after that method returns, so
                    // calling initList after initVModel is enough.
                    call.call(mapOf(text to list[themeList.indexOf(text)].id))
                    (view as DialogView<DialogBinding>).getDialog().dismiss()
                }
        return builder.build()
    }

    override fun initHeader(parent: ViewGroup?) {
        setDialogBgRes(R.drawable.shape_ffffff_top_radius_3dp)
        ViewModelBinder.bind(
                parent,
                this,
                BaseBottomDialogHeaderVModel(title = "选择主题") {
                    (view as DialogView<DialogBinding>).getDialog().dismiss()
                })
    }
    
    override fun initFooter(parent: ViewGroup?) {

    }

    override fun onViewAttached(view: View?) {
        setDialogBgRes(R.drawable.shape_ffffff_top_radius_3dp)
        initVModel()
        initList()
    }
}
