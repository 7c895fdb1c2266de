/*
 * Shows a bottom sheet for picking a coupon: a titled header with a close action, then a list
 * whose first row means using no coupon and whose other rows are the given coupons, with dividers
 * between them. Every row reports its choice through callback, passing null for the no-coupon row
 * or the tapped CouponEntity, and then dismisses the dialog. Rows are added to the base dialog's
 * adapter when the view attaches, reading coupons at that moment.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.entity.response.CouponEntity
import com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.page.list.TextViewModel
import framework.core.page.viewmodel.dialog.BottomDialogVModel
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class SelectCouponDialogVModel(
    var coupons: MutableList<CouponEntity>,
    var callback: Callback<CouponEntity>
) : BottomDialogVModel() {

    override fun initHeader(container: ViewGroup?) {
        setDialogBgRes(R.drawable.shape_ffffff_top_radius_3dp)
        ViewModelBinder.bind(container, this, getHeaderVModel())
    }

    /**
     * Binds nothing and does not call the base implementation, so this class puts no content in
     * the footer.
     */
    override fun initFooter(container: ViewGroup?) {
    }

    override fun onViewAttached(view: View?) {
        // The no-coupon row goes first and the coupons follow; with two coupons the adapter gets
        // five items: no-coupon, divider, coupon, divider, coupon, and with an empty list only the
        // no-coupon row appears.
        adapter.add(getUnUseCouponVModel())
        initCouponVModel()
    }

    private fun initCouponVModel() {
        coupons.forEach {
            adapter.add(getDividerVModel())
            adapter.add(getCouponVModel(it))
        }
        // One refresh after all rows are added, which also covers the row added in onViewAttached.
        adapter.notifyDataSetChanged()
    }

    private fun getHeaderVModel(): BaseViewModel<*> {
        return BaseBottomDialogHeaderVModel(getString(R.string.str_coupon), Callback {
            getView().dialog.dismiss()
        })
    }

    private fun getUnUseCouponVModel(): TextViewModel {
        return getTextVModel(getString(R.string.str_un_use_coupon)).onClick {
            callback.call(null)
            getView().dialog.dismiss()
        }.build()
    }

    private fun getCouponVModel(coupon: CouponEntity): TextViewModel {
        return getTextVModel(coupon.discountContent).onClick {
            callback.call(coupon)
            getView().dialog.dismiss()
        }.build()

    }

    /**
     * Returns the builder unbuilt so each caller can attach its own click action before build;
     * padding is 12dp on every side.
     */
    private fun getTextVModel(text: String): TextViewModel.Builder {
        return TextViewModel.Builder()
            .setText(text)
            .setTextSize(R.dimen.font_14)
            .setTextColorRes(R.color.color_252525)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackgroundRes(R.drawable.ripple_white)
            .setPaddingStart(R.dimen.dp_12)
            .setPaddingBottomRes(R.dimen.dp_12)
            .setPaddingRight(R.dimen.dp_12)
            .setPaddingTop(R.dimen.dp_12)
    }


    private fun getDividerVModel(): BaseViewModel<*> {
        return ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_d7d7d7)
    }


}
