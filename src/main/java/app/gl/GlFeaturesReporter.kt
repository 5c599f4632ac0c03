/*
 * Records the GL version as a number plus the given extras, under the feature data's category and
 * name, inside runCollect.
 */
package app.gl

import collector.FeatureCollector
import features.FeaturesData
import graphics.GlInfo

class GlFeaturesReporter : FeatureCollector() {

    override fun collect(featuresData: FeaturesData) {
        runCollect(featuresData.category(), featuresData.name()) {
            putFeature("glVer", GlInfo.glVersion().toDouble())
            putFeatures(featuresData.extras())
        }
    }
}
