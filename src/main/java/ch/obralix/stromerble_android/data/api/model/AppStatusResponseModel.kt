package ch.obralix.stromerble_android.data.api.model

/** The portal's status for this app version; nothing reads its fields. */
class AppStatusResponseModel
