package ch.obralix.stromerble_android.features.bikeprofile.details.pin

/** What a ContinueEvent leads to, by the state it comes in. */
sealed class PinSettingViewAction {
    class StartSecondInputAction(@JvmField val firstDigits: LinkedHashSet<Int>) : PinSettingViewAction()

    class VerifyAndSavePinAction(@JvmField val firstDigits: LinkedHashSet<Int>, @JvmField val secondDigits: LinkedHashSet<Int>) : PinSettingViewAction()
}
