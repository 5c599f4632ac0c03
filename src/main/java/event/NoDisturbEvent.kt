package event

/** A group's do-not-disturb switch changed (posted on EventViewModel.noDisturbChanged). */
data class NoDisturbEvent(val groupId: String, val isNoDisturb: Boolean)
