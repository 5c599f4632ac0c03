/*
 * Request body with one required boolean, muteAll, marked for a generated Moshi adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetGroupMuteStatesReq(val muteAll: Boolean)
