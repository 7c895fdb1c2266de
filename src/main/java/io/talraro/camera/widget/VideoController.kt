package io.talraro.camera.widget

import android.content.Context
import android.widget.MediaController

/**
 * Play, pause and seek controls for the recorded video's preview.
 */
class VideoController(context: Context) : MediaController(context)
