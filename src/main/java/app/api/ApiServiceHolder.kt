package app.api

import app.config.AppConfig

val service: ApiService by lazy {
    // Created on first access. BaseUrlInterceptor still rewrites each request's host.
    NetworkApi.instance.getApi(ApiService::class.java, AppConfig.apiConfigUrl)
}

/** The form the callers use: ApiServiceHolder.service, getService() and getApiService() all give the val above. */
object ApiServiceHolder {
    @get:JvmName("service") val service: ApiService get() = app.api.service
    fun getService() = service
    fun getApiService() = service
}
