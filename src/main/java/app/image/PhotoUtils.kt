package app.image

import android.graphics.Bitmap
import io.galvafen.utils.util.BitmapHelper

class PhotoUtils{
    companion object {
        /**
         * 生成图片名
         * @param tag 图片名标志
         * @return 图片名:tag + 当前毫秒数
         */
        fun generateFileName(tag:String): String {
             // Names are tag plus epoch milliseconds, so two calls with the same tag in the same
             // millisecond give the same name.
             val file =tag+System.currentTimeMillis()
           return file

        }


        /**
         * 压缩图片
         *  1.采用尺寸压缩方式,缩放至固定尺寸
         *  2.转换为字节数组
         * @param bitmap 原图
         * @return 压缩后图片
         */
        fun compressBitmap(bitmap: Bitmap) : ByteArray{
            //  1.采用尺寸压缩方式,缩放至固定尺寸
            val targetBmp = scaleBitmap(bitmap)
            //  2.转换为字节数组
            return BitmapHelper.toByteArray(targetBmp)

        }


        /**
         * 尺寸压缩
         *
         * 压缩尺寸至120*120
         * @param  originalBitmap 原图
         * @return 压缩后图片
         */
        fun scaleBitmap(originalBitmap: Bitmap) : Bitmap{

            // Output is always 120x120 with filtering, whatever the source size, so non-square
            // images get stretched.
            return Bitmap.createScaledBitmap(originalBitmap,120,120,true)

        }

    }

}
