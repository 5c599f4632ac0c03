package event

/** Posted on the EventBus when a preview page finished downloading its original image; the message's index in the list. */
class ImageDownloadEvent(val position: Int)
