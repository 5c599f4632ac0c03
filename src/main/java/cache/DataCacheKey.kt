/*
 * Feeds Glide's disk-cache digest with the source key and then the signature. equals and hashCode
 * compare the same two keys, so equal keys always produce the same digest.
 */
package cache

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Key of an original (source) image in Glide's disk cache: the source key followed by the
 * signature, as Glide writes it. Glide's own class is not public, so ImageLoader builds the same
 * key with this one.
 */
class DataCacheKey(private val sourceKey: Key, private val signature: Key) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The order is part of the key: feeding the signature first would give another digest and
        // miss the files already cached.
        sourceKey.updateDiskCacheKey(messageDigest)
        signature.updateDiskCacheKey(messageDigest)
    }

    override fun equals(other: Any?) = other is DataCacheKey && sourceKey == other.sourceKey && signature == other.signature

    override fun hashCode() = 31 * sourceKey.hashCode() + signature.hashCode()
}
