package ch.obralix.stromerble_android.features.home.model

/** What the dashboard shows of a bike, as text where it is a number. */
data class HomeData(
    val updateAvailable: Boolean?,
    val bluetoothAlias: String,
    val locked: Boolean,
    val lastUpdated: String?,
    val batteryCharge: String,
    val tripDistance: String,
    val tripAvgSpeed: String,
    val tripTime: String,
    val bikeModel: Short,
    val frameColor: String?,
    val frameType: String?,
    val inTheftMode: Boolean,
    /** Distances in miles (the US) rather than kilometres. */
    val imperial: Boolean
)
