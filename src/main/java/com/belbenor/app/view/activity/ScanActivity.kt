/*
 * Hosts the scan screen under a transparent status bar; its companion builds the launch intent
 * only after camera and storage permissions are granted.
 */
package com.belbenor.app.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.belbenor.app.R
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.ScanActivityBinding
import com.belbenor.app.viewmodel.activity.ScanVModel
import io.galvafen.utils.util.StatusBarUtils
import framework.core.common.AppManager
import framework.core.util.toast.ToastUtils

class ScanActivity: BaseActivity<ScanActivityBinding, ScanVModel>() {

    override fun onViewAttached(viewModel: ScanVModel?) {

    }

    override fun createViewModel(): ScanVModel {
        return ScanVModel()
    }

    override fun setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBarText(this)
    }


    companion object {
        /**
         * [ScanActivity] start
         */
        fun createIntent(context: Context, intentFunc: Intent.() -> Unit) {
            // Permissions are requested on the activity that AppManager reports as current, which
            // need not be the context passed in.
            val activity: Activity = AppManager.currentActivity()
            // The callback runs once the request is answered, and it checks all three permissions
            // again before building anything.
            activity.runWithPermissions(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE) {
                if (it.isAllGranted(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                    // The intent is not started here; intentFunc gets it as receiver and has to
                    // start it or use it itself.
                    intentFunc(Intent(context, ScanActivity::class.java))
                } else {
                    // If any of the three permissions is denied, a toast is shown and no intent is
                    // built.
                    ToastUtils.show(R.string.str_permission_fail)
                }
            }
        }
    }
}
