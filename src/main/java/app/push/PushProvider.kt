package app.push

/** The push service that delivers this device's notifications. */
enum class PushProvider { Onesignal, Huawei }
