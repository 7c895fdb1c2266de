/*
 * Shows the loading_gif layout and plays the GIF in ivLoading while loading, then hides the layout
 * and stops the GIF afterwards. Both callbacks do nothing until a view is attached.
 */
package com.belbenor.app.viewmodel.loading

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.belbenor.app.R
import com.belbenor.app.databinding.LoadingGifBinding
import app.page.contract.ViewModelHost
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import pl.droidsonroids.gif.GifDrawable

class LoadingGifVModel : BaseViewModel<BindingView<LoadingGifBinding>>(),
    ViewModelHost<LoadingGifVModel> {
    /**
     * Background colour resource; it defaults to transparent so the content behind the loader
     * stays visible.
     */
    var bgRes: Int = R.color.transparent

    override fun getViewModel(): LoadingGifVModel {
        return this
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId(): Int {
        return R.layout.loading_gif
    }

    override fun onStartLoading() {
        if (!isAttach) return
        view.binding.root.isVisible = true
        // Requires ivLoading to hold a GifDrawable; any other drawable makes the cast throw a
        // ClassCastException.
        val gifDrawable = view.binding.ivLoading.drawable as GifDrawable
        gifDrawable.start()
    }

    override fun onStopLoading() {
        if (!isAttach) return
        // The root is gone before the GIF stops, so the last frame is never shown.
        view.binding.root.isGone = true
        val gifDrawable = view.binding.ivLoading.drawable as GifDrawable
        gifDrawable.stop()
    }

}
