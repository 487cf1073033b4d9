/*
 * Wraps an angle in degrees and classifies it as portrait or landscape; the shared constants cover
 * the four right angles.
 */
package app.geometry;

public class Rotation {

    public static Rotation DEGREES_0 = Rotation.of(0);

    public static Rotation DEGREES_90 = Rotation.of(90);

    public static Rotation DEGREES_180 = Rotation.of(180);

    public static Rotation DEGREES_270 = Rotation.of(270);

    /**
     * PORTRAIT and LANDSCAPE are the same instances as DEGREES_0 and DEGREES_90.
     */
    public static Rotation PORTRAIT = DEGREES_0;

    public static Rotation LANDSCAPE = DEGREES_90;

    private final int degrees;

    private Rotation(int degrees) {
        this.degrees = degrees;
    }

    public static Rotation of(int degrees) {
        return new Rotation(degrees);
    }

    public int getDegrees() {
        return degrees;
    }

    /**
     * Only the exact values listed count: 360 or -90 is neither landscape nor portrait.
     */
    public boolean isLandscape() {
        return degrees == 90 || degrees == 270;
    }

    public boolean isPortrait() {
        return degrees == 0 || degrees == 180;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rotation)) return false;
        Rotation rotation = (Rotation) o;
        // Equality is by degrees, so Rotation.of(90) equals DEGREES_90 though it is a separate
        // object; compare with equals, not ==.
        return degrees == rotation.degrees;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(degrees).hashCode();
    }

    @Override
    public String toString() {
        return "[" + degrees + ']';
    }
}
