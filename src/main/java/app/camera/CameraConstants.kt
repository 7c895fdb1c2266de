/*
 * Holds one shared key string, reachable through the companion without an instance.
 */
package app.camera

class CameraConstants {
    companion object {
        val modeKey = "camera_mode"
    }
}
