package app.util

import androidx.annotation.DrawableRes

/** The drawable a picture shows until it loads, e.g. the default group avatar on the group settings pages. */
class PlaceholderOption(@DrawableRes val resId: Int)
