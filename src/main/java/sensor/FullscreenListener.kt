package sensor

/**
 * The fullscreen callback type of SphericalViewer. That view keeps no listener and calls none,
 * so the type declares no members.
 */
interface FullscreenListener
