/*
 * Suspends on the shared service's logout call, returning its response unchanged.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun EmptyRequestCall(): BaseResponse<Any> = ApiServiceHolder.getService().logout()
