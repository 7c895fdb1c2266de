/*
 * Password reset screen for the email account, launched through the companion start method with no
 * extras; its view model takes no arguments and uses the base relative layout binding.
 */
package com.belbenor.app.view.activity.auth

import android.content.Context

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.auth.ResetEmailPwdVModel

import app.ui.binding.RelativeBaseBinding

import org.jetbrains.anko.startActivity

class ResetEmailPwdActivity : BaseActivity<RelativeBaseBinding, ResetEmailPwdVModel>() {

    override fun onViewAttached(model: ResetEmailPwdVModel?) {

    }

    override fun createViewModel(): ResetEmailPwdVModel {
        return ResetEmailPwdVModel()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity<ResetEmailPwdActivity>()
        }
    }
}
