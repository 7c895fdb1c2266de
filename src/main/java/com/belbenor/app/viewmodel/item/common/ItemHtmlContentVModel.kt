/*
 * Renders an HTML string into a text view each time its view attaches, loading inline images
 * through an HtmlImageGetter. The getter is built on the first load and reused after that.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.HtmlTextBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import io.galvafen.image.html.HtmlImageGetter

/**
 * html 显示
 *
 */
class ItemHtmlContentVModel(var htmlText: String?) : BaseViewModel<BindingView<HtmlTextBinding>>() {
    var imageGetter: HtmlImageGetter? = null

    override fun onViewAttached(view: View?) {
        loadHtml()
    }

    override fun getItemLayoutId() = R.layout.item_html_content

    private fun loadHtml() {
        val text = htmlText
        // Null or empty text leaves the view untouched and creates no image getter.
        if (text.isNullOrEmpty()) {
            return
        }

        if (imageGetter == null) {
            imageGetter = this.view.binding.htmlText.let {
                HtmlImageGetter(it, true)
            }
        }
        view.binding.htmlText.setHtml(text, imageGetter)
    }
}
