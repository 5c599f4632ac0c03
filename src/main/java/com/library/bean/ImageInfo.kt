/*
 * Holds one image or video message attachment as a Parcelable: upload ids, local paths, sizes,
 * dimensions, status and the owning group and message. The URL properties prepend
 * BaseManager.fileDomain on every read. writeToParcel and ImageInfoCreator must keep the same
 * field order and types. The URL properties live outside the constructor, so they are not parceled
 * and not carried by copy.
 */
package com.library.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.im.imsdk.manger.BaseManager

data class ImageInfo(
        var thumbnailUUid: String? = null,
        var originSize: Long = 0,
        var originUUid: String? = null,
        var originPath: String = "",
        var videoUUID: String? = null,
        var videoCoverUUID: String? = null,
        var videoSize: Long = 0,
        var videoUri: Uri? = null,
        var videoPath: String? = null,
        var videoCoverPath: String? = null,
        var videoCoverSize: Int = 0,
        var messageStatus: Int = 2,
        var videoWidth: Int = 0,
        var videoHeight: Int = 0,
        var groupId: String = "",
        var msgId: String = "",
        var messageListIndexOf: Int = 0,
) : Parcelable {

    // The URL getters prefix the file domain when the stored value does not contain it yet
    var thumbnailUrl: String? = null
        get() {
            // A null stored value yields null. For a non-null value the inner return leaves the
            // getter directly. The check is contains, not a prefix test, so a value holding the
            // domain anywhere comes back unchanged.
            return field?.let {
                return if (!it.contains(BaseManager.fileDomain)) BaseManager.fileDomain + it else it
            }
        }

    /**
     * 压缩之后的图片
     */
    var url: String = ""
        get() {
            // An empty stored value yields the domain alone, since "" never contains a non-empty
            // domain.
            return if (!field.contains(BaseManager.fileDomain)) BaseManager.fileDomain + field else field
        }

    var videoUrl: String? = null
        get() {
            return field?.let {
                return if (!it.contains(BaseManager.fileDomain)) BaseManager.fileDomain + it else it
            }
        }

    var originUrl: String? = null
        get() {
            return field?.let {
                return if (!it.contains(BaseManager.fileDomain)) BaseManager.fileDomain + it else it
            }
        }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The seventeen writes must match createFromParcel read for read. The four URL properties are
     * skipped, so a recreated instance has them null or empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(thumbnailUUid)
            it.writeLong(originSize)
            it.writeString(originUUid)
            it.writeString(originPath)
            it.writeString(videoUUID)
            it.writeString(videoCoverUUID)
            it.writeLong(videoSize)
            // The Uri is written as a nested Parcelable, so the reader must pass a class loader.
            it.writeParcelable(videoUri, flags)
            it.writeString(videoPath)
            it.writeString(videoCoverPath)
            it.writeInt(videoCoverSize)
            it.writeInt(messageStatus)
            it.writeInt(videoWidth)
            it.writeInt(videoHeight)
            it.writeString(groupId)
            it.writeString(msgId)
            it.writeInt(messageListIndexOf)
        }
    }

    class ImageInfoCreator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            return parcel.let {
                // Null strings read back for the non-null fields originPath, groupId and msgId
                // become "".
                ImageInfo(
                        it.readString(),
                        it.readLong(),
                        it.readString(),
                        it.readString() ?: "",
                        it.readString(),
                        it.readString(),
                        it.readLong(),
                        it.readParcelable(ImageInfo::class.java.classLoader),
                        it.readString(),
                        it.readString(),
                        it.readInt(),
                        it.readInt(),
                        it.readInt(),
                        it.readInt(),
                        it.readString() ?: "",
                        it.readString() ?: "",
                        it.readInt())
            }
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = ImageInfoCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check keeps subclasses from comparing equal to this class.
        if (javaClass != other?.javaClass) return false

        other as ImageInfo

        // Only msgId decides equality, so two instances with empty msgId are equal whatever their
        // media.
        if (msgId != other.msgId) return false

        return true
    }

    // Equality is by msgId only, so the hash must be too
    override fun hashCode(): Int {
        return msgId.hashCode()
    }
}
