package cn.com.zenvifen.ltoa;

public final class R$styleable {
    /**
     * Empty array; it has no index constants.
     */
    public static final int[] GifImageView = {};
    /**
     * Each LoadingImageView_* constant below indexes into this array. For example, circleCrop = 2
     * is the third element. Reordering the array means updating those indexes.
     */
    public static final int[] LoadingImageView = {2130771968, 2130771969, 2130771970};
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] MyRadioGroupView = {2130771971, 2130771972};
    public static final int MyRadioGroupView_textLeft = 0;
    public static final int MyRadioGroupView_textRight = 1;
    public static final int[] RoundedImageView = {2130771973, 2130771974, 2130771975};
    public static final int RoundedImageView_border_inside_color = 1;
    public static final int RoundedImageView_border_outside_color = 2;
    public static final int RoundedImageView_border_thickness = 0;

    public R$styleable() {
    }
}
