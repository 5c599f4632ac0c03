package model

/** One row of MediaActionPopup: the action's id and the text shown for it. */
data class MediaActionItem(val id: Int, val title: String)
