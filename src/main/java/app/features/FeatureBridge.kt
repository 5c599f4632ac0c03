package app.features

import core.FeatureBase
import data.FeaturesData

/**
 * Forwards every key-value pair of a [FeaturesData] object unchanged as a feature.
 */
class FeatureBridge : FeatureBase() {

    /**
     * Stores all features as-is.
     */
    override fun applyFeatures(featuresData: FeaturesData) {
        runWith(
            featuresData.tag,
            featuresData.name
        ) {
            // Empty features store nothing; each pair is stored in iteration order, with no
            // filtering.
            for ((key, value) in featuresData.features) {
                storeFeature(key, value)
            }
        }
    }
}
