package app.api

import app.config.AppConfig

val service: ApiService by lazy {
    // Created on first access. BaseUrlInterceptor still rewrites each request's host.
    NetworkApi.instance.getApi(ApiService::class.java, AppConfig.apiConfigUrl)
}
