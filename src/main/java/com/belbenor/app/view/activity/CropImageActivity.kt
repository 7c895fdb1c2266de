/*
 * Opens the image crop screen for the file path given in the "path" extra, and draws it under a
 * transparent status bar.
 */
package com.belbenor.app.view.activity

import android.app.Activity
import android.os.Bundle
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.CropImageBinding
import com.belbenor.app.viewmodel.activity.person.CropImageVModel
import io.galvafen.utils.util.StatusBarUtils
import org.jetbrains.anko.AnkoLogger

class CropImageActivity : BaseActivity<CropImageBinding, CropImageVModel>(), AnkoLogger {
    override fun onViewAttached(viewModel: CropImageVModel?) {

    }

    override fun createViewModel(): CropImageVModel {
        // If the "path" extra is missing, the !! throws NullPointerException, so every caller must
        // supply it.
        return CropImageVModel(intent.getStringExtra("path")!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if context is not an Activity.
        StatusBarUtils.setTransparentStatusBar(context as Activity)
    }

}
