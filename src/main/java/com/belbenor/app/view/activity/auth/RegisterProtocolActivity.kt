/*
 * Shows the registration agreement; a boolean "data" extra tells the view model whether the phone
 * flow opened it, and it defaults to true when absent.
 */
package com.belbenor.app.view.activity.auth

import android.content.Context
import android.content.Intent

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.RegisterProtocolBinding
import com.belbenor.app.viewmodel.activity.auth.RegisterProtocolVModel

import org.jetbrains.anko.startActivity

/**
 * 注册协议
 */
class RegisterProtocolActivity : BaseActivity<RegisterProtocolBinding, RegisterProtocolVModel>() {

    override fun onViewAttached(model: RegisterProtocolVModel?) {

    }

    override fun createViewModel(): RegisterProtocolVModel {
        val isPhoneFeature = intent.getBooleanExtra("data", true)
        return RegisterProtocolVModel(isPhoneFeature)
    }

    companion object {

        /**
         * Anko puts the flag into the intent extras under "data", the key createViewModel reads.
         */
        fun start(context: Context, isPhoneFeature: Boolean) {
            context.startActivity<RegisterProtocolActivity>("data" to isPhoneFeature)
        }

        /**
         * The returned intent has no "data" extra, so the screen falls back to the phone-flow
         * default of true.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, RegisterProtocolActivity::class.java)
        }
    }
}
