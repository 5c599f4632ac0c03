/*
 * Holds a mutable pair of strings: a status name and an image name.
 */
package com.android.twines.data.model.bean.home

data class UserStatusBean(var statusName: String, var imageName: String)
