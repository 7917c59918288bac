package ch.obralix.stromerble_android.data.api.model

/** The signed-in user as the portal knows them; nothing reads its fields. */
class UserInformationResponseModel
