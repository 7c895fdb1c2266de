/*
 * Keeps one registered method object per runtime class in a concurrent map, looks them up by
 * class, and fans activity results out to those that implement ActivityResultReceiver.
 */
package io.galvafen.factory

import android.content.Intent
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of the app's open-platform methods (share, login), one instance per class: registering
 * a second instance of a class replaces the first.
 */
object GGFactory {

    private val methods = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun registerMethod(method: Any) {
        methods[method.javaClass] = method
    }

    /**
     * @throws IllegalStateException when no instance of [clazz] was registered
     */
    @JvmStatic
    fun <T : Any> getMethod(clazz: Class<T>): T {
        // Lookup uses the exact runtime class given at registration, so asking for an interface or
        // a superclass finds nothing and throws.
        val method = methods[clazz] ?: throw IllegalStateException("${clazz.name} is not registered in GGFactory")
        return clazz.cast(method)!!
    }

    /**
     * Hands an activity result to every registered method that waits for one.
     */
    @JvmStatic
    fun registerActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        methods.values.filterIsInstance<ActivityResultReceiver>()
            .forEach { it.registerActivityResult(requestCode, resultCode, data) }
    }
}
