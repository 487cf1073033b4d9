package app.ripple

/**
 * What one hotspot marker carries: its id and the title and text shown when it is selected.
 */
data class RipplePulseData(
    val id: String,
    val title: String,
    val text: String,
)
