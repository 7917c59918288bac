/*
 * Links a bike's language code to the LanguageOption list for the language settings screen. The
 * selected index is the option whose code matches the bike's lowercased code, and a chosen index
 * becomes one LanguageCode update.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details

import ch.obralix.stromerble_android.domain.BikeService
import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.LanguageCode
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.model.LanguageOption
import ch.stromer.omnibt.R
import java.util.Locale

class LanguageViewModel(bikeService: BikeService) : DetailSettingsViewModel(bikeService) {
    override fun getOptions() = LanguageOption.values().map { it.titleRes }
    override fun getSelectedIndex(bike: Bike) = indexOf(bike.languageCode?.lowercase(Locale.ROOT))

    override fun getDetailUpdateModel(selectedIndex: Int) = listOf(
        LanguageCode(
            (LanguageOption.values().getOrNull(selectedIndex) ?: LanguageOption.ENGLISH).code
        )
    )

    override fun getFragmentTitle() = R.string.titleLanguage

    /**
     * An unknown or null code maps to ENGLISH's ordinal, which equals its position in values().
     */
    private fun indexOf(code: String?): Int {
        val index = LanguageOption.values().indexOfFirst { it.code == code }
        return if (index >= 0) index else LanguageOption.ENGLISH.ordinal
    }
}
