/*
 * Registration screen with two top tabs. The starting tab travels as an ordinal in the "data"
 * extra: the companion start methods write it, and createViewModel reads it back and passes the
 * tab's position to the view model.
 */
package com.belbenor.app.view.activity.auth

import android.content.Context
import android.content.Intent

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.LayoutThreeIncludesBinding
import com.belbenor.app.viewmodel.activity.auth.RegisterVModel

import io.galvafen.log.Logger

/**
 * 注册页面包含2个顶tab
 */
class RegisterActivity : BaseActivity<LayoutThreeIncludesBinding, RegisterVModel>(){

    /**
     * Each position equals its ordinal, so either value gives the same page index.
     */
    enum class TabPage constructor(var position: Int) {
        PHONE_PAGE(0), EMAIL_PAGE(1)
    }

    override fun onViewAttached(model: RegisterVModel?) {

    }

    override fun createViewModel(): RegisterVModel {
        val pos = intent.getIntExtra("data",TabPage.PHONE_PAGE.ordinal)
        // A missing extra defaults to ordinal 0, the phone page, and -1 also maps to the phone
        // page; any other value outside 0..1, such as 2, throws from the array lookup.
        var tabPage = if(pos == -1) TabPage.PHONE_PAGE else TabPage.values()[pos]
        Logger.e("RegisterActivity=intent=:"+intent)
        Logger.e("RegisterActivity=page=:"+tabPage)
        return RegisterVModel(tabPage.position)
    }
    companion object {
        fun startEmailPage(context:Context){
            RegisterActivity.start(context, TabPage.EMAIL_PAGE);
        }
        /**
         * 启动
         */
        fun start(context: Context, tabPage: TabPage){
            var intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("data", tabPage.ordinal)
            context.startActivity(intent)
        }
    }
}
