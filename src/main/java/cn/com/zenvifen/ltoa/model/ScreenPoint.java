package cn.com.zenvifen.ltoa.model;

public class ScreenPoint {

    /**
     * Two fixed slots: index 0 holds x and index 1 holds y.
     */
    private float[] coords = new float[2];

    public ScreenPoint(float x, float y) {
        coords[0] = x;
        coords[1] = y;
    }

    // Scales both coordinates by the same factor, then shifts each by its own offset
    public ScreenPoint(float x, float y, float scale, float offsetX, float offsetY) {
        // E.g. x 10, scale 2 and offsetX 5 give 25. The scale is applied before the offset is
        // added.
        coords[0] = x * scale + offsetX;
        coords[1] = y * scale + offsetY;
    }

    public float getX() {
        return coords[0];
    }

    public float getY() {
        return coords[1];
    }
}
