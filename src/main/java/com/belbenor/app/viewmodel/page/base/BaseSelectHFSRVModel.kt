/*
 * Base for swipe lists whose items can be selected and deleted in an edit mode. SelectManager
 * tracks the selected items. The footer holds the select-all and delete controls and is visible
 * only while editing. Deleting runs from the footer's delete button through an empty-selection
 * check (which shows a toast), then a confirm dialog, then the subclass's deleteSelectAction with
 * the current selection. The edit and lazy-load helpers are created lazily and receive this view
 * model.
 */
package com.belbenor.app.viewmodel.page.base

import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.helper.edit.EditHelper
import com.belbenor.app.helper.edit.EditManageHelperProvider
import com.belbenor.app.helper.edit.EditModeHelper
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.ViewModelBinder
import io.galvafen.rx.RxProperty
import io.galvafen.rx.select.SelectManager
import io.galvafen.rx.select.SelectableItem
import io.galvafen.utils.util.CollectionUtils

abstract class BaseSelectHFSRVModel<T : BindingView<HfSwipeRecyclerBinding>, I : SelectableItem<*>> :
  BaseHFSRecyclerVModel<T>(),
  LazyLoadHelper, LazyHelperProvider,
  EditManageHelperProvider, EditHelper {


  // 选择管理类
  protected val selectManager: SelectManager<I> = SelectManager<I>()
  /**
   * Built on first access, so it receives the fully constructed view model.
   */
  override val editManageHelper: EditModeHelper by lazy { EditModeHelper(this, this) }

  override fun isEdit(): RxProperty<Boolean> = editManageHelper.isEdit

  override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }


  /**
   * Entering or leaving edit mode here only toggles the footer's visibility.
   */
  override fun enterEditMode() {
    footerContainer.visibility = View.VISIBLE
  }

  override fun exitEditMode() {
    footerContainer.visibility = View.GONE
  }


  /**
   * The super<LazyLoadHelper> call names its target explicitly because more than one supertype
   * declares this method.
   */
  override fun lazyLoadBefore() {
    super<LazyLoadHelper>.lazyLoadBefore()
  }

  override fun lazyLoadAfter() {
    super<LazyLoadHelper>.lazyLoadAfter()
  }

  /**
   * 检查Item是否被选中
   *
   * @return true：已经选中，false：没有被选中
   */
  private fun isSelected(): Boolean {
    // Acts as a guard for deletion: an empty or null selection shows a toast and returns false.
    return if (CollectionUtils.isEmpty(selectManager.selectedItems.get())) {
      ToastUtils.show(R.string.str_please_select_delete_item)
      false
    } else {
      true
    }
  }

  /**
   * 切换选中状态
   *
   * @param isCheckedAll true：全选，false：取消全选
   */
  private fun onChangeSelectAllState(isCheckedAll: RxProperty<Boolean>) {
    // Flips the property first, then applies the new value; for example, false becomes true and
    // every item is selected. A null value throws at the !!.
    isCheckedAll.set(!isCheckedAll.get()!!)
    if (isCheckedAll.get()!!) {
      selectManager.selectAll()
    } else {
      selectManager.deselectAll()
    }
  }

  /**
   * 展示收藏删除确定弹出窗
   */
  private fun showDeleteCollectDialog() {
    // The selection is read when confirm is pressed, not when the dialog opens.
    ConfirmDialog(context, getString(R.string.str_delete_collect_hint),
      getString(R.string.str_cancel),
      getString(R.string.str_confirm), null,
      object : Callback<View> {
        override fun call(t: View?) {
          deleteSelectAction(selectManager.selectedItems.get()!!)
        }
      }).show()
  }

  //删除事件 remove Items
  protected fun removeSelectItems(selectItems: List<I>) {
    // Removes the given items from the selection manager's tracking only.
    selectManager.removeItems(selectItems)
  }

  /**
   * 删除选择的选项
   *
   * @param selectItems 收藏的选项
   */
  protected abstract fun deleteSelectAction(selectItems: MutableList<I>)

  override fun getBackgroundColor(): Int {
    return getColor(R.color.color_efefef)
  }

  /**
   * Leaves edit mode on attach, so the footer starts hidden.
   */
  override fun onAttach() {
    super.onAttach()
    exitEditMode()
  }

  override fun initFooter(parent: ViewGroup?) {
    super.initFooter(parent)
    setEnableFooterElevation(true)
    // 底部布局绑定
    val isAllSelected = selectManager.isAllSelected()
    val vModel = ItemManagerFooterVModel(isAllSelected)
    vModel.checkedCallback = object : Callback<Boolean> {
      override fun call(data: Boolean?) {
        // Uses vModel.isSelectAll and ignores the data argument passed to the callback.
        onChangeSelectAllState(vModel.isSelectAll)
      }
    }
    vModel.deleteCallback = object : Callback<View> {
      override fun call(v: View?) {
        // 如果没有选中不做处理
        if (!isSelected()) return
        //弹出对话框，点击确定后删除选中项
        showDeleteCollectDialog()
      }
    }
    // Binds the footer view model into the footer container passed in by the parent.
    ViewModelBinder.bind(parent, this, vModel)
  }
}
