/*
 * Builds a Matisse picker intent for the given MIME types and count, showing one media type in a
 * four-column grid, with camera capture through the app's fileprovider authority and Glide for
 * thumbnails. For video picking it also sets a new output file path and the record callback.
 */
package com.belbenor.app.helper

import android.app.Activity
import android.content.Intent
import com.belbenor.app.engine.GlideImageEngine
import com.zhihu.matisse.ChooseMediaType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import framework.core.common.interfaces.callback.Action2
import lib.base.app.DataPaths
import io.galvafen.utils.util.Files
import io.galvafen.utils.util.Systems
import java.io.File

/**
 * 描述：知乎照片视频选择框架 Matisse 的辅助类
 */
object MatisseHelper {

    fun createMatisseIntent(activity: Activity, mimeTypes: Set<MimeType>, maxSelectable: Int, type: ChooseMediaType,
                            action: Action2 = object : Action2 {
                                override fun call() {
                                }
                            }): Intent {
        val matisse = Matisse.from(activity)
        return matisse
                .choose(mimeTypes)
                .countable(true)
                .maxSelectable(maxSelectable)
                .imageEngine(GlideImageEngine())
                .showSingleMediaType(true)
                .spanCount(4)
                .capture(true)
                .chooseMediaType(type)
                .captureStrategy(CaptureStrategy(true, Systems.getPackageName(activity) + ".fileprovider"))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .addFilter(VideoSizeFilter(15))
                .apply {
                    if (type == ChooseMediaType.VIDEO) {
                        videoFilePath(createVideoFilePath())
                        recordAction(action)
                    }
                }
                .forIntent()
    }


    /**
     * 创建视频文件路径
     */
    private fun createVideoFilePath(): String {
        // Joins a unique name from Files with the current millis, giving a new .mp4 path in the
        // video data directory on each call.
        val videoFilePath = DataPaths.getVideoPath().absolutePath + File.separator + Files.uniqueName() + System.currentTimeMillis() + ".mp4"
        return videoFilePath
    }
}
