package app.ripple

/**
 * Told when a RipplePulseView is tapped, with that marker's data (null when none was set).
 */
interface RipplePulseListener {
    fun onPulseSelected(data: RipplePulseData?)
}
