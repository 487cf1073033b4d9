package viewmodel

/**
 * How the home contents are shown: as a list or on the map.
 */
enum class ViewMode {
    LIST,
    MAP,
}
