package ch.obralix.stromerble_android.features.bikeprofile.details.pin.model

import android.support.annotation.StringRes
import ch.stromer.omnibt.R

/** Languages of the bike's display, with their lower-case codes. */
enum class LanguageOption(@StringRes val titleRes: Int, val code: String) {
    ENGLISH(R.string.languageEnglish, "en"),
    GERMAN(R.string.languageGerman, "de"),
    FRENCH(R.string.languageFrench, "fr"),
    ITALIAN(R.string.languageItalian, "it")
}
