/*
 * Coupon screen: a swipe-to-refresh content layout bound to a CouponVModel that the activity
 * creates itself.
 */
package com.belbenor.app.view.activity.mine;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.SwipeRefreshContentBinding;
import com.belbenor.app.viewmodel.activity.mine.CouponVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 优惠卷
 */
public final class CouponActivity extends BaseActivity<SwipeRefreshContentBinding, CouponVModel> {

    /**
     * Nothing to prepare after attach. The model may be null.
     */
    @Override
    public void onViewAttached(@Nullable CouponVModel model) {
    }

    @NotNull
    @Override
    public CouponVModel createViewModel() {
        // Fresh no-argument model, so this class forwards no intent extras to it.
        return new CouponVModel();
    }

}
