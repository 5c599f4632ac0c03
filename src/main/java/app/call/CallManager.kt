package app.call

/** Held by App (App.callManager); the calls themselves run through TelephoneManger and GroupVoiceCallManger. */
class CallManager
