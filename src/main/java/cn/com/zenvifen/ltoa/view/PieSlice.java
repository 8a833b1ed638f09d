package cn.com.zenvifen.ltoa.view;

/**
 * One slice of PieGraphView: its color, its share of the whole pie (0..1) and its legend label.
 */
public class PieSlice {
    final int color;
    final float fraction;
    final String label;

    public PieSlice(final int color, final float fraction, final String label) {
        this.color = color;
        this.fraction = fraction;
        this.label = label;
    }
}
