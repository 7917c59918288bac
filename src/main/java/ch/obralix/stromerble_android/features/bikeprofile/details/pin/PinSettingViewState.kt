package ch.obralix.stromerble_android.features.bikeprofile.details.pin

import ch.obralix.stromerble_android.base.BaseViewState

/** The states of the PIN screen. The input states are changed in place as digits are added. */
sealed class PinSettingViewState : BaseViewState() {
    object IdleState : PinSettingViewState()

    /** The first entry; complete once it has the minimum number of digits. */
    class FirstInputState(@JvmField val digits: LinkedHashSet<Int>, @JvmField var complete: Boolean) : PinSettingViewState() {
        val pinsToDraw: LinkedHashSet<Int> get() = digits
        val enableContinue: Boolean get() = complete

        override fun toString() = "FirstInputState(digits=${digits.size}, complete=$complete)"
    }

    /** The confirming entry, with the first one to compare it with. */
    class PinSecondInputState(
        @JvmField val secondDigits: LinkedHashSet<Int>,
        @JvmField val firstDigits: LinkedHashSet<Int>,
        @JvmField var complete: Boolean
    ) : PinSettingViewState() {
        val pins: LinkedHashSet<Int> get() = secondDigits
        val enableContinue: Boolean get() = complete

        override fun toString() = "PinSecondInputState(digits=${secondDigits.size}, complete=$complete)"
    }

    /** Writing the PIN to the bike failed. */
    class ErrorStateSavePin(val throwable: Throwable, val enableUI: Boolean) : PinSettingViewState() {
        override fun toString() = "ErrorStateSavePin(throwable=$throwable)"
    }

    /** The confirming entry differs from the first. */
    object WrongPinState : PinSettingViewState()

    object SuccessState : PinSettingViewState()

    object LoadingState : PinSettingViewState()
}
