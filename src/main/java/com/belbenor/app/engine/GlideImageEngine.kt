/*
 * Matisse image loading backed by Glide: each entry point builds RequestOptions with the requested
 * size, high priority and fitCenter scaling, and thumbnails also get a placeholder. It then passes
 * the options to loadBitmap, which decodes a static image, or loadGif, which decodes an animated
 * GIF. Either one loads into the given ImageView.
 */
package com.belbenor.app.engine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

/**
 * Lint's CheckResult warning is suppressed because the return values of the Glide builder calls
 * are not used.
 */
@SuppressLint("CheckResult")
class GlideImageEngine : ImageEngine {

    override fun loadImage(context: Context?, width: Int, height: Int, imageView: ImageView?, uri: Uri?) {
        val options = RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
        loadBitmap(imageView, uri, options)
    }

    override fun loadGifImage(context: Context?, width: Int, height: Int, imageView: ImageView?, uri: Uri?) {
        val options = RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
        loadGif(imageView, uri, options)
    }

    /**
     * Returning true tells Matisse that animated GIFs can be shown through loadGifImage and
     * loadGifThumbnail.
     */
    override fun supportAnimatedGif(): Boolean {
        return true
    }

    override fun loadThumbnail(context: Context?, resize: Int, placeholder: Drawable?, imageView: ImageView?, uri: Uri?) {
        val optionsThumbnail = RequestOptions()
                .override(resize, resize)
                .priority(Priority.HIGH)
                .placeholder(placeholder)
                .fitCenter()
        loadBitmap(imageView, uri, optionsThumbnail)
    }

    override fun loadGifThumbnail(context: Context?, resize: Int, placeholder: Drawable?, imageView: ImageView?, uri: Uri?) {
        val optionsThumbnail = RequestOptions()
                .override(resize, resize)
                .priority(Priority.HIGH)
                .placeholder(placeholder)
                .fitCenter()
        loadGif(imageView, uri, optionsThumbnail)
    }

    private fun loadBitmap(imageView: ImageView?, uri: Any?, options: RequestOptions) {
        // A null imageView throws NullPointerException here, and Glide.with(view) ties the request
        // to that view's host lifecycle.
        val builder = Glide.with(imageView!!).asBitmap()
        builder.load(uri).apply(options).into(imageView)
    }

    private fun loadGif(imageView: ImageView?, uri: Any?, options: RequestOptions) {
        val builder = Glide.with(imageView!!).asGif()
        builder.load(uri).apply(options).into(imageView)
    }
}
