/*
 * Holds an area and phone string pair that Moshi can read from JSON and Android can pass around as
 * a Parcelable.
 */
package com.android.twines.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both properties are non-null with no defaults, so Moshi's generated adapter throws when JSON
 * omits either field or sets it to null.
 */
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
@Parcelize
data class PhoneBean(var area: String, var phone: String) : Parcelable
