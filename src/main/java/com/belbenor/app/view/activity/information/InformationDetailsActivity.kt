/*
 * News detail screen opened by an intent that carries the article id under "id"; buildIntent lets
 * other code create that intent without starting it. On finish it launches the main screen if none
 * is present, and it forwards activity results to GGFactory.
 */
package com.belbenor.app.view.activity.information

import android.content.Context
import android.content.Intent

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.helper.ActivityHelper
import com.belbenor.app.viewmodel.activity.information.InformationDetailsVModel

import app.ui.binding.CollapseHeaderBaseBinding

import io.galvafen.factory.GGFactory

import org.jetbrains.anko.AnkoLogger

/**
 * 资讯详情
 */
class InformationDetailsActivity : BaseActivity<CollapseHeaderBaseBinding, InformationDetailsVModel>(), AnkoLogger {

    override fun onViewAttached(model: InformationDetailsVModel?) {

    }

    override fun finish() {
        // Closing this screen must not leave the app without its main activity, so the check and
        // launch run before super.finish.
        if (ActivityHelper.isMainActivityAbsent()) {
            ActivityHelper.startMainActivity(this)
        }
        super.finish()
    }

    override fun createViewModel(): InformationDetailsVModel {
        return InformationDetailsVModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base handling, with the same request code, result code and data.
        GGFactory.registerActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Context, informationId: String) {
            context.startActivity(buildIntent(context, informationId))
        }

        /**
         * The view model is built without arguments, so this id is not read in createViewModel.
         */
        fun buildIntent(context: Context, informationId: String): Intent {
            val intent = Intent(context, InformationDetailsActivity::class.java)
            intent.putExtra("id", informationId)
            return intent
        }
    }

}
