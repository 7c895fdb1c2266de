/*
 * Cooperation screen showing whether the member is verified. The status arrives as a nullable
 * string in "data", and the status bar text is switched to light after creation.
 */
package com.belbenor.app.view.activity.cooperation

import android.app.Activity
import android.os.Bundle

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.ActivityVipIsCheckBinding
import com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel

import io.galvafen.utils.util.StatusBarUtils

import org.jetbrains.anko.AnkoLogger

/**
 * 合作需求-是否已认证
 */
class VipIsCheckActivity : BaseActivity<ActivityVipIsCheckBinding, VipIsCheckVModel>(), AnkoLogger {

    override fun onViewAttached(model: VipIsCheckVModel?) {

    }

    override fun createViewModel(): VipIsCheckVModel {
        // There is no null check, so a missing extra reaches the view model as null.
        val isCheck = intent.getStringExtra("data")
        return VipIsCheckVModel(isCheck)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after super.onCreate has returned, so the base setup has finished first.
        StatusBarUtils.setLightStatusBarText(context as Activity)
    }
}
