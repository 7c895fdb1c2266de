/*
 * Keeps a registry of camera helpers keyed by their class, plus a shared theme. createVideoHelper
 * sets the theme, builds and registers a VideoHelper and applies its creator. getHelper looks
 * helpers up by class, and release2 releases each one and empties the registry.
 */
package app.camera

import app.camera.helper.CameraHelper
import app.camera.settings.CameraCreator
import io.talraro.camera.video.VideoHelper

class CameraHelperManager {
    companion object {

        /**
         * Theme used by the created helpers
         */
        internal var theme = CameraTheme()

        /**
         * Theme of the camera screens
         */
        internal fun getHelper(): CameraTheme = theme

        /**
         * 存储所有的Helper
         */
        private val helpers = HashMap<Class<out CameraHelper<*, *>>, CameraHelper<*, *>>()


        /**
         * Custom complex video shooting interface
         */
        fun createVideoHelper(theme: CameraTheme = CameraTheme(), videoCreator: CameraCreator = CameraCreator()): VideoHelper {
            // The theme lives in the companion, so each call replaces it for every reader, not
            // just the new helper.
            this.theme = theme
            return createHelper<VideoHelper>(VideoHelper::class.java)
                    .setCreator(videoCreator) as VideoHelper
        }


        /**
         * 获取对应的CameraHelper
         */
        internal fun <T : CameraHelper<*, *>> getHelper(classz: Class<T>): T {
            // Throws IllegalStateException when no helper of exactly this class was created since
            // the last release2.
            val helper = helpers[classz] ?: throw IllegalStateException("There is no" + classz.simpleName + " corresponding to Helper")
            return helper as T
        }

        /**
         * 释放所有的CameraHelper并清空
         */
        fun release2() {
            for (entity in helpers.entries) {
                entity.value.release()
            }

            helpers.clear()
        }

        /**
         * 创建CameraHelper
         */
        private fun <T : CameraHelper<*, *>> createHelper(clazz: Class<T>): T {
            // Needs a public no-argument constructor; creating the same class again overwrites the
            // earlier entry without releasing it.
            val helper = clazz.newInstance()
            helpers[clazz] = helper
            return helper
        }
    }

}
