/*
 * Exposes a PublicSuffixDatabase's publicSuffixListBytes through Kotlin's bound property-reference
 * interface, so reads and writes go to the database passed in.
 */
package app.publicsuffix

import kotlin.jvm.internal.MutablePropertyReference0Impl
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

/**
 * Bound mutable reference to the publicSuffixListBytes property of a [PublicSuffixDatabase].
 */
class PublicSuffixListBytesReference(
    database: PublicSuffixDatabase,
) : MutablePropertyReference0Impl(
        database,
        PublicSuffixDatabase::class.java,
        "publicSuffixListBytes",
        "getPublicSuffixListBytes()[B",
        0,
    ) {
    /**
     * The receiver is the database given to the constructor.
     */
    override fun get(): Any? = (receiver as PublicSuffixDatabase).publicSuffixListBytes

    /**
     * A value that is not a ByteArray, including null, makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as PublicSuffixDatabase).publicSuffixListBytes = value as ByteArray
    }
}
