package imageloader

import app.util.PlaceholderOption

/** Shared image-loading settings: the placeholder the group and channel settings pages set for their pictures. */
class ImageLoader private constructor() {
    var placeholder: PlaceholderOption? = null
        private set

    fun setPlaceholder(option: PlaceholderOption): ImageLoader = apply { placeholder = option }

    companion object {
        private val instance = ImageLoader()
        @JvmStatic fun getInstance() = instance
    }
}
