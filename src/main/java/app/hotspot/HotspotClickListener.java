package app.hotspot;

/**
 * Told when a HotspotView with point data is clicked.
 */
public interface HotspotClickListener {
    void onHotspotClick(HotspotPointData hotspotPointData);
}
