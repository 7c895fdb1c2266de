/*
 * A mutable holder of resource ids that the camera and preview screens read. Every property has a
 * default, so a caller changes only what it needs. Icons default to framework drawables, while
 * most colours default to app colour resources.
 */
package app.camera

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.belbenor.app.R

/**
 * Icons, colours and backgrounds of the camera and preview screens.
 */
class CameraTheme {

    /**
     * Whether the camera screen shows the latest gallery photo as a button
     */
    var showPictureButton = true

    /**
     * Each icon is a var, so a caller may swap a single icon after construction and leave the rest
     * at their defaults.
     */
    @DrawableRes
    var pictureStartIcon = android.R.drawable.ic_menu_camera

    @DrawableRes
    var videoStartIcon = android.R.drawable.ic_media_play

    @DrawableRes
    var videoStopIcon = android.R.drawable.ic_media_pause

    @DrawableRes
    var switchIcon = android.R.drawable.ic_menu_rotate

    @DrawableRes
    var closeIcon = android.R.drawable.ic_menu_close_clear_cancel

    /**
     * The on, off and auto flash states all default to framework star drawables.
     */
    @DrawableRes
    var flashOnIcon = android.R.drawable.star_big_on

    @DrawableRes
    var flashOffIcon = android.R.drawable.star_big_off

    @DrawableRes
    var flashAutoIcon = android.R.drawable.star_on

    /**
     * Background of the bar holding the capture buttons, a drawable or a colour
     */
    var bottomBarBackground = android.R.color.transparent

    /**
     * Selected menu items and the confirm button background share this default colour resource.
     */
    @ColorRes
    var selectedMenuColor = R.color.color_ce9d40

    @ColorRes
    var unselectedMenuColor = R.color.white

    @ColorRes
    var videoDurationColor = R.color.white

    /**
     * Back button of the preview screens
     */
    @DrawableRes
    var backIcon = R.drawable.ic_white_back

    @ColorRes
    var backTextColor = R.color.white

    /**
     * Confirm button of the preview screens, a drawable or a colour
     */
    var confirmBackground = R.color.color_ce9d40

    @ColorRes
    var confirmTextColor = R.color.white
}
