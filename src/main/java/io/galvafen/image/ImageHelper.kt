/*
 * A process-wide holder of one ImageEngine: init builds the helper from a Builder, and instance
 * returns it. The constructor throws when the Builder has no engine, so init with an empty Builder
 * throws before assigning and keeps any earlier helper.
 */
package io.galvafen.image

import io.galvafen.image.engine.ImageEngine

/**
 * Holds the image engine the app loads pictures with; set once at start by [init].
 */
class ImageHelper private constructor(builder: Builder) {

    val imageEngine: ImageEngine = builder.engine ?: throw IllegalStateException("ImageHelper needs an image engine")

    class Builder {
        internal var engine: ImageEngine? = null

        fun setEngine(engine: ImageEngine): Builder {
            this.engine = engine
            return this
        }
    }

    companion object {
        private var helper: ImageHelper? = null

        /**
         * @throws IllegalStateException before [init] has run
         */
        @JvmStatic
        val instance: ImageHelper
            get() = helper ?: throw IllegalStateException("ImageHelper.init has not been called")

        @JvmStatic
        fun init(builder: Builder) {
            // Each call replaces the helper set by an earlier call.
            helper = ImageHelper(builder)
        }
    }
}
