package com.library

import image.FileTarget

/**
     * 下载的缩略图
     */
class ThumbnailSubscriber: FileTarget() {

}
